package app.list.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import defPackage.MediaPickerFragment;
import defPackage.ThumbView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.files.util.DateFormatter;
import app.files.util.FileTypeUtils;
import app.files.util.SizeFormatter;
import app.res.ResourceIds;
import app.res.StringRes;
import app.StringDecoder;

import app.alias.item.CleanItem;

public final class DeleteTask extends BaseItemHolder {

    @Nullable
    public final OnSelectListener listener;

    public DeleteTask(@NonNull View view, @Nullable OnSelectListener listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));

        this.listener = listener;
    }

    @Override
    public void bind(@NonNull CleanItem model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        final TextView tvSize = this.itemView.findViewById(ResourceIds.idDividerLine);
        final TextView tvSize1 = this.itemView.findViewById(ResourceIds.idSize);
        final ImageView ivIcon = this.itemView.findViewById(ResourceIds.idIcon);
        final TextView tvDate = this.itemView.findViewById(ResourceIds.idTimestamp);
        final ImageView cbCheck = this.itemView.findViewById(ResourceIds.idCheck);
        final TextView tvCount = this.itemView.findViewById(ResourceIds.idCountLabel);
        final ThumbView ivThumb = this.itemView.findViewById(ResourceIds.idThumb);
        final LinearLayout layout = this.itemView.findViewById(ResourceIds.idItemLayout);
        final TextView tvAlbumSize = this.itemView.findViewById(ResourceIds.idDate);

        final CleanItem album = model.getItems() != null && model.getItems().size() > 0 ?
                model.getItems().get(0) : null;
        if (album != null) {
            ivIcon.setImageDrawable(this.itemView.getContext().getResources().getDrawable(FileTypeUtils.INSTANCE.getIconRes(album.getPath())));
            tvDate.setText(album.getTitle());
            tvAlbumSize.setText(DateFormatter.INSTANCE.format(album.getTime()));
            if (album.getPath() != null && (FileTypeUtils.INSTANCE.isAudioPath(album.getPath() == null ? "" : album.getPath()) || FileTypeUtils.INSTANCE.isImagePath(album.getPath() == null ? "" : album.getPath()))) {
                Glide.with(this.itemView).load(album.getPath() == null ? "" : album.getPath()).into(ivThumb);
            } else {
                ivThumb.setImageBitmap(null);
            }
        }


        int count = model.getItems() == null ? 0 : model.getItems().size();
        tvSize.setText(String.valueOf(count));
        StringCompanionObject kotlinVar = StringCompanionObject.INSTANCE;
        String string = this.itemView.getContext().getString(StringRes.countFormat);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        tvCount.setText(format);

        tvSize1.setText(SizeFormatter.INSTANCE.format(String.valueOf(model.getSize())));
        // Initialize with current selection state
        cbCheck.setSelected(model.isSelected());
        layout.setSelected(model.isSelected());

        // Handle item click: open the picker screen for this item

        layout.setOnClickListener(v -> {
            MediaPickerFragment.INSTANCE.setSelectedItem(model);
            Intent intent = new Intent(this.itemView.getContext(), MediaPickerFragment.class);
            this.itemView.getContext().startActivity(intent);
        });

        // Handle checkbox click for selection toggle
        cbCheck.setOnClickListener(v -> {
            // Toggle selection
            v.setSelected(!v.isSelected());
            model.setSelected(v.isSelected());

            // Update selected size and view state
            if (model.isSelected()) {
                model.setSelectedBytes(model.getSize());
                layout.setSelected(true);
            } else {
                model.setSelectedBytes(0L);
                layout.setSelected(false);
            }

            // Notify the listener that this item's selection state has changed.
            OnSelectListener listener = this.getListener();
            if (listener != null) {
                listener.onSelect(model);
            }
        });

        // Thumbnail clicks are consumed without any action
        ivThumb.setOnClickListener(v -> {
        });
    }

    public final OnSelectListener getListener() {
        return listener;
    }

}
