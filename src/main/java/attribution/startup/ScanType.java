/*
 * A single query for whether privacy consent has been given, checked against a context.
 */
package attribution.startup;

import android.content.Context;

public interface ScanType {
    boolean isPrivacyAgreementAgreed(Context context);
}
