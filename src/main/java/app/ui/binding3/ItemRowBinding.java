package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.FixedHeightView;
import defPackage.CircularProgressView;
import defPackage.AnimatedNumberView;

import app.core.base.resources.ResIdsF;
import app.StringDecoder;

public final class ItemRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    // the speed-result screen's names for the same views
    public final ImageView spinner;
    public final View spinnerBg;
    public final TextView cancelButton;
    public final TextView retryButton;
    public final View extraView;
    public final CircularProgressView gauge;
    public final AnimatedNumberView progressView;
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CircularProgressView progressBar;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final AnimatedNumberView animatedNumber;

    public ItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
                          @NonNull TextView titleText, @NonNull CircularProgressView progressBar,
                          @NonNull View divider, @NonNull FixedHeightView fixedHeight,
                          @NonNull ConstraintLayout container,
                          @NonNull TextView subtitleText, @NonNull TextView timeText,
                          @NonNull ImageView icon, @NonNull TextView labelText,
                          @NonNull TextView valueText, @NonNull TextView detailText,
                          @NonNull AnimatedNumberView animatedNumber,
                          @NonNull TextView extra1, @NonNull TextView extra2) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.divider = divider;
        this.container = container;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.animatedNumber = animatedNumber;
        this.spinner = icon;
        this.spinnerBg = divider;
        this.cancelButton = labelText;
        this.retryButton = valueText;
        this.extraView = fixedHeight;
        this.gauge = progressBar;
        this.progressView = animatedNumber;
        this.messageText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.core.base.resources.ResIdsD.itemRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        int id = ResIdsF.frame;
        FrameLayout frame = rootView.findViewById(id);
        if (frame != null) {
            id = ResIdsF.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = ResIdsF.progressBar;
                CircularProgressView progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                    id = ResIdsF.divider;
                    View divider = rootView.findViewById(id);
                    if (divider != null) {
                        id = ResIdsF.fixedHeight;
                        FixedHeightView fixedHeightView = rootView.findViewById(id);
                        if (fixedHeightView != null) {
                            id = ResIdsF.container;
                            ConstraintLayout container = rootView.findViewById(id);
                            if (container != null) {
                                id = ResIdsF.subtitleText;
                                TextView subtitleText = rootView.findViewById(id);
                                if (subtitleText != null) {
                                    id = ResIdsF.timeText;
                                    TextView timeText = rootView.findViewById(id);
                                    if (timeText != null) {
                                        id = ResIdsF.icon;
                                        ImageView icon = rootView.findViewById(id);
                                        if (icon != null) {
                                            id = ResIdsF.labelText;
                                            TextView labelText = rootView.findViewById(id);
                                            if (labelText != null) {
                                                id = ResIdsF.valueText;
                                                TextView valueText = rootView.findViewById(id);
                                                if (valueText != null) {
                                                    id = ResIdsF.detailText;
                                                    TextView detailText = rootView.findViewById(id);
                                                    if (detailText != null) {
                                                        id = ResIdsF.animatedNumber;
                                                        AnimatedNumberView animatedNumber = rootView.findViewById(id);
                                                        if (animatedNumber != null) {
                                                            id = ResIdsF.extra1;
                                                            TextView extra1 = rootView.findViewById(id);
                                                            if (extra1 != null) {
                                                                id = ResIdsF.extra2;
                                                                TextView extra2 = rootView.findViewById(id);
                                                                if (extra2 != null) {
                                                                    return new ItemRowBinding((ConstraintLayout) rootView, frame, titleText, progressBar,
                                                                            divider, fixedHeightView, container, subtitleText, timeText, icon, labelText, valueText,
                                                                            detailText, animatedNumber, extra1, extra2);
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
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
