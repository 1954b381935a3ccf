package app.scan7;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragment$3 extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment val$_fragment;

    public MainFragment$3(Fragment fragment) {
        super(0);
        this.val$_fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.val$_fragment;
    }
}
