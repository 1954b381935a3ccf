package app.cleaner.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.startup3.DrawableIds;
import app.startup3.LayoutIds;
import app.StringDecoder;

public final class SectionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout footerLayout;

    public final RelativeLayout headerLayout;
    public final ImageView itemIcon;
    public final SummaryBinding summaryContainer;

    public final RecyclerView recycler;


    public SectionBinding(LinearLayout rootView, TextView sectionTitle, ImageView sectionIcon, ImageView itemIcon, SummaryBinding summaryContainer, RelativeLayout headerLayout, LinearLayout footerLayout, RelativeLayout actionLayout, RecyclerView recycler, LinearLayout contentLayout, FrameLayout contentFrame, TextView emptyText) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
        this.itemIcon = itemIcon;
        this.summaryContainer = summaryContainer;
        this.headerLayout = headerLayout;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.sectionLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SectionBinding bind(View rootView) {
        int id = DrawableIds.sectionTitle;
        TextView sectionTitle = rootView.findViewById(id);
        if (sectionTitle != null) {
            id = DrawableIds.sectionIcon;
            ImageView sectionIcon = rootView.findViewById(id);
            if (sectionIcon != null) {
                id = DrawableIds.itemIcon;
                ImageView itemIcon = rootView.findViewById(id);
                if (itemIcon != null) {
                    id = DrawableIds.summaryContainer;
                    View summary = rootView.findViewById(id);
                    if (summary != null) {
                        SummaryBinding summaryContainer = SummaryBinding.bind(summary);
                        id = DrawableIds.headerLayout;
                        RelativeLayout headerLayout = rootView.findViewById(id);
                        if (headerLayout != null) {
                            id = DrawableIds.footerLayout;
                            LinearLayout footerLayout = rootView.findViewById(id);
                            if (footerLayout != null) {
                                id = DrawableIds.actionLayout;
                                RelativeLayout actionLayout = rootView.findViewById(id);
                                if (actionLayout != null) {
                                    id = DrawableIds.itemRecycler;
                                    RecyclerView recycler = rootView.findViewById(id);
                                    if (recycler != null) {
                                        id = DrawableIds.contentLayout;
                                        LinearLayout contentLayout = rootView.findViewById(id);
                                        if (contentLayout != null) {
                                            id = DrawableIds.contentFrame;
                                            FrameLayout contentFrame = rootView.findViewById(id);
                                            if (contentFrame != null) {
                                                id = DrawableIds.emptyText;
                                                TextView emptyText = rootView.findViewById(id);
                                                if (emptyText != null) {
                                                    return new SectionBinding((LinearLayout) rootView, sectionTitle, sectionIcon, itemIcon, summaryContainer, headerLayout, footerLayout, actionLayout, recycler, contentLayout, contentFrame, emptyText);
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
        // id still holds the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
