/*
 * Extends IoUtils3 with a download page's reactions. Both selection callbacks rewrite the
 * selected-size label and recompute the select-all box from the page's item count. A row tap
 * records the item with CleanListFragment.Companion and then opens CleanResultActivity for it. The
 * protected constructor lets subclasses pass their own row type; the public one uses 3.
 */
package app.selection.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;
import defPackage.CleanResultActivity;

/** Rows of a download page: selecting updates the delete line and the select-all box, a tap opens the file page. */
public class CleanListAdapter extends IoUtils3 {
    public final RecyclerItemBinding binding;
    public final CleanPage page;

    public CleanListAdapter(RecyclerItemBinding binding, CleanPage page, ArrayList<CleanItem> selected) {
        this(binding, page, selected, 3);
    }

    protected CleanListAdapter(RecyclerItemBinding binding, CleanPage page, ArrayList<CleanItem> selected, int type) {
        super(selected, type);
        this.binding = binding;
        this.page = page;
    }

    @Override
    public void onSelected(String size) {
        this.binding.selectText.setText(StringDecoder.decode("") + size);
        // The label is marked selected once anything is selected and unmarked only when the
        // selection is empty, so its state follows whether any item is chosen.
        if (getSelected().size() > 0) {
            this.binding.selectText.setSelected(true);
        }
        // The box is ticked only when the page has items and the selection count equals the item
        // count: with 0 items it stays unticked, with 5 items and 4 selected it is unticked, and
        // with 5 of 5 it is ticked.
        this.binding.checkBox.setChecked(this.page.getItems().size() > 0 && getSelected().size() == this.page.getItems().size());
    }

    @Override
    public void onDeselected(String size) {
        this.binding.selectText.setText(StringDecoder.decode("") + size);
        if (getSelected().size() == 0) {
            this.binding.selectText.setSelected(false);
        }
        this.binding.checkBox.setChecked(this.page.getItems().size() > 0 && getSelected().size() == this.page.getItems().size());
    }

    @Override
    public void onItemChecked(CleanItem item, boolean checked) {
        CleanListFragment.Companion.set(item);
        // The page is cast to Fragment to get a context; when getContext returns null nothing
        // opens, but the item has already been recorded.
        Context context = ((Fragment) this.page).getContext();
        if (context != null) {
            ((Fragment) this.page).startActivity(CleanResultActivity.companion.createIntent(context, item, checked));
        }
    }
}
