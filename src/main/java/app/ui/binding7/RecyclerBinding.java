package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.sdk.init.DrawableResourceIds;
import app.sdk.init.LayoutResourceIds;

public final class RecyclerBinding implements ViewBinding {
    public final FrameLayout frame;
    public final LinearLayout root;
    public final RecyclerView recycler;

    public RecyclerBinding(LinearLayout root, FrameLayout frame, RecyclerView recycler) {
        this.root = root;
        this.frame = frame;
        this.recycler = recycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(LayoutResourceIds.layoutRecycler, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerBinding bind(View rootView) {
        int id = DrawableResourceIds.frameId;
        FrameLayout frame = (FrameLayout) rootView.findViewById(id);
        if (frame != null) {
            id = DrawableResourceIds.recyclerId;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler != null) {
                return new RecyclerBinding((LinearLayout) rootView, frame, recycler);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
