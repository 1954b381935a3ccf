package app.sdk.core.lookup;

import androidx.fragment.app.Fragment;

/** The mine tab's page, registered by its module (app.sdk.init.ServiceRegistrar) and shown by the main screen. */
public interface FragmentProvider {
    Fragment create();
}
