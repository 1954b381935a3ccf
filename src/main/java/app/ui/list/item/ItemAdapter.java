package app.ui.list.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.ext.common.widget.util.FileSizeUtils;
import app.StringDecoder;
import app.main.main.ui.LayoutIds;
import app.privacy.consent.setup.ViewIds;
import app.ui.popup.ItemListMapper;
import app.cache.model.SizedItem;

public final class ItemAdapter
   extends BaseQuickAdapter<SizedItem, BaseViewHolder>
{
    
    public final Function1<Boolean, Unit> onChecked;
    
    public ItemAdapter(final Function1<? super Boolean, Unit> onChecked) {
        super(LayoutIds.layoutItem, null);
        Intrinsics.checkNotNullParameter((Object)onChecked, StringDecoder.decode(""));
        this.onChecked = (Function1<Boolean, Unit>)onChecked;
    }
    
    // Click handler of an item's check box: stores the new state on the item and reports it.
    final public static void onCheckChanged(final Ref.BooleanRef booleanRef, final CheckBox checkBox, final SizedItem sizedItem, final ItemAdapter itemAdapter, final View view) {
        Intrinsics.checkNotNullParameter((Object)booleanRef, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter((Object)sizedItem, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter((Object)itemAdapter, StringDecoder.decode(""));
        sizedItem.setSelected(booleanRef.element = checkBox.isChecked());
        itemAdapter.onChecked.invoke(booleanRef.element);
    }
    
    @Override
    public void convert(final BaseViewHolder baseViewHolder, final SizedItem sizedItem) {
        Intrinsics.checkNotNullParameter((Object)baseViewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter((Object)sizedItem, StringDecoder.decode(""));
        final String path = sizedItem.getItem().getPath();
        final String substring = "";
        String substring3 = null;
        int separatorIndex;
        if (path == null) {
            separatorIndex = 0;
        }
        else {
            separatorIndex = StringsKt.lastIndexOf((CharSequence)path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);
        }
        final String path2 = sizedItem.getItem().getPath();
        String substring2 = "";
        if (path2 != null) {
            final int n = separatorIndex + 1;
            final String substring4 = path2.substring(n);
            Intrinsics.checkNotNullExpressionValue((Object)substring4, StringDecoder.decode(""));
            substring3 = substring4;
            if (substring3 == null) {
                substring3 = "";
            }
            substring2 = substring3;
        }
        final ImageView imageView = (ImageView)baseViewHolder.getViewOrNull(ViewIds.icon);
        if (imageView != null) {
            imageView.setImageResource(ItemListMapper.INSTANCE.toCategory(substring2));
        }
        final String path3 = sizedItem.getItem().getPath();
        int n2 = 0;
        if (path3 != null) {
            n2 = StringsKt.lastIndexOf((CharSequence)path3, StringDecoder.decode(""), StringsKt.getLastIndex(path3), false);
        }
        final String path4 = sizedItem.getItem().getPath();
        String substring5 = substring;
        if (path4 != null) {
            final int n3 = n2 + 1;
            final String substring6 = path4.substring(n3);
            Intrinsics.checkNotNullExpressionValue((Object)substring6, StringDecoder.decode(""));
            final String s = substring6;
            if (s == null) {
                substring5 = substring;
            }
            else {
                substring5 = s;
            }
        }
        final TextView textView = (TextView)baseViewHolder.getViewOrNull(ViewIds.title);
        if (textView != null) {
            textView.setText((CharSequence)substring5);
        }
        final TextView textView2 = (TextView)baseViewHolder.getViewOrNull(ViewIds.date);
        if (textView2 != null) {
            textView2.setText((CharSequence)new SimpleDateFormat(StringDecoder.decode("")).format(sizedItem.getItem().getModifiedTime()));
        }
        final TextView textView3 = (TextView)baseViewHolder.getViewOrNull(ViewIds.path);
        if (textView3 != null) {
            textView3.setText((CharSequence)sizedItem.getItem().getPath());
        }
        final TextView textView4 = (TextView)baseViewHolder.getViewOrNull(ViewIds.size);
        if (textView4 != null) {
            textView4.setText((CharSequence)FileSizeUtils.formatSize(sizedItem.getItem().getSize()));
        }
        final CheckBox checkBox = (CheckBox)baseViewHolder.getViewOrNull(ViewIds.checkbox);
        if (checkBox != null) {
            checkBox.setChecked(sizedItem.isSelected());
        }
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        if (checkBox != null) {
            checkBox.setOnClickListener(view -> onCheckChanged(booleanRef, checkBox, sizedItem, this, view));
        }
    }
}
