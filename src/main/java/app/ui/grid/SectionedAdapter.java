package app.ui.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.list.base.BindingViewHolder;
import app.ui.list.base.DataListAdapter;
import app.ui.binding4.ThumbnailBinding;
import app.files.detect.FileKindDetector;
import app.StringDecoder;
import app.alias.item.CleanItem;

import kotlin.text.StringsKt;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.viewbinding.ViewBinding;

/**
 * 缩略图适配器，按文件类型加载图标或文件本身。
 */
public final class SectionedAdapter extends DataListAdapter<CleanItem, BindingViewHolder<ViewBinding>> {

    @NonNull
    public Context context;

    public SectionedAdapter(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BindingViewHolder<ViewBinding> createHolder(@NonNull ViewGroup parent, int viewType) {
        ThumbnailBinding binding = ThumbnailBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindHolder(@NonNull BindingViewHolder<ViewBinding> holder, int position) {
        ThumbnailBinding binding = (ThumbnailBinding) holder.getBinding();
        
        CleanItem item = getItem(position);
        String fullPath = item == null ? null : item.getPath();
        int dirIndex = fullPath == null ? 0 : StringsKt.indexOf(fullPath, StringDecoder.decode(""), 0, false);
        
        String relativePath = "";
        if (dirIndex > 0) {
            CleanItem currentItem = getItem(position);
            if (currentItem != null) {
                String pathStr = currentItem.getPath();
                relativePath = pathStr != null ? pathStr.substring(dirIndex) : null;
            } else {
                relativePath = null;
            }
        }

        // 返回值大于 0 时按资源加载图标，否则加载文件本身
        int iconResId = FileKindDetector.INSTANCE.detect(relativePath == null ? "" : relativePath);
        
        binding.secondaryImage.setVisibility(View.GONE);
        if (iconResId > 0) {
            com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(getContext())
                    .load(iconResId);
            MultiTransformation transformation = new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(dpToPx(context, 8.0f)));
            ((com.bumptech.glide.RequestBuilder) requestBuilder.transform(transformation)).into(binding.primaryImage);
        } else {
            if (iconResId == -2 && position != getItems().size() - 1) {
                binding.secondaryImage.setVisibility(View.VISIBLE);
            }
            CleanItem pathItem = getItem(position);
            com.bumptech.glide.request.BaseRequestOptions requestBuilder = com.bumptech.glide.Glide.with(getContext())
                    .load(pathItem != null ? pathItem.getPath() : null);
            MultiTransformation transformation = new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(dpToPx(context, 4.0f)));
            ((com.bumptech.glide.RequestBuilder) requestBuilder.transform(transformation)).into(binding.primaryImage);
        }
        
        if (position == getItems().size() - 1 && getItems().size() >= 5) {
            binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }
    }

    public final int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
