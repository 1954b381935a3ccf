package app.main.module.vip.account;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in account the VIP API acts for; set by the login flow, cleared on logout. */
public final class VerifyHolder {
    public static final VerifyHolder INSTANCE = new VerifyHolder();

    private SharedPreferences prefs() {
        return lib.core.device.AppContextProvider.getContext().getSharedPreferences("vip_account", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return !prefs().getString("user_id", "").isEmpty();
    }

    public String getUserId() {
        return prefs().getString("user_id", "");
    }

    public void setUserId(String userId) {
        prefs().edit().putString("user_id", userId == null ? "" : userId).apply();
    }
}
