package ui.resources.anim.anim;

import android.view.animation.Interpolator;

/** Cubic ease-in-out: accelerates through the first half, decelerates through the second. */
public class EasingInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5f) {
            return 4f * input * input * input;
        }
        float f = -2f * input + 2f;
        return 1f - f * f * f / 2f;
    }
}
