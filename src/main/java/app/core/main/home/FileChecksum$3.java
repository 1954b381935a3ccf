package app.core.main.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Owner of the temperature view model: the home fragment itself. */
final class FileChecksum$3 extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    FileChecksum$3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
