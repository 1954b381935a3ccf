package app.audio.clean.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

import lib.core.device.AppContextProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ext.common.widget.util.ToastUtils;

import app.StringDecoder;
import app.audio.clean.util.AudioItemConverter;

import app.scan.cache.ScanSdk;
import app.clean.scan.CleanCallback;
import app.alias.item.CleanItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CleanResultViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<AudioCleanItemBean>> results = new MutableLiveData<>();

    // Decodes a string once when the class is loaded.
    static {
        StringDecoder.decode("");
    }

    public final void setItems(ArrayList<CleanItem> cleanedItems) {
        Intrinsics.checkNotNullParameter(cleanedItems, StringDecoder.decode(""));
        this.results.postValue(AudioItemConverter.INSTANCE.toBeans(cleanedItems));
    }

    public final LiveData<ArrayList<AudioCleanItemBean>> getLiveData() {
        return this.results;
    }

    public final void clean(ArrayList<AudioCleanItemBean> cleanBeans, final Function0<Unit> onDeleted) {
        Intrinsics.checkNotNullParameter(cleanBeans, StringDecoder.decode(""));
        final ArrayList<CleanItem> cleanItems = AudioItemConverter.INSTANCE.toItems(cleanBeans);
        ScanSdk.INSTANCE.clean(cleanItems, new CleanCallback() {
            @Override
            public void onProgress(long totalSum, boolean finished) {
                if (!finished) {
                    return;
                }
                ArrayList<AudioCleanItemBean> updated = (ArrayList) CleanResultViewModel.this.results.getValue();
                if (updated != null) {
                    Iterator<AudioCleanItemBean> iterator = updated.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decode(""));
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(""));
                        AudioCleanItemBean bean = (AudioCleanItemBean) next;
                        for (CleanItem cleanItem : cleanItems) {
                            if (Intrinsics.areEqual(bean.getItem(), cleanItem)) {
                                iterator.remove();
                            }
                        }
                    }
                }
                CleanResultViewModel.this.results.setValue(updated);
                Function0<Unit> action = onDeleted;
                if (action != null) {
                    action.invoke();
                }
                ToastUtils toastUtils = ToastUtils.INSTANCE;
                Context context = AppContextProvider.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                ToastUtils.showDefault$default(context, StringDecoder.decode(""), 0, 4, null);
            }

            @Override
            public void onResult(List<String> failedPaths, long failedSize) {
                Intrinsics.checkNotNullParameter(failedPaths, StringDecoder.decode(""));
            }
        });
    }
}
