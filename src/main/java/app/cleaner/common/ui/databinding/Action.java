/*
 * Binds the duplicate files screen layout to typed fields. inflate builds the view tree from
 * files_duplicate_cleaner, and the private constructor looks up each child once by id, so callers
 * reach views without calling findViewById again. statusView and summaryView are second references
 * to the delete button and the summary text, so code using either name changes the same widget.
 */
package app.cleaner.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;
import defPackage.SearchBarLayout;

/** View binding of the duplicate files screen (files_duplicate_cleaner). */
public final class Action implements ViewBinding {
    public final LinearLayout rootView;
    public final View backButton;
    public final View searchAnchor;
    public final View searchButton;
    public final ImageView layoutToggle;
    public final View selectToggle;
    public final View menuButton;
    public final SearchBarLayout searchBar;
    public final TextView summaryText;
    public final View contentLayout;
    public final RecyclerView recyclerView;
    public final TextView deleteButton;
    public final View permissionLayout;
    public final View grantButton;
    /** The names the scan-result callbacks use for the delete button and the summary line. */
    public final TextView statusView;
    public final TextView summaryView;

    private Action(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.files_dup_back);
        this.searchAnchor = rootView.findViewById(R.id.files_dup_title);
        this.searchButton = rootView.findViewById(R.id.files_dup_search);
        this.layoutToggle = rootView.findViewById(R.id.files_dup_layout_toggle);
        this.selectToggle = rootView.findViewById(R.id.files_dup_select_all);
        this.menuButton = rootView.findViewById(R.id.files_dup_menu);
        this.searchBar = rootView.findViewById(R.id.files_dup_search_bar);
        this.summaryText = rootView.findViewById(R.id.files_dup_summary);
        this.contentLayout = rootView.findViewById(R.id.files_dup_content);
        this.recyclerView = rootView.findViewById(R.id.files_dup_list);
        this.deleteButton = rootView.findViewById(R.id.files_dup_delete);
        this.permissionLayout = rootView.findViewById(R.id.files_dup_permission);
        this.grantButton = rootView.findViewById(R.id.files_dup_grant);
        // These are aliases, not new lookups: statusView is the same object as deleteButton, and
        // summaryView is the same object as summaryText.
        this.statusView = this.deleteButton;
        this.summaryView = this.summaryText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Action inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static Action inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand below only when asked. A
        // null parent with attachToParent true would throw at addView.
        View root = inflater.inflate(R.layout.files_duplicate_cleaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast expects the layout's root to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new Action((LinearLayout) root);
    }
}
