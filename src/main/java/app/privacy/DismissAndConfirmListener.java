package app.privacy;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import app.ext.common.widget.SafeClickListener;

public final class DismissAndConfirmListener extends SafeClickListener {

    public final QMUIDialog dialog;
    public final Function0<Unit> task;

    public DismissAndConfirmListener(QMUIDialog dialog, Function0<Unit> task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
        task.invoke();
    }
}
