package app.ui.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ext.common.widget.util.DateUtils;
import app.ext.common.widget.util.DimensionUtils;
import app.audio.clean.config.ViewIds;
import app.base.main.feature.Drawables;
import app.base.main.feature.Strings;
import app.ui.util.FileUtils;

import com.bumptech.glide.Glide;
import app.alias.item.CleanItem;

public final class ItemHolder extends SelectableAdapter {
    public final SelectableAdapter.Companion action;

    public ItemHolder(View itemView, SelectableAdapter.Companion action) {
        super(itemView);
        Intrinsics.checkNotNull(itemView, StringDecoder.decode(""));
        this.action = action;
    }

    public static final void handleClick(ItemHolder holder, CleanItem item, View v) {
        SelectableAdapter.Companion a;
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNull(item, StringDecoder.decode(""));
        a = holder.getAction();
        if (a != null) {
            a.onClick(item);
        }
    }

    public static final void handleSelect(CleanItem item, RelativeLayout layout, ItemHolder holder, View v) {
        SelectableAdapter.Companion a;
        Intrinsics.checkNotNull(item, StringDecoder.decode(""));
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        v.setSelected(!v.isSelected());
        item.setSelected(v.isSelected());
        if (item.isSelected()) {
            item.setSelectedAt(item.getLastSelectedAt());
            layout.setSelected(true);
        } else {
            item.setSelectedAt(0);
            layout.setSelected(false);
        }
        a = holder.getAction();
        if (a != null) {
            a.onSelectionChanged(item);
        }
    }
    
    @Override
    public void bind(final CleanItem item) {
        Intrinsics.checkNotNull(item, StringDecoder.decode(""));
        View view = itemView;
        RelativeLayout layout = (RelativeLayout) view.findViewById(ViewIds.LAYOUT);
        RoundedImageView image = (RoundedImageView) view.findViewById(ViewIds.IMAGE);
        TextView title = (TextView) view.findViewById(ViewIds.TITLE);
        TextView subtitle = (TextView) view.findViewById(ViewIds.SUBTITLE);
        TextView size = (TextView) view.findViewById(ViewIds.SIZE);
        ImageView check = (ImageView) view.findViewById(ViewIds.CHECK);
        DimensionUtils dimensionUtils = DimensionUtils.INSTANCE;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        image.setCornerRadius(dimensionUtils.dp2px(context, 4.0f));
        try {
            Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(item.getUrl()) ? item.getPath() : Uri.parse(item.getUrl()))
                    .placeholder(Drawables.placeholderRes)
                    .error(Drawables.errorRes)
                    .centerCrop()
                    .into(image);
        } catch (Throwable ignore) {
            // image loading failures are ignored
        }
        title.setText(item.getTitle());
        bindSubtitle(item, subtitle);
        StringCompanionObject appInfo = StringCompanionObject.INSTANCE;
        Context ctx = itemView.getContext();
        String str = ctx.getString(Strings.formatRes);
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        String text = String.format(str, Arrays.copyOf(new Object[]{String.valueOf(DateUtils.formatTime(item.getTimestamp()))}, 1));
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        size.setText(text);
        layout.setSelected(item.isSelected());
        check.setSelected(item.isSelected());
        layout.setOnClickListener(v -> handleClick(this, item, v));
        check.setOnClickListener(v -> handleSelect(item, layout, this, v));
    }

    public final void bindSubtitle(final CleanItem item, TextView subtitle) {
        if (subtitle != null && item != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(DateUtils.formatDateTime(item.getTimestamp()))
                    .append('\n')
                    .append(FileUtils.INSTANCE.getParentName(item.getPath()));
            subtitle.setText(builder.toString());
        }
    }

    public final SelectableAdapter.Companion getAction() {
        return action;
    }
}
