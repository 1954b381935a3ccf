package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.StringDecoder;

import app.main.main.ui.Layouts;
import app.main.main.ui.Ids;

import androidx.viewbinding.ViewBinding;

public final  class HeaderBinding implements ViewBinding
{
    public final LinearLayout root;
    public final FrameLayout container;
    public final TextView title;

    public HeaderBinding(LinearLayout root, FrameLayout container, TextView title)
    {
        this.root = root;
        this.container = container;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot()
    {
        return root;
    }

    public static HeaderBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(Layouts.header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderBinding bind(View view)
    {
        int id = Ids.container;
        FrameLayout container
                = view.findViewById(id);
        if (container != null) {
            id = Ids.text;
            TextView title
                    = view.findViewById(id);
            if (title != null) {
                return new HeaderBinding((LinearLayout) view
                        , container
                        , title
                );
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") + resourceName);
    }
}
