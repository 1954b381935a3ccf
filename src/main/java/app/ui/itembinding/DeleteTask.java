package app.ui.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.StringDecoder;
import app.about.DrawableIds;
import app.about.ResIds;
import androidx.viewbinding.ViewBinding;

public final class DeleteTask implements ViewBinding {
  public final RelativeLayout root;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  // the confirm dialog's (BaseDao) names for the four texts
  public final TextView title;

  public final TextView message;

  public final TextView cancelButton;

  public final TextView confirmButton;

  public DeleteTask(RelativeLayout root, TextView deleteText1, TextView deleteText2, TextView deleteText3, TextView deleteText4) {
    this.root = root;
    this.textView1 = deleteText1;
    this.textView2 = deleteText2;
    this.textView3 = deleteText3;
    this.textView4 = deleteText4;
    this.title = deleteText1;
    this.message = deleteText2;
    this.cancelButton = deleteText3;
    this.confirmButton = deleteText4;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static DeleteTask inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeleteTask inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResIds.deleteTaskLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeleteTask bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = DrawableIds.deleteText1;
      TextView deleteText1 = rootView.findViewById(id);
      if (deleteText1 == null) {
        break missingId;
      }

      id = DrawableIds.deleteText2;
      TextView deleteText2 = rootView.findViewById(id);
      if (deleteText2 == null) {
        break missingId;
      }

      id = DrawableIds.deleteText3;
      TextView deleteText3 = rootView.findViewById(id);
      if (deleteText3 == null) {
        break missingId;
      }

      id = DrawableIds.deleteText4;
      TextView deleteText4 = rootView.findViewById(id);
      if (deleteText4 == null) {
        break missingId;
      }

      return new DeleteTask((RelativeLayout) rootView, deleteText1, deleteText2, deleteText3, deleteText4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
