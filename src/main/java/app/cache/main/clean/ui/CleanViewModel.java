package app.cache.main.clean.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import IoUtils.common.Metrics.SdkBridge;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.cache.model.SizedItem;
import app.clean.scan.CleanCallback;
import app.ext.common.widget.util.ToastUtils;
import app.scan.cache.ScanSdk;
import app.ui.popup.ItemListMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import Icons.settings.BaseViewModel;

public final class CleanViewModel extends BaseViewModel {
    static { StringDecoder.decode(""); }
    public final MutableLiveData<ArrayList<SizedItem>> resultList = new MutableLiveData<>();

    public final void setItems(ArrayList<CleanItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        resultList.postValue(ItemListMapper.INSTANCE.toSizedItems(items));
    }

    public final LiveData<ArrayList<SizedItem>> getItems() {
        return resultList;
    }

    public static void updateWithDefaults(CleanViewModel vm, ArrayList list, Function0 cb, int mask, Object o) {
        if ((mask & 2) != 0) cb = null;
        vm.update(list, cb);
    }

    public final void update(ArrayList<SizedItem> visibleItems, final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(visibleItems, StringDecoder.decode(""));
        final ArrayList<CleanItem> selected = ItemListMapper.INSTANCE.toCleanItems(visibleItems);
        ScanSdk.INSTANCE.clean(selected, new CleanCallback() {
            @Override
            public void onProgress(long freedBytes, boolean cleaned) {
                // Commit changes to ViewModel
                ArrayList<SizedItem> items = (ArrayList<SizedItem>) resultListOf(CleanViewModel.this).getValue();
                if (items != null) {
                    Iterator<SizedItem> iter = items.iterator();
                    Intrinsics.checkNotNullExpressionValue(iter, StringDecoder.decode(""));
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
                        SizedItem sized = (SizedItem) obj;
                        for (CleanItem cleanItem : selected) {
                            if (Intrinsics.areEqual(sized.getItem(), cleanItem)) {
                                iter.remove();
                            }
                        }
                    }
                }
                resultListOf(CleanViewModel.this).setValue(items);
                Function0<Unit> cb = callback;
                if (cb != null) cb.invoke();
                Context ctx = SdkBridge.getContext2();
                Intrinsics.checkNotNullExpressionValue(ctx, StringDecoder.decode(""));
                ToastUtils.showDefault$default(ctx, StringDecoder.decode(""), 0, 4, null);
            }

            @Override
            public void onResult(List<String> failedPaths, long freedBytes) {
                Intrinsics.checkNotNullParameter(failedPaths, StringDecoder.decode(""));
            }
        });
    }

    public static final MutableLiveData resultListOf(CleanViewModel vm) {
        return vm.resultList;
    }
}
