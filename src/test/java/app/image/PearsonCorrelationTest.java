/*
 * Checks PearsonCorrelation's correlation field on three small pairs of series: an exact copy, an
 * element-wise negation and a constant series.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Similar-image grouping rests on the Pearson coefficient of two histograms. */
public class PearsonCorrelationTest {

    @Test
    public void identicalHistogramsCorrelateFullyAndReversedOnesNegatively() {
        int[] histogram = {1, 5, 9, 3, 0, 7};
        assertEquals(1.0, new PearsonCorrelation(histogram, histogram.clone()).correlation, 1e-9);
        // Although it is named reversed, each value is the negation of the matching histogram
        // value, so the pair is perfectly anti-correlated.
        int[] reversed = {-1, -5, -9, -3, 0, -7};
        assertEquals(-1.0, new PearsonCorrelation(histogram, reversed).correlation, 1e-9);
    }

    @Test
    public void constantHistogramGivesNoCorrelation() {
        // {4, 4, 4} has mean 4 and no deviation from it, so the coefficient's denominator is zero
        // and NaN is expected.
        assertTrue(Double.isNaN(new PearsonCorrelation(new int[] {4, 4, 4}, new int[] {1, 2, 3}).correlation));
    }
}
