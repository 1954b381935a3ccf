package app.menu.tree;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.menu.tree.TreeNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * 构建树结构的工具类
 */
public final class IoUtils3 {

    public final static IoUtils3 INSTANCE = new IoUtils3();


    /**
     * 构建TreeNode树
     */
    public final List<TreeNode> buildTree(List<? extends CacheItem> list) {
        Intrinsics.checkNotNull(list, StringDecoder.decode(""));
        List<TreeNode> arrayList = new ArrayList();
        for (CacheItem cacheItem : list) {
            GroupNode treeNode = new GroupNode(cacheItem);
            if (cacheItem.getType() == 1022) {
                treeNode.setExpanded(true);
            }
            arrayList.add(treeNode);
            ArrayList<CleanItem> children = cacheItem.getChildren();
            if (Intrinsics.areEqual((children == null ? null : Boolean.valueOf(!children.isEmpty())), true)) {
                for (CleanItem cleanItem : children) {
                    Intrinsics.checkNotNullExpressionValue(cleanItem, StringDecoder.decode(""));
                    treeNode.addChildren(buildNode(cleanItem, 1, treeNode));
                }
            }
        }
        return arrayList;
    }

    public final ArrayList<TreeNode2> buildNode(CleanItem cleanItem, int level, TreeNode parent) {
        ArrayList arrayList = new ArrayList();
        TreeNode2 treeNode2 = new TreeNode2(cleanItem, level, parent);
        ArrayList<CleanItem> children = cleanItem.getChildren();
        if (Intrinsics.areEqual((children != null ? Boolean.valueOf(!children.isEmpty()) : null), true)) {
            children = cleanItem.getChildren();
            Intrinsics.checkNotNull(children);

            for (CleanItem cleanItem3 : children) {
                Intrinsics.checkNotNullExpressionValue(cleanItem3, StringDecoder.decode(""));
                ArrayList<TreeNode2> nodeChildren = buildNode(cleanItem3, level, treeNode2);
                arrayList.addAll(nodeChildren);
            }
        } else {
            arrayList.add(treeNode2);
        }
        return arrayList;
    }
}
