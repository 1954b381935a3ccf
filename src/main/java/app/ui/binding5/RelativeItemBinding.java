package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import defPackage.AvatarView;

import app.StringDecoder;

import app.main.main.ui.Layouts;
import app.main.main.ui.Ids;

import androidx.viewbinding.ViewBinding;

public final  class RelativeItemBinding implements ViewBinding
{
    public final RelativeLayout root;
    public final AvatarView avatar;
    public final TextView title;

    public RelativeItemBinding(RelativeLayout root, AvatarView avatar, TextView title)
    {
        this.root = root;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot()
    {
        return root;
    }

    public static RelativeItemBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static RelativeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(Layouts.relativeItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RelativeItemBinding bind(View view)
    {
        int id = Ids.avatar;
        AvatarView avatar
                = view.findViewById(id);
        if (avatar != null) {
            id = Ids.title;
            TextView title
                    = view.findViewById(id);
            if (title != null) {
                return new RelativeItemBinding((RelativeLayout) view
                        , avatar
                        , title
                );
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") + resourceName);
    }
}
