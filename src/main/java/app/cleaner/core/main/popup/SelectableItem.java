/*
 * A popup sort menu for the download cleaner. The constructor attaches one click handler to the
 * four mode rows in MODE_VIEWS. onClick maps the clicked id to a listener method, and select marks
 * which row appears chosen.
 */
package app.cleaner.core.main.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.R;

/** Sort menu of the download cleaner: by type, size, date or name; the current mode is shown selected. */
public final class SelectableItem extends PopupWindow implements View.OnClickListener {

    public interface OnModeSelectedListener {
        void onTypeSelected();

        void onSizeSelected();

        void onDateSelected();

        void onNameSelected();
    }

    /** View ids by mode number (size 0, type 1, date 2, name 3, as the download screen numbers them). */
    private static final int[] MODE_VIEWS = {R.id.files_mode_size, R.id.files_mode_type, R.id.files_mode_date, R.id.files_mode_name};

    public OnModeSelectedListener listener;

    public SelectableItem(View view) {
        super(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        for (int id : MODE_VIEWS) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Stores the listener that onClick forwards to; setting null turns the menu's clicks off.
     */
    public void setItemFactory(OnModeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks only the row at index mode as selected and clears the others. For example, mode 2
     * selects files_mode_date. A mode outside 0 to 3 clears every row.
     */
    public void select(int mode) {
        for (int i = 0; i < MODE_VIEWS.length; i++) {
            // The rows are found through getContentView, which is the view passed to the
            // constructor.
            getContentView().findViewById(MODE_VIEWS[i]).setSelected(i == mode);
        }
    }

    @Override
    public void onClick(View view) {
        // Nothing happens on a click until setItemFactory supplies a listener.
        if (listener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.files_mode_type) {
            listener.onTypeSelected();
        } else if (id == R.id.files_mode_size) {
            listener.onSizeSelected();
        } else if (id == R.id.files_mode_date) {
            listener.onDateSelected();
        } else if (id == R.id.files_mode_name) {
            listener.onNameSelected();
        }
    }
}
