package app.menu.tree;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.CheckableItemView;

import java.util.Collection;
import java.util.List;

import app.StringDecoder;
import app.init.AppResourceIds;
import app.init.ColorResourceIds;
import app.init.ResourceIds;
import com.bumptech.glide.Glide;
import app.scan.node.NodeImage;
import app.scan.node.NodeItem;
import app.scan.node.ProviderBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NodeProvider extends ProviderBase {
    public final Lazy indentSize;

    public NodeProvider() {
        super();

        IndentSize initializer = new IndentSize();
        indentSize = LazyKt.lazy(initializer);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, NodeItem item) {
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));

        TreeNode2 node = (TreeNode2) item;
        String displayText = node.getDisplayName();

        if (node.getConfig().hasOverride()) {
            String newText = TextUtils.isEmpty(node.getConfig().getOverrideText()) ? null : node.getConfig().getOverrideText();
            if (newText != null) {
                displayText = newText;
            } else {
                String fallback = TextUtils.isEmpty(node.getConfig().getFallbackText()) ? null : node.getConfig().getFallbackText();
                if (fallback != null) {
                    displayText = fallback;
                }
            }
        }

        viewHolder.setText(ResourceIds.textId, displayText);
        bindCheckbox(viewHolder, item);
        View indentView = viewHolder.getView(ResourceIds.indentId);
        setIndent(indentView, node.getLevel());
        bindIcon(viewHolder, node);
        bindTitle(viewHolder, node);

        // 设置展开箭头的可见性
        View arrowView = viewHolder.getView(ResourceIds.arrowId);
        Collection children = item.getChildren();
        Boolean hasChildren = children == null ? null : !children.isEmpty();

        arrowView.setVisibility(!Boolean.TRUE.equals(hasChildren) ? 8 : 0);
    }

    @Override
    public void convert(BaseViewHolder helper, NodeItem item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode(""));

        if(payloads.contains(StringDecoder.decode(""))) {
            bindCheckbox(helper, item);
        } else {
            convert(helper, item);
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, NodeItem item, int position) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));

        Collection children = item.getChildren();
        Boolean hasChildren = children == null ? null : !children.isEmpty();

        if (Boolean.TRUE.equals(hasChildren)) {
            NodeImage nodeImage = getImage();
            if (nodeImage != null) {
                NodeImage.applyIcon(nodeImage, position, false, false, null, 14, null);
            }

            ImageView arrowView = helper.getView(ResourceIds.arrowId);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResourceIds.layoutId;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public final void bindCheckbox(BaseViewHolder helper, NodeItem item) {
        TreeNode2 treeNode = (TreeNode2) item;
        CheckableItemView checkBoxView = helper.getView(ResourceIds.checkboxId);
        checkBoxView.setIcons(false, treeNode.getConfig().getIconOn(), treeNode.getConfig().getIconOff());
        checkBoxView.setIsCheck(treeNode.isChecked());
    }

    public final int getIndentPx() {
        return ((Number) indentSize.getValue()).intValue();
    }

    public final void setIndent(View indentView, int level) {
        ViewGroup.LayoutParams layoutParams = indentView.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
        linearLayoutParams.setMarginStart(getIndentPx() * level);
        indentView.setLayoutParams(layoutParams);
    }

    public final void bindIcon(BaseViewHolder helper, TreeNode2 node) {
        ImageView imageView = helper.getView(ResourceIds.iconId);
        boolean available = AppEnvironment.hasOverrideText(node);

        int visibility = 8;
        if (available) {
            String value = node.getConfig().getOverrideText();
            Glide.with(getContext()).load(value).into(imageView);

            visibility = View.VISIBLE;
        }

        imageView.setVisibility(visibility);
    }

    public final void bindTitle(BaseViewHolder helper, TreeNode2 node) {
        int visibility;
        TextView titleView = helper.getView(ResourceIds.titleId);
        boolean available = AppEnvironment.isPlaceholder(node);

        if (available) {
            titleView.setText(node.getLabel());
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        titleView.setVisibility(visibility);
    }

    private final class IndentSize extends Lambda implements Function0 {
        IndentSize() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.getIndentSize();
        }

        public final int getIndentSize() {
            return NodeProvider.this.getContext().getResources().getDimensionPixelSize(ColorResourceIds.indentWidth);
        }
    }
}
