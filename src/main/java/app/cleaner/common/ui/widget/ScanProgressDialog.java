package app.cleaner.common.ui.widget;

import android.app.Dialog;
import android.content.Context;

import app.R;

/** Modal progress shown while the duplicate files scan runs. */
public final class ScanProgressDialog extends Dialog {
    public ScanProgressDialog(Context context) {
        super(context, R.style.FilesProgressDialog);
        setContentView(R.layout.files_progress_dialog);
        setCancelable(true);
    }
}
