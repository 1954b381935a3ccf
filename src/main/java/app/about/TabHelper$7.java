package app.about;

import com.google.android.material.tabs.TabLayout;

import app.StringDecoder;
import app.ext.common.widget.RegistrantProvider;
import app.ui.itembinding.TabPageBinding;

import app.resources.anim.window.WindowUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TabHelper$7 implements TabLayout.OnTabSelectedListener {
    public final TabPageBinding val$binding;
    public final TabHelper val$helper;

    public TabHelper$7(TabPageBinding binding, TabHelper tabHelper) {
        this.val$binding = binding;
        this.val$helper = tabHelper;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TabHelper.TabCallback tabCallback2;
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode("Fw0H"));
        Object tag = tab.getTag();
        if (tag instanceof TabHelper.TabCallback) {
            tabCallback2 = (TabHelper.TabCallback) tag;
        } else {
            tabCallback2 = null;
        }
        TabHelper.TabCallback tabCallback = tabCallback2;
        if (tabCallback != null) {
            tabCallback.setTabSelected(this.val$helper, tab, false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode("Fw0H"));
        this.val$binding.viewPager.setCurrentItem(tab.getPosition(), true);
        Object tag = tab.getTag();
        if (tag == null) {
            throw new NullPointerException(StringDecoder.decode("DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUETgECPgkEWhEFBgQdFhxLDA8BAjYOBAdcBAIMHU04BAM9AQkzCCwVGwciBgcKGgwVF1skPg8lERQ="));
        } else {
            ((TabHelper.TabCallback) tag).setTabSelected(this.val$helper, tab, true);
            RegistrantProvider registrantProvider;
            Object object = TabHelper.getTabMap(this.val$helper).get(tab.getPosition());
            if (object instanceof RegistrantProvider) {
                registrantProvider = (RegistrantProvider) object;
            } else {
                registrantProvider = null;
            }
            RegistrantProvider registrantProvider2 = registrantProvider;
            if (registrantProvider2 != null) {
                TabHelper helper = this.val$helper;
                // The selected page decides whether the helper gets registered or unregistered.
                switch (registrantProvider2.getType()) {
                    case REGISTER:
                        WindowUtil.register(helper);
                        return;
                    case UNREGISTER:
                        WindowUtil.unregister(helper);
                        return;
                    default:
                        break;
                }
            }
        }
    }
}
