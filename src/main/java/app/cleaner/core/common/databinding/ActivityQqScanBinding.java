/*
 * Typed view binding for the QQ scan screen. inflate builds cm_qq_scan with no parent, and the
 * constructor resolves each child by id once. The title text and the size text are wrapped in the
 * small holders Toolbar and SizeLayout, so callers reach them as toolbar.title and
 * sizeLayout.sizeText.
 */
package app.cleaner.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** View binding of the QQ scan screen (layout cm_qq_scan). */
public final class ActivityQqScanBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final Toolbar toolbar;
    public final SizeLayout sizeLayout;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    /** The title line of the screen. */
    public static final class Toolbar {
        public final TextView title;

        public Toolbar(TextView title) {
            this.title = title;
        }
    }

    /** The line with the total size found. */
    public static final class SizeLayout {
        public final TextView sizeText;

        public SizeLayout(TextView sizeText) {
            this.sizeText = sizeText;
        }
    }

    /**
     * The constructor is public, so an already inflated root can be bound as well. Every lookup
     * searches under that root, and a missing id leaves its field null.
     */
    public ActivityQqScanBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.cm_qq_close);
        this.toolbar = new Toolbar(root.findViewById(R.id.cm_qq_title));
        this.sizeLayout = new SizeLayout(root.findViewById(R.id.cm_qq_size));
        this.loadingView = root.findViewById(R.id.cm_qq_loading);
        this.emptyView = root.findViewById(R.id.cm_qq_empty);
        this.recyclerView = root.findViewById(R.id.cm_qq_recycler);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityQqScanBinding inflate(LayoutInflater inflater) {
        // The view is built with no parent and no attach, so the caller must place the root
        // itself. The cast requires a LinearLayout root.
        return new ActivityQqScanBinding((LinearLayout) inflater.inflate(R.layout.cm_qq_scan, null, false));
    }
}
