package app.contact.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.download.impl.ResIds;
import app.download.impl.UiIds;
import app.StringDecoder;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final TextView dialogText;

  public RecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RecyclerView recyclerView, @NonNull TextView containerText,
      @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.containerText = containerText;
    this.dialogText = dialogText;
    this.totalText = containerText;
    this.totalLabel = containerText;
    this.selectText = dialogText;
    this.selectedLabel = dialogText;
    this.deleteButton = dialogText;
    this.tvTitle = dialogText;
    this.textView = dialogText;
    this.checkAll = checkBox;
  }

  /** The names the download pages use: the total line, the select/delete line and the select-all box. */
  public final TextView totalText;
  public final TextView totalLabel;
  public final TextView selectText;
  public final TextView selectedLabel;
  public final TextView deleteButton;
  public final TextView tvTitle;
  public final TextView textView;
  public final CheckBox checkAll;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiIds.recyclerItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = ResIds.listCheckBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.viewContainer;
      TextView containerText = rootView.findViewById(id);
      if (containerText == null) {
        break missingId;
      }

      id = ResIds.viewDialog;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      return new RecyclerItemBinding((ConstraintLayout) rootView, checkBox, recyclerView,
          containerText, dialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
