package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import app.ext.common.widget.ResIdGroupE;
import app.ext.common.widget.ResIdGroupG;
import app.StringDecoder;

public final class WebPageBinding implements ViewBinding {
  public final LinearLayout root;

  public final QMUIEmptyView emptyView;

  public final QMUITopBar topBar;

  public final QMUIWebView webView;

  public WebPageBinding(LinearLayout root, QMUIEmptyView emptyView,
       QMUITopBar topBar, QMUIWebView webView) {
    this.root = root;
    this.emptyView = emptyView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static WebPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResIdGroupG.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResIdGroupE.emptyView;
      QMUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = ResIdGroupE.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      id = ResIdGroupE.webView;
      QMUIWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      return new WebPageBinding((LinearLayout) rootView, emptyView, topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
