/*
 * Binds the views of the cm_item_select layout: a close control, a summary text, a select-all box,
 * the list and a confirm button. The fields are looked up once by id under the LinearLayout root.
 */
package app.main.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** View binding of the WeChat file selection screen (layout cm_item_select). */
public final class ItemSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final TextView summaryText;
    public final CheckBox selectAll;
    public final RecyclerView recyclerView;
    public final Button confirmButton;

    public ItemSelectBinding(LinearLayout root) {
        this.root = root;
        // If an id is not in the inflated layout, findViewById returns null and that field stays
        // null.
        this.closeButton = root.findViewById(R.id.cm_item_select_close);
        this.summaryText = root.findViewById(R.id.cm_item_select_summary);
        this.selectAll = root.findViewById(R.id.cm_item_select_all);
        this.recyclerView = root.findViewById(R.id.cm_item_select_recycler);
        this.confirmButton = root.findViewById(R.id.cm_item_select_confirm);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSelectBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent leaves the root detached. The caller must add getRoot() to a
        // window or view itself.
        return new ItemSelectBinding((LinearLayout) inflater.inflate(R.layout.cm_item_select, null, false));
    }
}
