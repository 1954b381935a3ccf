package defPackage;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.util.SparseArrayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.image.adapter.SectionAdapter;
import app.image.adapter.SectionSelectAdapter;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

import androidx.appcompat.app.AppCompatDialog;

public final class SelectionRemoveAction extends Lambda implements Function0 {

    public final SelectionActivity2 activity;

    public SelectionRemoveAction(SelectionActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        SectionSelectAdapter adapter = SelectionActivity2.access$getSelectAdapter$p(activity);
        final SparseArray<SectionAdapter> sectionAdapters = adapter == null ? null : adapter.getSectionAdapters();

        Intrinsics.checkNotNull(sectionAdapters);

        // 从缓存的各分组中移除已选中的文件
        Iterator iterator = SparseArrayKt.keyIterator(sectionAdapters);
        while (iterator.hasNext()) {
            final int element = ((Number) iterator.next()).intValue();
            ArrayList<CleanItem> items = ((CacheItem) PhotoCleanActivity.Companion.getCacheItems().get(SelectionActivity2.access$getPosition$p(activity))).getItems();
            final CleanItem item = items == null ? null : items.get(element);

            if (item == null) continue;

            ArrayList<CleanItem> files = item.getChildren();
            if (files == null) continue;

            files.removeAll(sectionAdapters.get(element).getSelectedItems());
        }
        AppCompatDialog dialog = activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.finish();
    }
}
