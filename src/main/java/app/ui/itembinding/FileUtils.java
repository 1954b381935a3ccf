package app.ui.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.about.DrawableIds;
import app.about.ResIds;
import androidx.viewbinding.ViewBinding;

public final class FileUtils implements ViewBinding {
  public final RelativeLayout root;

  public final TextView textView;

  public final RecyclerView recyclerView;

  public final SearchBarBinding searchBar;

  public FileUtils(RelativeLayout root, TextView fileHeaderText, RelativeLayout fileListContainer,
      RecyclerView fileRecycler, SearchBarBinding searchBar) {
    this.root = root;
    this.textView = fileHeaderText;
    this.recyclerView = fileRecycler;
    this.searchBar = searchBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static FileUtils inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FileUtils inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResIds.fileUtilsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FileUtils bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = DrawableIds.fileHeaderText;
      TextView fileHeaderText = rootView.findViewById(id);
      if (fileHeaderText == null) {
        break missingId;
      }

      id = DrawableIds.fileListContainer;
      RelativeLayout fileListContainer = rootView.findViewById(id);
      if (fileListContainer == null) {
        break missingId;
      }

      id = DrawableIds.fileRecycler;
      RecyclerView fileRecycler = rootView.findViewById(id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = DrawableIds.searchBar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding tmpRoot = SearchBarBinding.bind(searchBar);

      return new FileUtils((RelativeLayout) rootView, fileHeaderText, fileListContainer, fileRecycler, tmpRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
