package app.ui.selection2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.search.MessageDialog;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.scan.cache.ScanSdk;

import androidx.lifecycle.MutableLiveData;
import Icons.settings.BaseViewModel;

public final class SelectionViewModel extends BaseViewModel {

    public final MutableLiveData<ArrayList<CacheItem>> cacheItems = new MutableLiveData<ArrayList<CacheItem>>();

    static {
        StringDecoder.decode("");
    }

    public final void showConfirmDialog(Context context, final Function0<Unit> onDone) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        final class ConfirmTask implements Function0<Unit> {
            ConfirmTask() {
            }

            @Override
            public Unit invoke() {
                cleanSelected();
                return Unit.INSTANCE;
            }

            public void cleanSelected() {
                ArrayList toClean = new ArrayList();
                ArrayList cacheList = (ArrayList) cacheItems.getValue();
                if (cacheList != null) {
                    Iterator iterator = cacheList.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decode(""));
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                        CacheItem item1 = (CacheItem) item;
                        if (item1.hasUsableEntries() && item1.getSelectedCount() > 0L && item1.getSelectedCount() == item1.getTotalCount()) {
                            ArrayList list = item1.getChildren();
                            if (list != null) {
                                toClean.addAll(list);
                            }
                        } else {
                            if (!item1.hasUsableEntries()) {
                                continue;
                            }

                            ArrayList its = item1.getChildren();
                            if (its != null) {
                                List selected = extractSelectedItems(its);
                                item1.setTotalCount(item1.getTotalCount() - sumCounts(selected));
                                item1.setSelectedCount(0L);
                                toClean.addAll(selected);
                            }

                            // Groups that still have children stay in the list
                            if (item1.getChildren() != null) {
                                ArrayList temp = item1.getChildren();
                                Intrinsics.checkNotNull(temp);
                                if (!temp.isEmpty()) {
                                    continue;
                                }
                            }
                        }

                        iterator.remove();
                    }
                }

                if (toClean.size() == 0) {
                    return;
                }

                ScanSdk.INSTANCE.clean(toClean, new CleanCallback() {
                    @Override
                    public void onProgress(long totalFreed, boolean isForeground) {
                        // Publish the current list again so observers refresh
                        SelectionViewModel.this.cacheItems.postValue(SelectionViewModel.this.cacheItems.getValue());
                        if (onDone != null) {
                            onDone.invoke();
                        }
                    }

                    @Override
                    public void onResult(List<String> successPkgs, long needCleanSize) {
                        Intrinsics.checkNotNullParameter(successPkgs, StringDecoder.decode("BQUJBD4UBDce"));
                    }
                });
            }
        }

        Dialog dialog = new MessageDialog(context, 0, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        }, new ConfirmTask());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }

        window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }

        dialog.show();
    }

    public final void setCacheItems(ArrayList<CacheItem> cacheItems) {
        Intrinsics.checkNotNullParameter(cacheItems, StringDecoder.decode(""));
        this.cacheItems.setValue(cacheItems);
    }

    public final LiveData<ArrayList<CacheItem>> getCacheItems() {
        return this.cacheItems;
    }

    public final void setItems(ArrayList<CacheItem> cacheItems) {
        setCacheItems(cacheItems);
    }

    public final LiveData<ArrayList<CacheItem>> getResults() {
        return getCacheItems();
    }

    // Collects the selected items and removes fully handled entries from the given list
    public final List<CleanItem> extractSelectedItems(ArrayList<CleanItem> items) {
        List selectedItems = new ArrayList();

        CleanItem item;
        if(items != null && !items.isEmpty()) {
            Iterator it = items.iterator();
            Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(""));

            while(it.hasNext()) {
                Object obj = it.next();
                Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
                item = (CleanItem)obj;
                if(item.isChecked() && item.getSelectedCount() > 0L && item.getSelectedCount() == item.getTotalCount()) {
                    item.setSelected(true);
                    selectedItems.add(item);
                    it.remove();
                } else if(item.getChildren() != null && item.isChecked()) {
                    List temp = this.extractSelectedItems(item.getChildren());
                    item.setTotalCount(item.getTotalCount() - this.sumCounts(temp));
                    item.setSelectedCount(0L);
                    selectedItems.addAll(temp);
                    if(item.getChildren() != null) {
                        ArrayList withChildren = item.getChildren();
                        Intrinsics.checkNotNull(withChildren);
                        if(!withChildren.isEmpty()) {
                            withChildren = item.getChildren();
                            Intrinsics.checkNotNull(withChildren);
                            if(withChildren.size() != 0) {
                                continue;
                            }
                        }
                    }

                    it.remove();
                    continue;
                } else if(item.getChildren() == null && item.isCleanable() && item.isChecked()) {
                    selectedItems.add(item);
                    it.remove();
                }
            }
        } else {
            selectedItems = CollectionsKt.emptyList();
        }

        return selectedItems;
    }

    public final long sumCounts(List<CleanItem> items) {
        long sum = 0L;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            CleanItem item = (CleanItem)iterator.next();
            sum += item.getTotalCount();
        }

        return sum;
    }

    public final void clearSelection() {
        ArrayList cacheList = (ArrayList)this.cacheItems.getValue();
        if(cacheList != null) {
            Iterator it = cacheList.iterator();
            Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(""));
            while(true) {
                Object obj;
                while(true) {
                    ArrayList items;
                    do {
                        if(!it.hasNext()) {
                            return;
                        }

                        obj = it.next();
                        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
                        items = ((CacheItem)obj).getChildren();
                    } while(items == null);

                    Iterator itemIt = items.iterator();
                    Intrinsics.checkNotNullExpressionValue(itemIt, StringDecoder.decode(""));

                    while(itemIt.hasNext()) {
                        obj = itemIt.next();
                        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
                        CleanItem item = (CleanItem)obj;
                        item.setChecked(false);
                        item.setSelectedCount(0L);
                    }
                }
            }
        }
    }

}
