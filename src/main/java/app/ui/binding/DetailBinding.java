package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.clean.config.ResourceIdSetE;
import app.audio.clean.config.ViewIds;
import app.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {

    // footer, label, subtitle and fourth are required by bind() but not kept
    public DetailBinding(NestedScrollView root, ConstraintLayout layout, ImageView icon, RelativeLayout header, RelativeLayout footer, RecyclerView list, TextView label, TextView subtitle, TextView first, TextView second, TextView third, TextView fourth, TextView last) {
        this.root = root;
        this.container = layout;
        this.icon = icon;
        this.header = header;
        this.list = list;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.lastText = last;
    }

    public static DetailBinding bind(View view) {
        int hex = ViewIds.containerId;
        ConstraintLayout container = (ConstraintLayout) view.findViewById(hex);
        if (container != null) {
            hex = ViewIds.iconId;
            ImageView icon = (ImageView) view.findViewById(hex);
            if (icon != null) {
                hex = ViewIds.headerId;
                RelativeLayout header = (RelativeLayout) view.findViewById(hex);
                if (header != null) {
                    hex = ViewIds.footerId;
                    RelativeLayout footer = (RelativeLayout) view.findViewById(hex);
                    if (footer != null) {
                        hex = ViewIds.listId;
                        RecyclerView list = (RecyclerView) view.findViewById(hex);
                        if (list != null) {
                            hex = ViewIds.labelId;
                            TextView label = (TextView) view.findViewById(hex);
                            if (label != null) {
                                hex = ViewIds.subtitleId;
                                TextView subtitle = (TextView) view.findViewById(hex);
                                if (subtitle != null) {
                                    hex = ViewIds.firstTextId;
                                    TextView firstText = (TextView) view.findViewById(hex);
                                    if (firstText != null) {
                                        hex = ViewIds.secondTextId;
                                        TextView secondText = (TextView) view.findViewById(hex);
                                        if (secondText != null) {
                                            hex = ViewIds.thirdTextId;
                                            TextView thirdText = (TextView) view.findViewById(hex);
                                            if (thirdText != null) {
                                                hex = ViewIds.fourthTextId;
                                                TextView fourthText = (TextView) view.findViewById(hex);
                                                if (fourthText != null) {
                                                    hex = ViewIds.lastTextId;
                                                    TextView lastText = (TextView) view.findViewById(hex);
                                                    if (lastText != null) {
                                                        return new DetailBinding((NestedScrollView) view, container, icon, header, footer, list, label, subtitle, firstText, secondText, thirdText, fourthText, lastText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(hex);
        throw new NullPointerException(StringDecoder.decode("").concat(resName));
    }

    public static DetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdSetE.layoutId, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public final NestedScrollView root;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final RelativeLayout header;
    public final RecyclerView list;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView lastText;
}
