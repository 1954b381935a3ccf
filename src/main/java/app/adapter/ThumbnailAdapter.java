package app.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import app.sdk.plugin.res.DimenIds;
import app.sdk.plugin.res.DrawableIds;
import app.sdk.plugin.res.IconIds;

import app.alias.item.CleanItem;

public final class ThumbnailAdapter extends LayoutAdapter<CleanItem> {
    public final int position;

    public ThumbnailAdapter(int position) {
        super(DrawableIds.thumbnailLayout);
        this.position = position;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<CleanItem> holder, CleanItem item) {
        RoundedImageView roundedImageView = (RoundedImageView) holder.requireView(IconIds.thumbnail);
        ((RequestBuilder) ((RequestBuilder) Glide.with(holder.getContext())
                .load(item.getPath())
                .placeholder(DimenIds.thumbSize))
                .error(DimenIds.thumbSize))
                .into(roundedImageView);
        holder.requireView(IconIds.badge).setVisibility(holder.getLayoutPosition() + 1 == this.position ? 0 : 8);
    }
}
