package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import app.StringDecoder;

import app.main.main.ui.Layouts;
import app.main.main.ui.Ids;

import androidx.viewbinding.ViewBinding;

public final  class EmptyRecyclerBinding implements ViewBinding
{
    public final LinearLayout root;
    public final FrameLayout container;
    public final QMUIEmptyView empty;
    public final RecyclerView recycler;

    public EmptyRecyclerBinding(LinearLayout root, FrameLayout container, QMUIEmptyView empty, RecyclerView recycler)
    {
        this.root = root;
        this.container = container;
        this.empty = empty;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot()
    {
        return root;
    }

    public static EmptyRecyclerBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static EmptyRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(Layouts.emptyRecycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmptyRecyclerBinding bind(View view)
    {
        int id = Ids.container;
        FrameLayout container
                = view.findViewById(id);
        if (container != null) {
            id = Ids.emptyView;
            QMUIEmptyView empty
                    = view.findViewById(id);
            if (empty != null) {
                id = Ids.recyclerView;
                RecyclerView recycler
                        = view.findViewById(id);
                if (recycler != null) {
                    return new EmptyRecyclerBinding((LinearLayout) view
                            , container
                            , empty
                            , recycler
                    );
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") + resourceName);
    }
}
