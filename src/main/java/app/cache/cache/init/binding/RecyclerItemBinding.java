package app.cache.cache.init.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.cache.init.LayoutIds;
import app.cache.init.ViewIds;

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    public RecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox,
                                @NonNull RelativeLayout drawableLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.recyclerItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.button;
            final Button button = rootView.findViewById(id);
            if (button != null) {
                id = ViewIds.itemCheckBox;
                final CheckBox checkBox = rootView.findViewById(id);
                if (checkBox != null) {
                    id = ViewIds.drawableIdF;
                    final RelativeLayout drawableLayout = rootView.findViewById(id);
                    if (drawableLayout != null) {
                        id = ViewIds.recyclerView;
                        final RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = ViewIds.itemTextView;
                            final TextView textView = rootView.findViewById(id);
                            if (textView != null) {
                                return new RecyclerItemBinding((ConstraintLayout) rootView, button, checkBox, drawableLayout, recyclerView, textView);
                            }
                        }
                    }
                }
            }
        }
        final var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
