package app.core.common.ui.section;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.StringDecoder;

import ui.adapter.base.Action;
import ui.adapter.base.BaseViewHolder2;

import app.alias.item.CleanItem;
import app.core.common.ui.databinding.ScanTypeItemBinding;
import app.filetype.FileTypeChecker;

public final class ScanType extends Action<CleanItem, BaseViewHolder2<ViewBinding>> {
    public Context context;

    public ScanType(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
    }

    @Override
    public BaseViewHolder2<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        ScanTypeItemBinding inflate = ScanTypeItemBinding.inflate(getInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return new BaseViewHolder2<>(inflate);
    }

    @Override
    public void bindItem(BaseViewHolder2<ViewBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        ScanTypeItemBinding binding = (ScanTypeItemBinding) holder.getBinding();

        CleanItem scanItem = getItem(position);
        String name = scanItem == null ? null : scanItem.getName();
        int separatorIndex = name == null ? 0 : StringsKt.lastIndexOf(name, StringDecoder.decode(""), StringsKt.getLastIndex(name), false);
        String str = "";
        if (separatorIndex > 0) {
            CleanItem item = getItem(position);
            String itemName = item == null ? null : item.getName();
            if (itemName != null) {
                str = itemName.substring(separatorIndex);
                Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
            } else {
                str = null;
            }
        }

        // A positive result is loaded as a resource id, otherwise the item's name is loaded
        int parseCount = FileTypeChecker.Companion.parseCount(str != null ? str : "");
        binding.divider.setVisibility(8);

        RequestBuilder requestBuilder;
        if (parseCount > 0) {
            requestBuilder = Glide.with(getContext()).load(Integer.valueOf(parseCount))
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                            new RoundedCorners(dpToPx(this.context, 8.0f))));
        } else {
            if (parseCount == -2 && position != getItems().size() - 1) {
                binding.divider.setVisibility(0);
            }
            CleanItem item = getItem(position);
            requestBuilder = Glide.with(getContext()).load(item == null ? null : item.getName())
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                            new RoundedCorners(dpToPx(this.context, 4.0f))));
        }
        requestBuilder.into(binding.icon);

        if (position == getItems().size() - 1 && getItems().size() >= 5) {
            binding.moreView.setVisibility(0);
            return;
        }
        binding.moreView.setVisibility(8);
    }

    public final int dpToPx(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

}
