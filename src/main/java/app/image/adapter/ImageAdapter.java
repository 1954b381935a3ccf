package app.image.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.main.main.media.Drawables;
import app.ui2.BaseRecyclerAdapter;
import app.ui.binding.ThumbnailBinding;
import app.util2.TextCheck;
import shared.common.main.main.BindingViewHolder;
import shared.files.main.main.PathResolver;
import app.alias.item.CleanItem;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u915u94bu93e;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u932u94bu932u926_2;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u928u92bu94bu938u938u915u92bu932.u938u926_2;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u928u92bu94bu938u938u915u92bu932.u932u94bu915u93f.u932u941_2;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u926u947u93eu938u94bu932u915.u938u941u942u915u932u942_2;
import u938u926.u932u902u94bu941.u932u915u947u917u94bu94bu932;

public final class ImageAdapter extends BaseRecyclerAdapter<CleanItem, BindingViewHolder<u932u915u947u917u94bu94bu932>> {

    public final Context context;

    public ImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public final void loadImage(CleanItem cleanItem, ImageView imageView) {
        final ImageView finalImageView = imageView;

        final u932u932u94bu932u926_2<Drawable> imageRequest = u915u94bu93e.सस(context)
            .गसक(!TextUtils.isEmpty(cleanItem.getUriString()) ? Uri.parse(cleanItem.getUriString()) : cleanItem.getPath());

        imageRequest.लो(new u938u926_2<Drawable>() {
            @Override
            public boolean लु(Drawable resource, Object model, u932u941_2<Drawable> target, u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u932u915u947u917u94bu94bu932 dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean लफफलूुि(u938u941u942u915u932u942_2 e, Object model, u932u941_2<Drawable> target, boolean isFirstResource) {
                // फ़ाइल लोड न हो सके तो डिफ़ॉल्ट इमेज दिखाओ
                finalImageView.setImageResource(Drawables.loadFailed);
                return false;
            }
        });

        imageRequest.कसदललफानस(finalImageView);
    }

    public final void loadGif(CleanItem cleanItem, ImageView gifImg) {
        final ImageView finalGif = gifImg;

        final u932u932u94bu932u926_2<Drawable> gifRequest = u915u94bu93e.सस(context)
            .गसक(!TextUtils.isEmpty(cleanItem.getUriString()) ? Uri.parse(cleanItem.getUriString()) : cleanItem.getPath())
            .लोकि()
            .सगोूगंनिग(true);

        gifRequest.लो(new u938u926_2<Drawable>() {
            @Override
            public boolean लु(Drawable resource, Object model, u932u941_2<Drawable> target, u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u932u915u947u917u94bu94bu932 dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean लफफलूुि(u938u941u942u915u932u942_2 e, Object model, u932u941_2<Drawable> target, boolean isFirstResource) {
                finalGif.setImageResource(Drawables.loadFailed);
                return false;
            }
        });

        gifRequest.कसदललफानस(finalGif);
    }

    @Override
    public void onViewRecycled(BindingViewHolder<u932u915u947u917u94bu94bu932> viewHolder) {
        super.onViewRecycled(viewHolder);
        if (viewHolder.getBinding() instanceof ThumbnailBinding) {
            ThumbnailBinding binding = (ThumbnailBinding) viewHolder.getBinding();
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<u932u915u947u917u94bu94bu932> viewHolder, int position) {
        if (viewHolder.getBinding() instanceof ThumbnailBinding) {
            ThumbnailBinding binding = (ThumbnailBinding) viewHolder.getBinding();
            ImageView imageView = binding.image;

            CleanItem item = getItem(position);
            if (item != null) {
                boolean matches = TextCheck.matches(PathResolver.resolve(item.getPath()));

                if (!matches) {
                    loadGif(item, imageView);
                } else {
                    loadImage(item, imageView);
                }
            }
        }
    }

    @Override
    public BindingViewHolder<u932u915u947u917u94bu94bu932> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ThumbnailBinding binding = ThumbnailBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new BindingViewHolder<>(binding);
    }
}
