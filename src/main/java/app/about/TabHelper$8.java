package app.about;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabHelper$8 extends Lambda implements Function1 {
    public final TabLayout val$tabLayout;

    public TabHelper$8(TabLayout tabLayout) {
        super(1);
        this.val$tabLayout = tabLayout;
    }

    @Override
    public Object invoke(final Object o) {
        return this.tabAt(((Number)o).intValue());
    }

    public final TabLayout.Tab tabAt(final int i) {
        final TabLayout.Tab tab = this.val$tabLayout.getTabAt(i);
        Intrinsics.checkNotNull(tab);
        return tab;
    }
}
