package app.menu.tree;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.CheckableItemView;

import java.util.List;

import app.init.AppResourceIds;
import app.init.ResourceIds;
import app.StringDecoder;

public final class StorageItemProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        TreeNode node = (TreeNode) item;
        helper.setText(ResourceIds.labelId, node.getLabel());
        this.updateCheckState(helper, item);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<? extends Object> payloads) {
        if(payloads.contains(StringDecoder.decode(""))) {
            TreeNode node = (TreeNode) item;
            this.updateCheckState(helper, item);
        } else {
            convert(helper,item);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResourceIds.layoutId;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    public final void updateCheckState(BaseViewHolder holder, BaseNode item) {
        TreeNode node = (TreeNode) item;
        CheckableItemView view = (CheckableItemView) holder.getView(ResourceIds.checkableId);
        view.setChecked(true, node.getStorageItem().getName(), node.getStorageItem().getPath());
        view.setShowCheckIcon(false);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter storage = getAdapter();
        if(storage!=null) {
            // 掩码 14：后三个参数使用默认值
            BaseNodeAdapter.expandOrCollapse$default(storage, position, false, false, null, 14, null);
        }
        ImageView iconView = (ImageView)(helper.getView(ResourceIds.iconId));
    }
}
