package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.sdk.init.DrawableResourceIds;
import app.sdk.init.LayoutResourceIds;

public final class ScrollPageBinding implements ViewBinding {

    public final NestedScrollView root;

    public final ImageView backIcon;
    public final QMUIRoundButton primaryButton;
    public final Button secondaryButton;
    public final QMUIRoundButton actionButton;
    public final LinearLayout container;
    public final RecyclerView listView;
    public final RecyclerView secondaryList;
    public final FrameLayout overlay;
    public final TextView titleText;
    public final TextView footerText;

    // secondIcon and thirdIcon are required by bind() but not kept
    public ScrollPageBinding(
        NestedScrollView root,
        ImageView backIcon,
        ImageView secondIcon,
        QMUIRoundButton primaryButton,
        Button secondaryButton,
        QMUIRoundButton actionButton,
        LinearLayout container,
        RecyclerView listView,
        RecyclerView secondaryList,
        FrameLayout overlay,
        TextView titleText,
        ImageView thirdIcon,
        TextView footerText) {
        this.root = root;
        this.backIcon = backIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
        this.container = container;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.overlay = overlay;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static ScrollPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutResourceIds.scrollPageLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScrollPageBinding bind(View view) {
        int idx = DrawableResourceIds.backIconId;
        ImageView backIcon = (ImageView) view.findViewById(idx);
        if (backIcon != null) {
            idx = DrawableResourceIds.secondIconId;
            ImageView secondIcon = (ImageView) view.findViewById(idx);
            if (secondIcon != null) {
                idx = DrawableResourceIds.primaryButtonId;
                QMUIRoundButton primaryButton = (QMUIRoundButton) view.findViewById(idx);
                if (primaryButton != null) {
                    idx = DrawableResourceIds.secondaryButtonId;
                    Button secondaryButton = (Button) view.findViewById(idx);
                    if (secondaryButton != null) {
                        idx = DrawableResourceIds.actionButtonId;
                        QMUIRoundButton actionButton = (QMUIRoundButton) view.findViewById(idx);
                        if (actionButton != null) {
                            idx = DrawableResourceIds.scrollContainerId;
                            LinearLayout container = (LinearLayout) view.findViewById(idx);
                            if (container != null) {
                                idx = DrawableResourceIds.listViewId;
                                RecyclerView listView = (RecyclerView) view.findViewById(idx);
                                if (listView != null) {
                                    idx = DrawableResourceIds.secondaryListId;
                                    RecyclerView secondaryList = (RecyclerView) view.findViewById(idx);
                                    if (secondaryList != null) {
                                        idx = DrawableResourceIds.overlayId;
                                        FrameLayout overlay = (FrameLayout) view.findViewById(idx);
                                        if (overlay != null) {
                                            idx = DrawableResourceIds.titleTextId;
                                            TextView titleText = (TextView) view.findViewById(idx);
                                            if (titleText != null) {
                                                idx = DrawableResourceIds.iconId;
                                                ImageView thirdIcon = (ImageView) view.findViewById(idx);
                                                if (thirdIcon != null) {
                                                    idx = DrawableResourceIds.footerTextId;
                                                    TextView footerText = (TextView) view.findViewById(idx);
                                                    if (footerText != null) {
                                                        return new ScrollPageBinding(
                                                            (NestedScrollView) view,
                                                            backIcon,
                                                            secondIcon,
                                                            primaryButton,
                                                            secondaryButton,
                                                            actionButton,
                                                            container,
                                                            listView,
                                                            secondaryList,
                                                            overlay,
                                                            titleText,
                                                            thirdIcon,
                                                            footerText);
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
        // idx holds the id of the first view that was not found
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(idx)));
    }
}
