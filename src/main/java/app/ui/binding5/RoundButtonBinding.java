package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import app.StringDecoder;

import app.main.main.ui.Layouts;
import app.main.main.ui.Ids;

import androidx.viewbinding.ViewBinding;

public final  class RoundButtonBinding implements ViewBinding
{
    public final QMUIRoundRelativeLayout root;
    public final RoundedImageView image;
    public final QMUIRoundButton button;
    public final TextView text;

    public RoundButtonBinding(QMUIRoundRelativeLayout root, RoundedImageView image, QMUIRoundButton button, TextView text)
    {
        this.root = root;
        this.image = image;
        this.button = button;
        this.text = text;
    }

    @Override
    public QMUIRoundRelativeLayout getRoot()
    {
        return root;
    }

    public static RoundButtonBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static RoundButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(Layouts.roundButton, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RoundButtonBinding bind(View view)
    {
        int id = Ids.icon;
        RoundedImageView image
                = view.findViewById(id);
        if (image != null) {
            id = Ids.button;
            QMUIRoundButton button
                    = view.findViewById(id);
            if (button != null) {
                id = Ids.text;
                TextView text
                        = view.findViewById(id);
                if (text != null) {
                    return new RoundButtonBinding((QMUIRoundRelativeLayout) view
                            , image
                            , button
                            , text
                    );
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") + resourceName);
    }
}
