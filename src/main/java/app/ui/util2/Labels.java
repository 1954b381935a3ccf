package app.ui.util2;

import app.clean.scan.ScanType;
import lib.serial.core.SelectableAdapter;

public class Labels {
    public static SelectableAdapter adapter = new ScanType().create();

    public static String encode(Object object) {
        return adapter.serialize(object);
    }

    public static <T> T decode(String string, Class<T> cls) {
        return adapter.deserialize(string, cls);
    }
}
