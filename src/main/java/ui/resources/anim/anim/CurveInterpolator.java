package ui.resources.anim.anim;

import android.view.animation.Interpolator;

/** Sine ease-in-out curve: slow at both ends. */
public class CurveInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (0.5 - 0.5 * Math.cos(Math.PI * input));
    }
}
