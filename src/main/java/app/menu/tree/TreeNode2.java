package app.menu.tree;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import IoUtils.core.Metrics;
import app.StringDecoder;
import app.alias.item.CleanItem;
import data.view.tree.widget.lib.node.model.BaseTreeNode;
import app.menu.tree.TreeNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * 叶子节点包装类（无需子节点）
 */
public final class TreeNode2 extends BaseTreeNode {

    public TreeNode parent;
    public int level;
    public boolean checked;
    public String id;
    public CleanItem item;
    public String label;
    public List<TreeNode> children;


    public TreeNode2(CleanItem item, int level, TreeNode parent) {
        Intrinsics.checkNotNull(item, StringDecoder.decode(""));
        Intrinsics.checkNotNull(parent, StringDecoder.decode(""));
        
        this.id = "";
        this.label = "";
        this.children = new ArrayList();
        this.item = item;
        this.level = level;
        this.parent = parent;
        setExpanded(false);
        String id = SelectableItem.FACTORY.create(Metrics.SdkBridge.getContext2(), item.getKey());
        this.id = id;
        SelectableItem.ItemFactory itemFactory = SelectableItem.FACTORY;
        Context context2 = Metrics.SdkBridge.getContext2();
        String name = item.getName();
        this.label = itemFactory.create(context2, name != null ? name : "");
        boolean checked = false;
        if (item.getMode() == 0) {
            checked = item.isDefaultChecked();
        } else if (item.getMode() == item.getFullMode()) {
            checked = true;
        }
        setChecked(checked);
    }

    public final TreeNode getParent() {
        return this.parent;
    }

    public final void setChecked(boolean z) {
        this.item.setSelected(z);
        this.checked = z;
    }

    @Override // data.view.tree.widget.lib.node.model.BaseTreeNode
    public List<TreeNode> getChildren() {
        return this.children;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final String getId() {
        return this.id;
    }

    public final CleanItem getItem() {
        return this.item;
    }

    public final String getLabel() {
        return this.label;
    }
}
