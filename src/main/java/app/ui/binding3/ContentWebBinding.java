package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import app.core.base.resources.ResIdsF;
import app.StringDecoder;

public final class ContentWebBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout webContainer;

    @NonNull
    public final WebView webView;

    public ContentWebBinding(@NonNull ConstraintLayout rootView, @NonNull ContentLoadingProgressBar progress,
                             @NonNull RelativeLayout webContainer, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webContainer = webContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.core.base.resources.ResIdsD.contentWeb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWebBinding bind(@NonNull View rootView) {
        int id = ResIdsF.progress;
        ContentLoadingProgressBar progress = rootView.findViewById(id);
        if (progress != null) {
            id = ResIdsF.webContainer;
            RelativeLayout webContainer = rootView.findViewById(id);
            if (webContainer != null) {
                id = ResIdsF.webView;
                WebView webView = rootView.findViewById(id);
                if (webView != null) {
                    return new ContentWebBinding((ConstraintLayout) rootView, progress, webContainer, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
