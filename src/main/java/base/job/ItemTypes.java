/*
 * Category has two values, each also exposed as a constant below. Kind has none, so it cannot be
 * instantiated.
 */
package base.job;

/** What a device-info job describes. */
public final class ItemTypes {
    public enum Kind {
    }

    public enum Category {
        CAMERA,
        SENSOR
    }

    public static final Category CAMERA = Category.CAMERA;
    public static final Category SENSOR = Category.SENSOR;
}
