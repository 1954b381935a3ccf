package ui.resources.anim.anim;

import android.view.animation.Interpolator;

/** Smootherstep (6t^5 - 15t^4 + 10t^3): zero speed and acceleration at both ends. */
public class SmoothingInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return t * t * t * (t * (t * 6f - 15f) + 10f);
    }
}
