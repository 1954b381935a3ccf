package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.startup2.DrawableIds;
import app.startup2.LayoutIds;
import app.StringDecoder;

public final class RecyclerItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView recycler;

    public final TextView subtitle;

    public final TextView summary;

    public final TextView title;

    public RecyclerItemBinding(LinearLayout root, RecyclerView recycler, TextView title,
            TextView subtitle, TextView summary) {
        this.root = root;
        this.recycler = recycler;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RecyclerItemBinding bind(View rootView) {
        int id;
        id = DrawableIds.recycler;
        RecyclerView recycler = rootView.findViewById(id);
        if (recycler != null) {
            id = DrawableIds.title;
            TextView title = rootView.findViewById(id);
            if (title != null) {
                id = DrawableIds.subtitle;
                TextView subtitle = rootView.findViewById(id);
                if (subtitle != null) {
                    id = DrawableIds.summary;
                    TextView summary = rootView.findViewById(id);
                    if (summary != null) {
                        return new RecyclerItemBinding((LinearLayout) rootView, recycler, title,
                                subtitle, summary);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    public static RecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.recyclerItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
