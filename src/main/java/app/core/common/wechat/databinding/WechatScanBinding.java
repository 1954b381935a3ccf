/*
 * Typed view binding for the WeChat scan screen. inflate builds cm_wechat_scan without a parent,
 * and the constructor looks up each child once by id under the root. The size text sits in the
 * small Header holder, reached as header.sizeText.
 */
package app.core.common.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** View binding of the WeChat scan screen (layout cm_wechat_scan). */
public final class WechatScanBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final Header header;
    public final ProgressBar progress;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    /** The size line at the top of the screen. */
    public static final class Header {
        public final TextView sizeText;

        public Header(TextView sizeText) {
            this.sizeText = sizeText;
        }
    }

    /**
     * The constructor is public, so an already inflated root can be bound as well. A missing id
     * leaves its field null.
     */
    public WechatScanBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.cm_wechat_close);
        this.header = new Header(root.findViewById(R.id.cm_wechat_size));
        this.progress = root.findViewById(R.id.cm_wechat_progress);
        this.emptyView = root.findViewById(R.id.cm_wechat_empty);
        this.recyclerView = root.findViewById(R.id.cm_wechat_recycler);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WechatScanBinding inflate(LayoutInflater inflater) {
        // The cast needs a LinearLayout root, and the caller must attach the returned root itself.
        return new WechatScanBinding((LinearLayout) inflater.inflate(R.layout.cm_wechat_scan, null, false));
    }
}
