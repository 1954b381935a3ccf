package app.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import defPackage.ThumbView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.files.util.DateFormatter;
import app.res.DimenRes;
import app.res.StringRes;
import app.res.ResourceIds;
import app.core.di.lookup.NavigationHandler;
import app.files.util.FileTypeUtils;

import app.alias.item.CleanItem;

import androidx.appcompat.app.AppCompatActivity;

public final class SelectableViewHolder extends BaseItemHolder {

    public interface SelectionListener {
        void onSelectionChanged(CleanItem item);
    }

    public final SelectableViewHolder.SelectionListener listener;

    public SelectableViewHolder(View itemView, SelectableViewHolder.SelectionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public final void bindWithIndex(final CleanItem item, final int valueIndex) {
        super.bind(item);

        View vtagChip = itemView.findViewById(ResourceIds.idTagChip);
        View vheaderText = itemView.findViewById(ResourceIds.idHeaderText);
        View vsubtitle = itemView.findViewById(ResourceIds.idSubtitle);
        View vseparator = itemView.findViewById(ResourceIds.idSeparator);
        View vbadge = itemView.findViewById(ResourceIds.idBadge);
        View vcheck = itemView.findViewById(ResourceIds.idCheck);
        View vthumb = itemView.findViewById(ResourceIds.idThumb);
        View vitemLayout = itemView.findViewById(ResourceIds.idItemLayout);

        final TextView tagChip = (TextView) vtagChip;
        final TextView headerText = (TextView) vheaderText;
        final TextView subtitle = (TextView) vsubtitle;
        final TextView separator = (TextView) vseparator;
        final TextView badge = (TextView) vbadge;
        final ImageView check = (ImageView) vcheck;
        final ThumbView thumb = (ThumbView) vthumb;
        final LinearLayout itemLayout = (LinearLayout) vitemLayout;

        tagChip.setText(String.valueOf(valueIndex));
        tagChip.setBackgroundResource((valueIndex == 0) ? DimenRes.selectedChipBackground : DimenRes.chipBackground);

        headerText.setText(item.getPath());
        separator.setText(app.files.util.SizeFormatter.INSTANCE.format(String.valueOf(item.getSize())));
        badge.setVisibility(valueIndex == 0  ? View.VISIBLE : View.GONE);

        check.setSelected(item.isChecked());

        check.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());

            item.setSelected(v.isSelected());
            if (valueIndex == 0 && v.isSelected()) {
                badge.setText(itemView.getContext().getString(StringRes.loadingString));
                badge.setSelected(true);
            } else {
                badge.setSelected(false);
            }
            item.setSelectedTime(v.isSelected() ? item.getCurrentTime() : 0L);
            if (listener != null) {
                listener.onSelectionChanged(item);
            }
        });

        final CleanItem child;
        final ArrayList<CleanItem> children = item.getChildren();
        if (children == null) {
            child = null;
        } else {
            child = CollectionsKt.firstOrNull(children);
        }
        String first = (child == null) ? null : child.getPath();
        if (first == null) {
            first = "";
        }
        thumb.setImageDrawable(itemView.getContext().getResources().getDrawable(FileTypeUtils.Companion.getIconRes(first)));

        final String childPath = first;
        // Opens the item with a viewer chosen by the first child's path; 1982939 is the request code
        itemLayout.setOnClickListener(v -> {
            if (itemView.getContext() instanceof AppCompatActivity) {
                if (FileTypeUtils.Companion.isAudioPath(childPath)) {
                    NavigationHandler.instance.get().navigateItem((AppCompatActivity) itemView.getContext(), item, check.isSelected(), 1982939);
                } else if (FileTypeUtils.Companion.isImagePath(childPath)) {
                    NavigationHandler.instance.get().showItem((AppCompatActivity) itemView.getContext(), item, check.isSelected(), 1982939);
                } else if (FileTypeUtils.Companion.isVideoPath(childPath)) {
                    NavigationHandler.instance.get().openItem((AppCompatActivity) itemView.getContext(), item, check.isSelected(), 1982939);

                } else {
                    NavigationHandler.Defaults.openItemInFragmentDefaults(NavigationHandler.instance.get(), (AppCompatActivity) itemView.getContext(), item, check.isSelected(), 1982939, null, 16, null);
                }
            }
        });
    }

    public final SelectableViewHolder.SelectionListener getListener() {
        return listener;
    }

}
