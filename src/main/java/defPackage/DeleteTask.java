package defPackage;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.selection.SelectAdapter;
import app.ui.binding2.CheckableItemBinding;
import app.ext.common.ui.dialog.ProgressTask;
import app.ext.common.widget.util.ToastUtils;

import app.alias.item.CleanItem;

public final class DeleteTask extends ProgressTask {
    public final SelectActivity2 activity;
    public final LinkedHashSet<CleanItem> selectedSet;

    public DeleteTask(LinkedHashSet<CleanItem> selectedSet2, SelectActivity2 selectActivity2, ArrayList<CleanItem> arrayList) {
        super(arrayList);
        this.selectedSet = selectedSet2;
        this.activity = selectActivity2;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LinkedHashSet<CleanItem> linkedHashSet = this.selectedSet;
        SelectActivity2 selectActivity2 = this.activity;
        for (CleanItem cleanItem : linkedHashSet) {
            Iterator it = SelectActivity2.getItems(selectActivity2).iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next(), cleanItem)) {
                    it.remove();
                }
            }
        }
        SelectAdapter access$getAdapter$p = SelectActivity2.getAdapter(this.activity);
        if (access$getAdapter$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("Di0BAB4BFS0="));
            throw null;
        }
        access$getAdapter$p.clearSelection();
        SelectAdapter access$getAdapter$p2 = SelectActivity2.getAdapter(this.activity);
        if (access$getAdapter$p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("Di0BAB4BFS0="));
            throw null;
        }
        access$getAdapter$p2.setItems(SelectActivity2.getItems(this.activity));
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        SelectActivity2 selectActivity22 = this.activity;
        // Mask 4 leaves the third argument at its default value
        ToastUtils.showDefault$default(selectActivity22, StringDecoder.decode("huTFiPfRltf9hP7t"), 0, 4, null);
        SelectActivity2 selectActivity23 = this.activity;
        TextView textView = ((CheckableItemBinding) SelectActivity2.getBinding(selectActivity23)).name;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode("PA4MDwocHjhDFQI2DA8="));
        SelectActivity2.setBackgroundState(selectActivity23, textView, false);
    }
}
