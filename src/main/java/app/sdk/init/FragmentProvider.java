package app.sdk.init;

import androidx.fragment.app.Fragment;

public final class FragmentProvider implements app.sdk.init.FragmentProvider {

  public static final FragmentProvider INSTANCE = new FragmentProvider();

  @Override
  public Fragment create() {
    ItemListScreen factory = ItemListScreen.INSTANCE;
    return factory.create();
  }
}
