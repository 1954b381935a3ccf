package base.dialog.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Base of the app's themed dialogs: a dialog built with the given theme. */
public class BlobCodec extends AppCompatDialog {
    public BlobCodec(Context context, int theme) {
        super(context, theme);
    }
}
