/*
 * Declares a lookup that derives an attribution type from an Android Context.
 */
package app.attribution.startup;

import android.content.Context;
import attribution.startup.AttributionType;

public interface Checks {

  AttributionType getAttribution(Context context);

}
