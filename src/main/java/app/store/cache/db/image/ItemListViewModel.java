package app.store.cache.db.image;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alias.item.CleanItem;
import app.clean.clean.ui.AppEnvironment;
import app.ext.common.widget.util.ToastUtils;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ItemListViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<CleanItem>> items = new MutableLiveData<>();

    public final LiveData<ArrayList<CleanItem>> getItems() {
        return items;
    }

    public final void setItems(ArrayList<CleanItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, StringDecoder.decode(""));
        items.setValue(newItems);
    }

    public final void selectAll() {
        ArrayList<CleanItem> current = items.getValue();
        if (current != null) {
            Iterator iterator = current.iterator();
            Intrinsics.checkNotNull(iterator, StringDecoder.decode(""));
            while (iterator.hasNext()) {
                Object object = iterator.next();
                Intrinsics.checkNotNull(object, StringDecoder.decode(""));
                CleanItem item = (CleanItem) object;
                item.setSelected(true);
                item.setTimestamp(0);
            }
        }
    }

    public final void deselectAll() {
        ArrayList<CleanItem> current = items.getValue();
        if (current != null) {
            Iterator iterator = current.iterator();
            Intrinsics.checkNotNull(iterator, StringDecoder.decode(""));
            while (iterator.hasNext()) {
                Object object = iterator.next();
                Intrinsics.checkNotNull(object, StringDecoder.decode(""));
                CleanItem item = (CleanItem) object;
                item.setSelected(false);
                item.setTimestamp(0);
            }
        }
    }

    public final void removeItems(List<CleanItem> list) {
        if (list == null) return;

        for (CleanItem value : list) {
            ArrayList current = items.getValue();
            if (current == null) continue;

            Iterator iterator = current.iterator();
            Intrinsics.checkNotNull(iterator, StringDecoder.decode(""));
            while (iterator.hasNext()) {
                Object object = iterator.next();
                Intrinsics.checkNotNull(object, StringDecoder.decode(""));
                CleanItem item = (CleanItem) object;
                if (Intrinsics.areEqual(value.getKey(), item.getKey())) {
                    iterator.remove();
                }
            }
        }
    }

    public final void showStatusMessage(Integer status, Context context) {
        if (context == null) return;

        String resource = context.getString(AppEnvironment.statusDefault);
        Intrinsics.checkNotNull(resource, StringDecoder.decode(""));

        if (status != null && status == 2) {
            resource = context.getString(AppEnvironment.statusTwo);
            Intrinsics.checkNotNull(resource, StringDecoder.decode(""));
        } else if (status != null && status == 3) {
            resource = context.getString(AppEnvironment.statusThree);
            Intrinsics.checkNotNull(resource, StringDecoder.decode(""));
        }
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        String formatted = context.getString(AppEnvironment.statusFormat, resource);
        Intrinsics.checkNotNull(formatted, StringDecoder.decode(""));
        ToastUtils.showDefault$default(context, formatted, 0, 4, null);
    }

    static {
        StringDecoder.decode("");
    }
}
