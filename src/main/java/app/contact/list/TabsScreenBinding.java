package app.contact.list;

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
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import app.download.impl.ResIds;
import app.download.impl.UiIds;
import app.StringDecoder;

public final class TabsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton firstTab;

  @NonNull
  public final RadioButton secondTab;

  @NonNull
  public final RadioButton thirdTab;

  @NonNull
  public final RadioButton fourthTab;

  @NonNull
  public final RadioButton fifthTab;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager viewPager;

  public TabsScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout viewLayout,
      @NonNull ImageView image1, @NonNull ImageView imageView, @NonNull ImageView image3,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton firstTab, @NonNull RadioButton secondTab,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton5, @NonNull TextView text, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image3 = image3;
    this.radioGroup = radioGroup;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = radioButton3;
    this.fourthTab = radioButton4;
    this.fifthTab = radioButton5;
    this.text = text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiIds.tabsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = ResIds.tabsLayout;
      ConstraintLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      id = ResIds.imageFirst;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = ResIds.imageFifth;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ResIds.imageSixth;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = ResIds.viewCancel;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ResIds.viewPanel;
      RadioButton firstTab = rootView.findViewById(id);
      if (firstTab == null) {
        break missingId;
      }

      id = ResIds.tabSecond;
      RadioButton secondTab = rootView.findViewById(id);
      if (secondTab == null) {
        break missingId;
      }

      id = ResIds.tabThird;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = ResIds.tabFourth;
      RadioButton radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = ResIds.tabFifth;
      RadioButton radioButton5 = rootView.findViewById(id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = ResIds.tabsText;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = ResIds.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new TabsScreenBinding((ConstraintLayout) rootView, viewLayout, image1, imageView,
          image3, radioGroup, firstTab, secondTab, radioButton3, radioButton4, radioButton5, text,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
