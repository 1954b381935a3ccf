package app.init2;

import app.lock.Guard;
import app.core.device.util.DeviceHelper;

public final class EnabledToggle implements Guard {
  public static final EnabledToggle INSTANCE = new EnabledToggle();

  @Override
  public boolean isEnabled() {
    return DeviceHelper.isEnabled();
  }
}
