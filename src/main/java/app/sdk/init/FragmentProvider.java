package app.sdk.init;

import androidx.fragment.app.Fragment;

public final class FragmentProvider implements app.sdk.core.lookup.FragmentProvider {

  public static final FragmentProvider INSTANCE = new FragmentProvider();

  @Override
  public Fragment create() {
    ItemListScreen.Factory factory = ItemListScreen.FACTORY;
    return factory.create();
  }
}
