package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import defPackage.TemperatureChartView;

import androidx.viewbinding.ViewBinding;
import app.StringDecoder;
import app.core.core.scan.AppInfo2;
import app.scan7.LayoutRes;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ConstraintLayout headerCard;

  @NonNull
  public final ConstraintLayout bodyCard;

  @NonNull
  public final ConstraintLayout footerCard;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout blockA;

  @NonNull
  public final LinearLayout blockB;

  @NonNull
  public final QMUIRoundLinearLayout blockC;

  @NonNull
  public final QMUIRoundLinearLayout blockD;

  @NonNull
  public final QMUIRoundLinearLayout blockE;

  @NonNull
  public final QMUIRoundLinearLayout blockF;

  @NonNull
  public final QMUIRoundLinearLayout blockG;

  @NonNull
  public final LinearLayout blockH;

  @NonNull
  public final LinearLayout blockI;

  @NonNull
  public final QMUIRoundLinearLayout blockJ;

  @NonNull
  public final QMUIRoundLinearLayout blockK;

  @NonNull
  public final LinearLayout blockL;

  @NonNull
  public final QMUIRoundLinearLayout blockM;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TemperatureChartView chart;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleC;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView titleD;

  public FragmentDetailBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout headerCard, @NonNull ConstraintLayout bodyCard,
      @NonNull QMUIConstraintLayout extraLayout, @NonNull ConstraintLayout footerCard,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout blockA,
      @NonNull LinearLayout blockB, @NonNull QMUIRoundLinearLayout blockC,
      @NonNull QMUIRoundLinearLayout blockD, @NonNull QMUIRoundLinearLayout blockE,
      @NonNull QMUIRoundLinearLayout blockF, @NonNull QMUIRoundLinearLayout blockG,
      @NonNull LinearLayout blockH, @NonNull LinearLayout blockI,
      @NonNull QMUIRoundLinearLayout extraBlock, @NonNull QMUIRoundLinearLayout blockJ,
      @NonNull QMUIRoundLinearLayout blockK, @NonNull LinearLayout blockL,
      @NonNull QMUIRoundLinearLayout blockM, @NonNull TextView titleA,
      @NonNull TemperatureChartView chart, @NonNull TextView titleB, @NonNull TextView textA,
      @NonNull TextView titleC, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull TextView titleD, @NonNull TextView textD, @NonNull TextView textE,
      @NonNull TextView textF, @NonNull TextView textG, @NonNull TextView textH,
      @NonNull TextView textI, @NonNull TextView textJ) {
    this.root = root;
    this.headerCard = headerCard;
    this.bodyCard = bodyCard;
    this.footerCard = footerCard;
    this.animation = animation;
    this.blockA = blockA;
    this.blockB = blockB;
    this.blockC = blockC;
    this.blockD = blockD;
    this.blockE = blockE;
    this.blockF = blockF;
    this.blockG = blockG;
    this.blockH = blockH;
    this.blockI = blockI;
    this.blockJ = blockJ;
    this.blockK = blockK;
    this.blockL = blockL;
    this.blockM = blockM;
    this.titleA = titleA;
    this.chart = chart;
    this.titleB = titleB;
    this.titleC = titleC;
    this.textB = textB;
    this.textC = textC;
    this.titleD = titleD;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.layoutFragmentDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppInfo2.headerCard;
      ConstraintLayout headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      id = AppInfo2.bodyCard;
      ConstraintLayout bodyCard = rootView.findViewById(id);
      if (bodyCard == null) {
        break missingId;
      }

      id = AppInfo2.extraLayout;
      QMUIConstraintLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = AppInfo2.footerCard;
      ConstraintLayout footerCard = rootView.findViewById(id);
      if (footerCard == null) {
        break missingId;
      }

      id = AppInfo2.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = AppInfo2.blockA;
      LinearLayout blockA = rootView.findViewById(id);
      if (blockA == null) {
        break missingId;
      }

      id = AppInfo2.blockB;
      LinearLayout blockB = rootView.findViewById(id);
      if (blockB == null) {
        break missingId;
      }

      id = AppInfo2.blockC;
      QMUIRoundLinearLayout blockC = rootView.findViewById(id);
      if (blockC == null) {
        break missingId;
      }

      id = AppInfo2.blockD;
      QMUIRoundLinearLayout blockD = rootView.findViewById(id);
      if (blockD == null) {
        break missingId;
      }

      id = AppInfo2.blockE;
      QMUIRoundLinearLayout blockE = rootView.findViewById(id);
      if (blockE == null) {
        break missingId;
      }

      id = AppInfo2.blockF;
      QMUIRoundLinearLayout blockF = rootView.findViewById(id);
      if (blockF == null) {
        break missingId;
      }

      id = AppInfo2.blockG;
      QMUIRoundLinearLayout blockG = rootView.findViewById(id);
      if (blockG == null) {
        break missingId;
      }

      id = AppInfo2.blockH;
      LinearLayout blockH = rootView.findViewById(id);
      if (blockH == null) {
        break missingId;
      }

      id = AppInfo2.blockI;
      LinearLayout blockI = rootView.findViewById(id);
      if (blockI == null) {
        break missingId;
      }

      id = AppInfo2.extraBlock;
      QMUIRoundLinearLayout extraBlock = rootView.findViewById(id);
      if (extraBlock == null) {
        break missingId;
      }

      id = AppInfo2.blockJ;
      QMUIRoundLinearLayout blockJ = rootView.findViewById(id);
      if (blockJ == null) {
        break missingId;
      }

      id = AppInfo2.blockK;
      QMUIRoundLinearLayout blockK = rootView.findViewById(id);
      if (blockK == null) {
        break missingId;
      }

      id = AppInfo2.blockL;
      LinearLayout blockL = rootView.findViewById(id);
      if (blockL == null) {
        break missingId;
      }

      id = AppInfo2.blockM;
      QMUIRoundLinearLayout blockM = rootView.findViewById(id);
      if (blockM == null) {
        break missingId;
      }

      id = AppInfo2.titleA;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = AppInfo2.chart;
      TemperatureChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = AppInfo2.titleB;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = AppInfo2.textA;
      TextView textA = rootView.findViewById(id);
      if (textA == null) {
        break missingId;
      }

      id = AppInfo2.titleC;
      TextView titleC = rootView.findViewById(id);
      if (titleC == null) {
        break missingId;
      }

      id = AppInfo2.textB;
      TextView textB = rootView.findViewById(id);
      if (textB == null) {
        break missingId;
      }

      id = AppInfo2.textC;
      TextView textC = rootView.findViewById(id);
      if (textC == null) {
        break missingId;
      }

      id = AppInfo2.titleD;
      TextView titleD = rootView.findViewById(id);
      if (titleD == null) {
        break missingId;
      }

      id = AppInfo2.textD;
      TextView textD = rootView.findViewById(id);
      if (textD == null) {
        break missingId;
      }

      id = AppInfo2.textE;
      TextView textE = rootView.findViewById(id);
      if (textE == null) {
        break missingId;
      }

      id = AppInfo2.textF;
      TextView textF = rootView.findViewById(id);
      if (textF == null) {
        break missingId;
      }

      id = AppInfo2.textG;
      TextView textG = rootView.findViewById(id);
      if (textG == null) {
        break missingId;
      }

      id = AppInfo2.textH;
      TextView textH = rootView.findViewById(id);
      if (textH == null) {
        break missingId;
      }

      id = AppInfo2.textI;
      TextView textI = rootView.findViewById(id);
      if (textI == null) {
        break missingId;
      }

      id = AppInfo2.textJ;
      TextView textJ = rootView.findViewById(id);
      if (textJ == null) {
        break missingId;
      }

      return new FragmentDetailBinding((NestedScrollView) rootView, headerCard, bodyCard,
          extraLayout, footerCard, animation, blockA, blockB, blockC, blockD, blockE, blockF,
          blockG, blockH, blockI, extraBlock, blockJ, blockK, blockL, blockM, titleA, chart,
          titleB, textA, titleC, textB, textC, titleD, textD, textE, textF, textG, textH, textI,
          textJ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
