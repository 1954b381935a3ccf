/*
 * Computes the Pearson correlation of two equal-length integer series, used for comparing
 * histograms. The constructor does all the work in a fixed order: copy to doubles, then means,
 * then covariance and denominator, which read those mean fields. Both sums skip the 1/n factor,
 * which cancels out.
 */
package app.image;

/**
 *
 * 皮尔逊系数计算，PCC
 *
 *
 */
public class PearsonCorrelation {
    public double[] x;
    public double[] y;
    public double meanX;
    public double meanY;
    public double covariance;
    public double correlation;

    public PearsonCorrelation(int[] originArray, int[] targetArray) {
        this.x = new double[originArray.length];
        // The length comes from originArray, so targetArray must be at least that long.
        this.y = new double[originArray.length];
        for (int i = 0; i < originArray.length; i++) {
            this.x[i] = originArray[i];
            this.y[i] = targetArray[i];
        }
        this.meanX = mean(this.x);
        this.meanY = mean(this.y);
        this.covariance = computeCovariance();
        // Example: x {1,2,3} and y {2,4,6} give covariance 4 and denominator √2·√8 = 4, so 1.0; a
        // constant series makes it 0/0, which is NaN.
        correlation = covariance / computeDenominator();
    }

    public final double mean(double[] data) {
        double ans = 0;
        for (int i = 0; i < data.length; i++) {
            ans += data[i];
        }
        return ans / data.length;
    }

    public final double computeDenominator(){
        double ans1 = 0;
        for (int i = 0; i < x.length; i++) {
            ans1 += (x[i] - meanX) * (x[i] - meanX);
        }
        double ans2 = 0;
        for (int i = 0; i < y.length; i++) {
            ans2 += (y[i] - meanY) * (y[i] - meanY);
        }
        return Math.sqrt(ans1) * Math.sqrt(ans2);
    }

    public final double computeCovariance() {
        double ans = 0;
        for (int i = 0; i < x.length; i++) {
            ans += (x[i] - meanX) * (y[i] - meanY);
        }
        return ans;
    }
}
