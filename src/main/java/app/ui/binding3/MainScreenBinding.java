package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.core.base.resources.ResIdsF;
import app.StringDecoder;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RadioButton optionOneRadio;

    @NonNull
    public final RadioButton optionTwoRadio;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView extra;

    // Views of the VIP purchase screen (GoodsPurchaseActivity) under the names it uses.
    public final RecyclerView goodsList;
    public final LottieAnimationView animationView;
    public final RadioGroup radioGroup;
    public final ImageView headerImage;
    public final ImageView toggleView;
    public final View helpButton;
    public final TextView subtitleText;
    public final TextView titleLabel;
    public final TextView descLabel;
    public final View divider;
    public final ConstraintLayout hornLayout;
    public final View penniesContainer;

    public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                             @NonNull ConstraintLayout rootContainer, @NonNull Guideline guideline,
                             @NonNull ImageView topImage, @NonNull ImageView bottomImage,
                             @NonNull ImageView centerImage, @NonNull TextView titleText,
                             @NonNull ImageView logoImage, @NonNull LottieAnimationView animation,
                             @NonNull NestedScrollView scrollView,
                             @NonNull RadioButton optionOneRadio, @NonNull RadioButton optionTwoRadio,
                             @NonNull RadioGroup optionGroup,
                             @NonNull RecyclerView recyclerView,
                             @NonNull TextView description, @NonNull TextView actionText,
                             @NonNull TextView buttonText, @NonNull TextView footerText,
                             @NonNull TextView extra) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rootContainer = rootContainer;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.centerImage = centerImage;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.animation = animation;
        this.scrollView = scrollView;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionGroup = optionGroup;
        this.recyclerView = recyclerView;
        this.description = description;
        this.buttonText = buttonText;
        this.footerText = footerText;
        this.extra = extra;
        this.goodsList = recyclerView;
        this.animationView = animation;
        this.radioGroup = optionGroup;
        this.headerImage = topImage;
        this.toggleView = rootView.findViewById(trade.cleanup.matrices.R.id.vip_toggle_view);
        this.helpButton = rootView.findViewById(trade.cleanup.matrices.R.id.vip_help_button);
        this.subtitleText = rootView.findViewById(trade.cleanup.matrices.R.id.vip_subtitle_text);
        this.titleLabel = rootView.findViewById(trade.cleanup.matrices.R.id.vip_title_label);
        this.descLabel = rootView.findViewById(trade.cleanup.matrices.R.id.vip_desc_label);
        this.divider = rootView.findViewById(trade.cleanup.matrices.R.id.vip_divider);
        this.hornLayout = rootView.findViewById(trade.cleanup.matrices.R.id.vip_horn_layout);
        this.penniesContainer = rootView.findViewById(trade.cleanup.matrices.R.id.vip_pennies_container);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.core.base.resources.ResIdsD.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        int id = ResIdsF.contentLayout;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = ResIdsF.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline != null) {
                id = ResIdsF.topImage;
                ImageView topImage = rootView.findViewById(id);
                if (topImage != null) {
                    id = ResIdsF.bottomImage;
                    ImageView bottomImage = rootView.findViewById(id);
                    if (bottomImage != null) {
                        id = ResIdsF.centerImage;
                        ImageView centerImage = rootView.findViewById(id);
                        if (centerImage != null) {
                            id = ResIdsF.screenTitleText;
                            TextView titleText = rootView.findViewById(id);
                            if (titleText != null) {
                                id = ResIdsF.logoImage;
                                ImageView logoImage = rootView.findViewById(id);
                                if (logoImage != null) {
                                    id = ResIdsF.animation;
                                    LottieAnimationView animation = rootView.findViewById(id);
                                    if (animation != null) {
                                        id = ResIdsF.scrollView;
                                        NestedScrollView scrollView = rootView.findViewById(id);
                                        if (scrollView != null) {
                                            id = ResIdsF.optionOneRadio;
                                            RadioButton optionOneRadio = rootView.findViewById(id);
                                            if (optionOneRadio != null) {
                                                id = ResIdsF.optionTwoRadio;
                                                RadioButton optionTwoRadio = rootView.findViewById(id);
                                                if (optionTwoRadio != null) {
                                                    id = ResIdsF.optionGroup;
                                                    RadioGroup optionGroup = rootView.findViewById(id);
                                                    if (optionGroup != null) {
                                                        id = ResIdsF.recyclerView;
                                                        RecyclerView recyclerView = rootView.findViewById(id);
                                                        if (recyclerView != null) {
                                                            id = ResIdsF.description;
                                                            TextView description = rootView.findViewById(id);
                                                            if (description != null) {
                                                                id = ResIdsF.actionText;
                                                                TextView actionText = rootView.findViewById(id);
                                                                if (actionText != null) {
                                                                    id = ResIdsF.buttonText;
                                                                    TextView buttonText = rootView.findViewById(id);
                                                                    if (buttonText != null) {
                                                                        id = ResIdsF.footerText;
                                                                        TextView footerText = rootView.findViewById(id);
                                                                        if (footerText != null) {
                                                                            id = ResIdsF.extra;
                                                                            TextView extra = rootView.findViewById(id);
                                                                            if (extra != null) {
                                                                                return new MainScreenBinding(root, contentLayout, root, guideline,
                                                                                        topImage, bottomImage, centerImage, titleText, logoImage, animation,
                                                                                        scrollView, optionOneRadio, optionTwoRadio, optionGroup, recyclerView,
                                                                                        description, actionText, buttonText, footerText, extra);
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
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
