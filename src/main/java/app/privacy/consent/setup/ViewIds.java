package app.privacy.consent.setup;

public final class ViewIds {
    /**
     * {@link R.id#first}
     */
    public static final int FIRST = R.id.first;

    /**
     * {@link R.id#second}
     */
    public static final int SECOND = R.id.second;

    /**
     * {@link R.id#gravity_clip_horizontal}
     */
    public static final int THIRD = R.id.gravity_clip_horizontal;

    /**
     * {@link R.id#gravity_clip_vertical}
     */
    public static final int FOURTH = R.id.gravity_clip_vertical;
}
