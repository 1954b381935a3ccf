/*
 * Wraps the copy dialog layout. inflate builds the LinearLayout root and looks up the title, the
 * two text views and the close icon once by id. It keeps them as fields for the dialog code to
 * fill, and getRoot hands back the root view.
 */
package app.core.core.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** The views of the mine tab's copy dialog (app.sdk.init.CopyDialog): title, the two texts to copy, close. */
public final class DialogCopyTextBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView titleTv;
    public final TextView copyText;
    public final TextView text2;
    public final ImageView closeIcon;

    private DialogCopyTextBinding(LinearLayout root) {
        this.root = root;
        this.titleTv = root.findViewById(R.id.start_copy_title);
        this.copyText = root.findViewById(R.id.start_copy_text);
        this.text2 = root.findViewById(R.id.start_copy_text2);
        this.closeIcon = root.findViewById(R.id.start_copy_close);
    }

    public static DialogCopyTextBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout's root layout attributes get no LayoutParams
        // here; whoever shows the view attaches it later.
        return new DialogCopyTextBinding((LinearLayout) inflater.inflate(R.layout.start_copy_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
