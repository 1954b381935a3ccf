/*
 * Builds shared Interpolator instances once, in the static initializer that runs on first use of
 * the class, and exposes three as constants: two from the ui package and easeOutQuint defined
 * inline.
 */
package app.resources.anim;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import ui.resources.anim.anim.CurveInterpolator;
import ui.resources.anim.anim.EasingInterpolator;
import ui.resources.anim.anim.SmoothingInterpolator;

public class Interpolators {
    public static final Interpolator easing;
    public static final Interpolator smoothing;
    public static final Interpolator easeOutQuint;

    static {
        new LinearInterpolator();
        new CurveInterpolator();
        easing = new EasingInterpolator();
        smoothing = new SmoothingInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        easeOutQuint = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // Shifting input by -1 gives (t-1)^5+1: t=0 yields -1+1=0, t=1 yields 0+1=1, and
                // t=0.5 yields -0.03125+1=0.96875, so most of the change happens early.
                float f = input - 1.0f;
                return (f * f * f * f * f) + 1.0f;
            }
        };
    }
}
