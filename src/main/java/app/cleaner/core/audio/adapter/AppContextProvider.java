package app.cleaner.core.audio.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.ui.LayoutRes;
import app.cleaner.core.audio.ViewIds;

import app.StringDecoder;
import app.ext.common.widget.util.FileSizeUtils;

import app.audio.clean.util.AudioItemConverter;

import base.recycler.adapter.list.common.BaseAdapter;

public final class AppContextProvider extends BaseAdapter<AudioCleanItemBean, BaseViewHolder> {

    public final Function1<Boolean, Unit> onCheckChanged;

    public AppContextProvider(final Function1<? super Boolean, Unit> callback) {
        super(LayoutRes.itemClean, null, 2, null);
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        this.onCheckChanged = (Function1<Boolean, Unit>) callback;
    }

    // Stores the new check state on the item and reports it to the callback.
    public static final void onCheckBoxClick(final ObjectRef<Boolean> selection, final CheckBox box,
            final AudioCleanItemBean bean, final AppContextProvider adapter, final View view) {
        Intrinsics.checkNotNullParameter(selection, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bean, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        bean.setChose(selection.element = box.isChecked());
        adapter.onCheckChanged.invoke(selection.element);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final AudioCleanItemBean bean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bean, StringDecoder.decode(""));
        String path = bean.getItem().getPath();
        String substring;
        final int beginIndex = (path == null ? 0 : StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false)) + 1;
        path = bean.getItem().getPath();
        if (path != null) {
            substring = path.substring(beginIndex);
            Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
            if (substring == null) {
                substring = "";
            }
        } else {
            substring = "";
        }
        final ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(ViewIds.idIcon);
        if (imageView != null) {
            imageView.setImageResource(AudioItemConverter.INSTANCE.getIconRes(substring));
        }
        String substring2 = "";
        path = bean.getItem().getPath();
        int n = (path == null ? 0 : StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false)) + 1;
        path = bean.getItem().getPath();
        if (path != null) {
            substring = path.substring(n);
            Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
            if (substring != null) {
                substring2 = substring;
            }
        }
        final TextView textView = (TextView) baseViewHolder.getViewOrNull(ViewIds.idName);
        if (textView != null) {
            textView.setText((CharSequence) substring2);
        }
        final TextView textView2 = (TextView) baseViewHolder.getViewOrNull(ViewIds.idNote);
        if (textView2 != null) {
            textView2.setText((CharSequence) new SimpleDateFormat(StringDecoder.decode("")).format(bean.getItem().getModifiedTime()));
        }

        final TextView textView3 = (TextView) baseViewHolder.getViewOrNull(ViewIds.idPath);
        if (textView3 != null) {
            textView3.setText((CharSequence) bean.getItem().getPath());
        }

        final TextView textView4 = (TextView) baseViewHolder.getViewOrNull(ViewIds.idSpinner);
        if (textView4 != null) {
            textView4.setText((CharSequence) FileSizeUtils.formatSize(bean.getItem().getSize()));
        }
        final CheckBox checkBox = (CheckBox) baseViewHolder.getViewOrNull(ViewIds.idSelect);
        if (checkBox != null) {
            checkBox.setChecked(bean.getChose());
        }
        final CheckBox checkBox2 = (CheckBox) baseViewHolder.getViewOrNull(ViewIds.idSelect);
        final ObjectRef<Boolean> audioVolumeCollector = new ObjectRef<>();
        if (checkBox2 != null) {
            checkBox2.setOnClickListener(view -> onCheckBoxClick(audioVolumeCollector, checkBox2, bean, this, view));
        }
    }
}
