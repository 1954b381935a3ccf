package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Square thumbnail of a file row (an image view the holders fill with a bitmap or a type icon). */
public class ThumbView extends AppCompatImageView {
    public ThumbView(Context context) {
        super(context);
    }

    public ThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
