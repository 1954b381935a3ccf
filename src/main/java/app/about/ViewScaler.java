package app.about;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * View Scaler
 * <br/>
 * Scales text sizes, layout sizes, paddings and margins of a view tree
 * by the ratio of the screen width to the design width.<br/>
 * <br/>
 * <b>Usage:</b>: {@link ViewScaler#setup(Context, boolean, int, int)}+{@link ViewScaler#scale(View)}<br/>
 */
public final class ViewScaler {
    public static final ViewScaler INSTANCE = new ViewScaler();

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int designWidth = 0;

    public static double scaleFactor = 0.0;

    /**
     * @param activity the context whose display metrics are used
     * @param skipStatusBar subtract the status bar height from the screen height
     * @param du design width
     * @param dh design height, only checked to be positive
     */
    public void setup(Context activity, boolean skipStatusBar, int du, int dh) {
        if ((activity == null) || du < 1 || dh < 1) return;
        Resources resources = activity.getResources();

        DisplayMetrics metrics = resources.getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (skipStatusBar) height -= getStatusBarHeight(activity);

        screenWidth = width;
        screenHeight = height;
        designWidth = du;
        scaleFactor = (1f * width) / du;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return the status bar height in pixels, or 0 if it is not found
     */
    public int getStatusBarHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        try {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void scaleText(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            double textSize = textView.getTextSize();
            textSize = textSize * ViewScaler.scaleFactor;
            textView.setIncludeFontPadding(false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
        }
    }

    public int scaleWidth(int value) {
        int temp = value;
        if (Math.abs(value) >= 2) temp = (temp * screenWidth) / designWidth;
        return temp;
    }

    public int scaleHeight(int value) {
        int temp = value;
        if (Math.abs(value) >= 2) temp = (temp * screenWidth) / designWidth;
        return temp;
    }

    public void scaleChildren(ViewGroup parent) {
        int count = parent.getChildCount();
        if (count > 0) for (int i = 0; i < count; i++) scale(parent.getChildAt(i));
    }

    public void scalePadding(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));

        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setPadding(scaleWidth(left), scaleHeight(top), scaleWidth(right), scaleHeight(bottom));
    }

    public void scaleMargin(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));

        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) throw new NullPointerException(StringDecoder.decode(""));

        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) lp;
        margin.leftMargin = scaleWidth(margin.leftMargin);
        margin.topMargin = scaleHeight(margin.topMargin);
        margin.rightMargin = scaleWidth(margin.rightMargin);
        margin.bottomMargin = scaleHeight(margin.bottomMargin);
    }

    public void scaleLayout(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        boolean isSquare = lp.width == lp.height;

        if (lp.width > 0) lp.width = scaleWidth(lp.width);
        if (lp.height > 0) lp.height = scaleHeight(lp.height);
        if (isSquare) {
            if (lp.width > lp.height) lp.width = lp.height;
            else lp.height = lp.width;
        }
    }

    public void scale(final View view) {
        if (view == null || screenWidth < 1 || screenHeight < 1) return;

        scaleText(view);
        scaleLayout(view);
        scalePadding(view);
        scaleMargin(view);
        if (view instanceof ViewGroup) scaleChildren((ViewGroup) view);
    }
}
