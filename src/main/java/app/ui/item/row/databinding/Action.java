package app.ui.item.row.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import trade.cleanup.matrices.R;

/** Binding of the splash screen (layout start_splash): its progress bar. */
public final class Action implements ViewBinding {
    /**
     * Kept as FrameLayout, but getRoot widens it to View, so callers of getRoot see only View.
     */
    public final FrameLayout rootView;
    public final QMUIProgressBar progressBar;

    private Action(FrameLayout rootView, QMUIProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    /**
     * Inflates the splash layout detached and takes its progress bar. The cast throws if the
     * layout's root is not a FrameLayout.
     */
    public static Action inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.start_splash, null, false);
        // A missing start_splash_progress id is not checked and leaves progressBar null.
        return new Action(root, root.findViewById(R.id.start_splash_progress));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
