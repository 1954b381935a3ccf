package app.attribution.startup;

import android.content.Context;

public interface Checks {

  /**
   * Attribution for the given context.
   */
  AttributionType getAttribution(Context context);

}
