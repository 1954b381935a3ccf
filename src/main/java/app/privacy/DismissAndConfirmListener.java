package app.privacy;

import android.view.View;

import app.core.task.Unit;
import app.core.task.async.Task;
import app.core.context.AppContextProvider;
import app.ext.common.widget.SafeClickListener;

public final class DismissAndConfirmListener extends SafeClickListener {

    public final AppContextProvider dialog;
    public final Task<Unit> task;

    public DismissAndConfirmListener(AppContextProvider dialog, Task<Unit> task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
        task.invoke();
    }
}
