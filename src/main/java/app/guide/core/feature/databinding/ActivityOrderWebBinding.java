/*
 * Inflates the filestools_order_web layout and holds its FrameLayout root, the web view and the
 * progress view, which are looked up once by id in the constructor. Callers build it only through
 * the two inflate methods, then use getRoot as the activity's content.
 */
package app.guide.core.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** View binding of the orders page (filestools_order_web): the web view and its loading bar. */
public final class ActivityOrderWebBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView webView;
    public final View progressView;

    private ActivityOrderWebBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout lacks an id, so these fields can be null.
        this.webView = rootView.findViewById(R.id.filestools_order_web_view);
        this.progressView = rootView.findViewById(R.id.filestools_order_web_progress);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root layout_* attributes are not resolved against any
     * container.
     */
    public static ActivityOrderWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, and added by hand when asked.
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.filestools_order_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a FrameLayout.
        return new ActivityOrderWebBinding((FrameLayout) root);
    }
}
