package app.menu.tree;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.alias.item.CacheItem;
import app.scan.node.ExpandableNode;
import app.scan.node.NodeItem;
import IoUtils.util.Metrics;
import kotlin.jvm.internal.Intrinsics;

public final class TreeNode extends ExpandableNode {
    public CacheItem cacheItem;
    public List<NodeItem> children;
    public String label = "";
    {
        children = new ArrayList<>();
    }

    public TreeNode(CacheItem cacheItem) {
        super();
        Intrinsics.checkNotNullParameter(cacheItem, StringDecoder.decode(""));

        this.cacheItem = cacheItem;
        setExpanded(false);

        label = SelectableItem.resolver.resolve(Metrics.SdkBridge.getContext2(), cacheItem.getKey());

        if (cacheItem.getExpiry() > 0) {
            // the result of this comparison is not used
            boolean expired = cacheItem.getExpiry() < cacheItem.getMaxAge();
        }
    }

    public void addChildren(ArrayList<TreeNode2> children) {
        Intrinsics.checkNotNullParameter(children, StringDecoder.decode(""));

        for (TreeNode2 child : children) {
            addChild(child);
        }
    }

    public void setSelectable(boolean selectable) {
    }

    public void addChild(NodeItem child) {
        Intrinsics.checkNotNullParameter(child, StringDecoder.decode(""));

        this.children.add(child);
        for (NodeItem node2 : children) {
            if (node2 instanceof TreeNode2 && !((TreeNode2) node2).isChecked()) {
                break;
            }
        }

    }

    @Override
    public List<NodeItem> getChildren() {
        return this.children;
    }

    public CacheItem getCacheItem() {
        return cacheItem;
    }

    public String getLabel() {
        return label;
    }
}
