package trade.cleanup.matrices.paidguide.ui;

import android.content.Context;
import android.graphics.Typeface;

public class IoUtils2 {

    public static Typeface typeface;

    public static Typeface getTypeface(Context activity, String filename){
        if (typeface == null){
            try {
                typeface = Typeface.createFromAsset(activity.getAssets(), filename);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
