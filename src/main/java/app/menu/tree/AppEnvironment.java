package app.menu.tree;

import android.text.TextUtils;

import java.util.Collection;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AppEnvironment {
    public static final boolean isPlaceholder(TreeNode2 node) {
        Intrinsics.checkNotNullParameter(node, StringDecoder.decode(""));

        if (node.getConfig().getCode() == 1023 || node.getConfig().isFlagged()) {
            Collection children = node.getChildren();
            Boolean hasChildren = children == null ? null : !children.isEmpty();
            if (Boolean.TRUE.equals(hasChildren)) {
                return false;
            }

            return true;
        }

        return false;
    }

    public static final boolean hasOverrideText(TreeNode2 node) {
        Intrinsics.checkNotNullParameter(node, StringDecoder.decode(""));

        if (node.getConfig().getCode() == 1014) {
            String value = node.getConfig().getOverrideText();
            boolean hasValue = TextUtils.isEmpty(value);
            if (!hasValue) {
                return true;
            }
        }

        return false;
    }
}
