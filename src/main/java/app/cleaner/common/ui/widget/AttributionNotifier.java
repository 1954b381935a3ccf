/*
 * A popup sort menu for the duplicate files screen. The constructor wires the four sort rows of
 * the given content view to one click handler, and that handler maps the clicked view id to the
 * matching Action method. The listener can be set or replaced at any time.
 */
package app.cleaner.common.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.R;

/** Sort menu of the duplicate files screen: default, size, name and time. */
public final class AttributionNotifier extends PopupWindow implements View.OnClickListener {

    public interface Action {
        void onSortName();

        void onSortSize();

        void onSortTime();

        void onSortDefault();
    }

    public Action listener;

    public AttributionNotifier(View view) {
        // Focusable is true and outside touches are enabled, so a tap outside the popup dismisses
        // it.
        super(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        view.findViewById(R.id.files_sort_default).setOnClickListener(this);
        view.findViewById(R.id.files_sort_size).setOnClickListener(this);
        view.findViewById(R.id.files_sort_name).setOnClickListener(this);
        view.findViewById(R.id.files_sort_time).setOnClickListener(this);
    }

    public void setListener(Action listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // While no listener is set, clicks are dropped, not queued.
        if (listener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.files_sort_default) {
            listener.onSortDefault();
        } else if (id == R.id.files_sort_size) {
            listener.onSortSize();
        } else if (id == R.id.files_sort_name) {
            listener.onSortName();
        } else if (id == R.id.files_sort_time) {
            listener.onSortTime();
        }
    }
}
