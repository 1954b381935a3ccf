package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;

import app.main.main.ui.Layouts;
import app.main.main.ui.Ids;

import androidx.viewbinding.ViewBinding;

public final  class RecyclerBinding implements ViewBinding
{
    public final LinearLayout root;
    public final FrameLayout container;
    public final RecyclerView recycler;

    public RecyclerBinding(LinearLayout root, FrameLayout container, RecyclerView recycler)
    {
        this.root = root;
        this.container = container;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot()
    {
        return root;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(Layouts.recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerBinding bind(View view)
    {
        int id = Ids.container;
        FrameLayout container
                = view.findViewById(id);
        if (container != null) {
            id = Ids.recyclerView;
            RecyclerView recycler
                    = view.findViewById(id);
            if (recycler != null) {
                return new RecyclerBinding((LinearLayout) view
                        , container
                        , recycler
                );
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") + resourceName);
    }

}
