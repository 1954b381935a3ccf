package app.ui.item2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.StringDecoder;
import app.startup3.DrawableIds;

public final class SummaryBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout root;

  public final TextView summaryView;

  // The detail view is only required to exist; it is not kept.
  public SummaryBinding(RelativeLayout root, TextView summaryView, TextView detailView) {
    this.root = root;
    this.summaryView = summaryView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static SummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = DrawableIds.summaryTitleId;
      TextView summaryView = rootView.findViewById(id);
      if (summaryView == null) {
        break missingId;
      }

      id = DrawableIds.summaryDetailId;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      return new SummaryBinding((RelativeLayout) rootView, summaryView, detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
