package app.image.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.base.resources.ResIdsE;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.binding.ThumbnailBinding;
import app.util2.TextCheck;
import app.ui.adapter2.BindingViewHolder;
import com.blankj.utilcode.util.FileUtils;
import app.alias.item.CleanItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import androidx.viewbinding.ViewBinding;

public final class ImageAdapter extends BaseRecyclerAdapter<CleanItem, BindingViewHolder<ViewBinding>> {

    public final Context context;

    public ImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public final void loadImage(CleanItem cleanItem, ImageView imageView) {
        final ImageView finalImageView = imageView;

        final RequestBuilder<Drawable> imageRequest = Glide.with(context)
            .load(!TextUtils.isEmpty(cleanItem.getUriString()) ? Uri.parse(cleanItem.getUriString()) : cleanItem.getPath());

        imageRequest.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // फ़ाइल लोड न हो सके तो डिफ़ॉल्ट इमेज दिखाओ
                finalImageView.setImageResource(ResIdsE.loadFailed);
                return true;
            }
        });

        imageRequest.into(finalImageView);
    }

    public final void loadGif(CleanItem cleanItem, ImageView gifImg) {
        final ImageView finalGif = gifImg;

        final RequestBuilder<Drawable> gifRequest = Glide.with(context)
            .load(!TextUtils.isEmpty(cleanItem.getUriString()) ? Uri.parse(cleanItem.getUriString()) : cleanItem.getPath())
            .dontTransform()
            .skipMemoryCache(true);

        gifRequest.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                finalGif.setImageResource(ResIdsE.loadFailed);
                return true;
            }
        });

        gifRequest.into(finalGif);
    }

    @Override
    public void onViewRecycled(BindingViewHolder<ViewBinding> viewHolder) {
        super.onViewRecycled(viewHolder);
        if (viewHolder.getBinding() instanceof ThumbnailBinding) {
            ThumbnailBinding binding = (ThumbnailBinding) viewHolder.getBinding();
        }
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> viewHolder, int position) {
        if (viewHolder.getBinding() instanceof ThumbnailBinding) {
            ThumbnailBinding binding = (ThumbnailBinding) viewHolder.getBinding();
            ImageView imageView = binding.thumbnail;

            CleanItem item = getItem(position);
            if (item != null) {
                boolean matches = TextCheck.matchesKeyword(FileUtils.getFileExtension(item.getPath()));

                if (!matches) {
                    loadGif(item, imageView);
                } else {
                    loadImage(item, imageView);
                }
            }
        }
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        ThumbnailBinding binding = ThumbnailBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new BindingViewHolder<>(binding);
    }
}
