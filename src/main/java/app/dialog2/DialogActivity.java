package app.dialog2;

/** What the shown install prompt offers: "apk" when it installs a downloaded package file, null otherwise. */
public final class DialogActivity {
    static String type;

    public static String getType() {
        return type;
    }

    public static void setType(String promptType) {
        type = promptType;
    }
}
