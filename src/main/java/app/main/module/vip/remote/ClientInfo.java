package app.main.module.vip.remote;

/** Client id that the pay-date request carries: the installation's id kept in the app's settings. */
public final class ClientInfo {
    private static final String KEY = "vip_client_id";

    public static String getClientId() {
        lib.core.device.AppContextProvider.Store store = lib.core.device.AppContextProvider.getStore();
        String id = store.getString(KEY);
        if (id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString();
            store.putString(KEY, id);
        }
        return id;
    }
}
