package app.ui.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.StringDecoder;
import app.about.DrawableIds;
import app.about.ResIds;
import androidx.viewbinding.ViewBinding;

public final class AboutBinding implements ViewBinding {
  public final NestedScrollView root;

  public final RelativeLayout section1;

  public final RelativeLayout section2;

  public final RelativeLayout section3;

  public final RelativeLayout section4;

  public final RelativeLayout section5;

  public final RelativeLayout section6;

  public final TextView textView;

  public AboutBinding(NestedScrollView root, ConstraintLayout aboutHeader, RelativeLayout aboutSection1,
      RelativeLayout aboutSection2, RelativeLayout aboutSection3, ImageView aboutImage1, ImageView aboutImage2,
      RelativeLayout aboutSection4, RelativeLayout aboutSection5, RelativeLayout aboutSection6, TextView aboutText,
      TextView aboutSubText) {
    this.root = root;
    this.section1 = aboutSection1;
    this.section2 = aboutSection2;
    this.section3 = aboutSection3;
    this.section4 = aboutSection4;
    this.section5 = aboutSection5;
    this.section6 = aboutSection6;
    this.textView = aboutText;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  public static AboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResIds.aboutLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = DrawableIds.aboutHeader;
      ConstraintLayout aboutHeader = rootView.findViewById(id);
      if (aboutHeader == null) {
        break missingId;
      }

      id = DrawableIds.aboutSection1;
      RelativeLayout aboutSection1 = rootView.findViewById(id);
      if (aboutSection1 == null) {
        break missingId;
      }

      id = DrawableIds.aboutSection2;
      RelativeLayout aboutSection2 = rootView.findViewById(id);
      if (aboutSection2 == null) {
        break missingId;
      }

      id = DrawableIds.aboutSection3;
      RelativeLayout aboutSection3 = rootView.findViewById(id);
      if (aboutSection3 == null) {
        break missingId;
      }

      id = DrawableIds.aboutImage1;
      ImageView aboutImage1 = rootView.findViewById(id);
      if (aboutImage1 == null) {
        break missingId;
      }

      id = DrawableIds.aboutImage2;
      ImageView aboutImage2 = rootView.findViewById(id);
      if (aboutImage2 == null) {
        break missingId;
      }

      id = DrawableIds.aboutSection4;
      RelativeLayout aboutSection4 = rootView.findViewById(id);
      if (aboutSection4 == null) {
        break missingId;
      }

      id = DrawableIds.aboutSection5;
      RelativeLayout aboutSection5 = rootView.findViewById(id);
      if (aboutSection5 == null) {
        break missingId;
      }

      id = DrawableIds.aboutSection6;
      RelativeLayout aboutSection6 = rootView.findViewById(id);
      if (aboutSection6 == null) {
        break missingId;
      }

      id = DrawableIds.aboutText;
      TextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = DrawableIds.aboutSubText;
      TextView aboutSubText = rootView.findViewById(id);
      if (aboutSubText == null) {
        break missingId;
      }

      return new AboutBinding((NestedScrollView) rootView, aboutHeader, aboutSection1, aboutSection2, aboutSection3, aboutImage1,
          aboutImage2, aboutSection4, aboutSection5, aboutSection6, aboutText, aboutSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
