package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.StringDecoder;
import app.init.AppResourceIds;
import app.init.MenuResourceIds;
import app.init.ResourceIds;
import app.menu.tree.FileSizeFormatter;

/**
 * A view showing a size label and a check icon.
 */
public final class CheckableItemView extends ConstraintLayout {

    public ImageView checkIcon;
    public TextView sizeText;

    public CheckableItemView(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, ResourceIds.checkableItem, this);
        bindViews(view);
    }

    public final void setIsCheck(boolean isCheck) {
        if (isCheck) {
            checkIcon.setImageResource(MenuResourceIds.checkedIcon);
        } else {
            checkIcon.setImageResource(MenuResourceIds.uncheckedIcon);
        }
    }

    public final void setShowCheckIcon(boolean showCheckIcon) {
        checkIcon.setVisibility(showCheckIcon ? View.VISIBLE : View.GONE);
    }

    public final void setSize(String humanReadableSize) {
        sizeText.setText(humanReadableSize);
    }

    public final void setSize(boolean isDirectory, long size, long dirSize) {
        if (isDirectory) {
            final String humanReadableSize;
            final TextView textView;

            if (dirSize > 0) {
                final String formattedSize =
                        FileSizeFormatter.INSTANCE.format(dirSize);
                humanReadableSize =
                        StringDecoder.decode("") + formattedSize;
                textView = sizeText;

            } else {
                humanReadableSize =
                        FileSizeFormatter.INSTANCE.format(size);
                textView = sizeText;
            }
            textView.setText(humanReadableSize);
        } else {
            sizeText.setText(FileSizeFormatter.INSTANCE.format(size));
        }
    }

    public final void bindViews(View view) {
        sizeText = view.findViewById(AppResourceIds.sizeText);
        checkIcon = view.findViewById(AppResourceIds.checkIcon);
    }
}
