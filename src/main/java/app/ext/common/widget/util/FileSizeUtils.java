/*
 * Turns a byte count into a Size holding a BigDecimal value and a SizeUnit, stepping up by 1024
 * per unit until it reaches GB. formatSize and format are thin entry points over of. Size.toString
 * joins the plain value and the unit's name.
 */
package app.ext.common.widget.util;

import app.clean.model.SizeUnit;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Sizes in bytes written for people: a value with two decimals and a 1024-based unit. */
public final class FileSizeUtils {
    private FileSizeUtils() {
    }

    /** The size as text, e.g. "1.50 MB". */
    public static String formatSize(long bytes) {
        return of(bytes).toString();
    }

    public static Size format(long bytes) {
        return of(bytes);
    }

    public static Size of(long bytes) {
        SizeUnit unit = SizeUnit.BYTE;
        // Negative counts are treated as zero and give "0" in the BYTE unit.
        BigDecimal value = BigDecimal.valueOf(Math.max(bytes, 0L));
        BigDecimal step = BigDecimal.valueOf(1024L);
        // Each pass divides by 1024 and moves to the next SizeUnit by ordinal, so the enum must be
        // declared in rising order up to GB. Dividing by a power of two always ends in a finite
        // decimal, so divide needs no scale. For example, 1572864 becomes 1536 and then 1.5 MB.
        while (unit != SizeUnit.GB && value.compareTo(step) >= 0) {
            value = value.divide(step);
            unit = SizeUnit.values()[unit.ordinal() + 1];
        }
        // Plain bytes stay whole numbers, while larger units keep two decimals rounded half up.
        // Because the loop stops at GB, a GB value may be 1024 or more.
        value = unit == SizeUnit.BYTE ? value.setScale(0, RoundingMode.HALF_UP) : value.setScale(2, RoundingMode.HALF_UP);
        return new Size(value, unit);
    }

    /** A size split into its value and its unit (a SizeUnit). */
    public static final class Size {
        private final BigDecimal value;
        private final SizeUnit unit;

        Size(BigDecimal value, SizeUnit unit) {
            this.value = value;
            this.unit = unit;
        }

        public BigDecimal value() {
            return value;
        }

        /**
         * The unit is exposed as Object, so callers must cast it back to SizeUnit.
         */
        public Object unit() {
            return unit;
        }

        public BigDecimal getValue() {
            return value;
        }

        public Object getUnit() {
            return unit;
        }

        public BigDecimal getFirst() {
            return value;
        }

        public Object getSecond() {
            return unit;
        }

        @Override
        public String toString() {
            return value.toPlainString() + " " + unit.getName();
        }
    }
}
