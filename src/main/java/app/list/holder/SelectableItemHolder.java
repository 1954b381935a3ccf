/*
 * View holder for a duplicate-files grid cell. It shows a group by its first file and the number
 * of files in it. Checking the box flags the group and every file after the first, sets each
 * copy's selected count to its total or zero, then tells the listener. A tap on the cell reports
 * the group as clicked.
 */
package app.list.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.R;
import app.alias.item.CleanItem;

/**
 * Grid cell of the duplicate files screen: one group of identical files, shown by its first
 * file; the check box marks every copy but the first for deletion, a tap opens the group.
 */
public final class SelectableItemHolder extends BaseItemHolder {
    public final OnSelectListener listener;

    public SelectableItemHolder(View view, OnSelectListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(CleanItem group) {
        super.bind(group);
        ImageView thumb = itemView.findViewById(R.id.files_cell_thumb);
        TextView name = itemView.findViewById(R.id.files_cell_name);
        TextView count = itemView.findViewById(R.id.files_cell_count);
        CheckBox check = itemView.findViewById(R.id.files_cell_check);
        ArrayList<CleanItem> files = group.getChildren();
        // With no children, the group itself supplies the name.
        CleanItem first = files != null && !files.isEmpty() ? files.get(0) : group;
        name.setText(first.getName());
        count.setText(String.valueOf(files == null ? 0 : files.size()));
        thumb.setImageResource(R.drawable.files_type_misc);
        // The old listener is removed before setChecked so that rebinding a recycled cell does not
        // fire the previous group's handler.
        check.setOnCheckedChangeListener(null);
        check.setChecked(group.isChecked());
        check.setOnCheckedChangeListener((button, checked) -> {
            group.setChecked(checked);
            if (files != null) {
                // Starting at index 1 keeps the first file out of the deletion selection.
                for (int i = 1; i < files.size(); i++) {
                    CleanItem copy = files.get(i);
                    copy.setChecked(checked);
                    // A checked copy counts all of its total as selected; an unchecked one counts
                    // zero.
                    copy.setSelectedCount(checked ? copy.getTotalCount() : 0L);
                }
            }
            // The listener is called after every flag has been updated, so it sees the final
            // state.
            if (listener != null) {
                listener.onSelect(group);
            }
        });
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(group);
            }
        });
    }
}
