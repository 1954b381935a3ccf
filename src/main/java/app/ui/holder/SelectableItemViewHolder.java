package app.ui.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;

import app.ext.common.widget.util.DimensionUtils;
import app.ext.common.widget.util.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.alias.item.CleanItem;
import app.audio.clean.config.ViewIds;
import app.audio.clean.config.ResourceIdSetA;
import app.audio.clean.config.ResourceIdSetC;

public final class SelectableItemViewHolder extends SelectableAdapter {
    public final Companion listener;

    public SelectableItemViewHolder(View view, Companion listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(final CleanItem item) {
        RelativeLayout container = (RelativeLayout) this.itemView.findViewById(ViewIds.container);
        RoundedImageView thumbnail = (RoundedImageView) this.itemView.findViewById(ViewIds.thumbnail);
        final View checkOverlay = this.itemView.findViewById(ViewIds.checkOverlay);
        FrameLayout selectionFrame = (FrameLayout) this.itemView.findViewById(ViewIds.selectionFrame);
        final ImageView checkIcon = (ImageView) this.itemView.findViewById(ViewIds.checkIcon);
        TextView sizeText = (TextView) this.itemView.findViewById(ViewIds.sizeText);
        DimensionUtils dimensionUtils = DimensionUtils.INSTANCE;
        Context context = this.itemView.getContext();
        thumbnail.setCornerRadius(dimensionUtils.dp2px(context, 4.0f));
        try {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.itemView.getContext())
                    .load(!TextUtils.isEmpty(item.getPreviewUri()) ? Uri.parse(item.getPreviewUri()) : item.getFallbackUri())
                    .placeholder(ResourceIdSetA.resIdAPlaceholder))
                    .error(ResourceIdSetA.resIdAError))
                    .centerCrop()).into(thumbnail);
        } catch (Throwable th) {
        }
        String string = this.itemView.getContext().getString(ResourceIdSetC.resIdCSizeLabel);
        String formattedSize = String.valueOf(DateUtils.format(item.getSize()));
        String sizeLabel = String.format(string, Arrays.copyOf(new Object[]{formattedSize}, 1));
        sizeText.setText(sizeLabel);
        checkIcon.setSelected(item.isSelected());
        if (checkIcon.isSelected()){
            checkOverlay.setVisibility(View.VISIBLE);
        }else {
            checkOverlay.setVisibility(View.GONE);
        }
        container.setOnClickListener(v -> onContainerClick(this, item, v));

        checkIcon.setOnClickListener(v -> onCheckClick(item, checkOverlay, this, v));

    }

    public static final void onCheckClick(CleanItem item, View checkOverlay, SelectableItemViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
        item.setSelected(view.isSelected());

        checkOverlay.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        
        if (holder.getListener() != null) {
            holder.getListener().onSelectionChanged(item);
        }
    }

    public static final void onContainerClick(SelectableItemViewHolder holder, CleanItem cleenItem, View view) {
        if (holder.getListener() != null) {
            holder.getListener().onClick(cleenItem);
        }
    }


    public final Companion getListener() {
        return this.listener;
    }
}
