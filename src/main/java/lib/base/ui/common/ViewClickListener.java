package lib.base.ui.common;

import android.view.View;

/** A click listener written as onViewClick. */
public abstract class ViewClickListener implements View.OnClickListener {
    public abstract void onViewClick(View view);

    @Override
    public final void onClick(View view) {
        onViewClick(view);
    }
}
