/*
 * Two attribution kinds, each with an int code: UNNATURAL is 0 and NATURAL is 1.
 */
package attribution.startup;

public enum AttributionType {
    UNNATURAL(0),
    NATURAL(1);

    public final int value;

    private AttributionType(int value2) {
        this.value = value2;
    }

    public final int getValue() {
        return this.value;
    }
}
