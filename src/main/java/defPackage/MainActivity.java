package defPackage;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import trade.cleanup.matrices.R;

/**
 * The main screen, opened after the splash: the home dashboard tab (app.core.main.home.FileChecksum)
 * and the mine tab (app.sdk.init.ItemListScreen), switched by the bar at the bottom.
 */
public final class MainActivity extends AppCompatActivity {
    static final String HOME = "app.core.main.home.FileChecksum";
    static final String MINE = "app.sdk.init.ItemListScreen";
    /** The clean tab: more cleans by type (app.core.common.about.CleanCallback), as TabStyleProvider created it. */
    static final String CLEAN = "app.core.common.about.CleanCallback";
    /** The cool-down tab, from the cool-down module registered as CoolDownScanner (app.scan7). */
    static final String COOL = "app.scan7.CoolDownScanningFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_main);
        findViewById(R.id.start_main_home).setOnClickListener(v -> showTab(HOME));
        findViewById(R.id.start_main_mine).setOnClickListener(v -> showTab(MINE));
        findViewById(R.id.filestools_main_clean).setOnClickListener(v -> showTab(CLEAN));
        findViewById(R.id.ui_main_cool).setOnClickListener(v -> showTab(COOL));
        if (savedInstanceState == null) {
            showTab(HOME);
            app.guide.dialog.DialogHelper.promptUpgrade(this);
            new app.daily.dialog.DailyPromoScheduler().schedule(this);
        }
    }

    /** The home dashboard; the mine tab from the provider that its module registered. */
    private Fragment createTab(String fragmentClass) {
        if (HOME.equals(fragmentClass)) {
            return new app.core.main.home.FileChecksum();
        }
        if (CLEAN.equals(fragmentClass)) {
            return new TabStyleProvider().createCleanFragment();
        }
        app.sdk.core.lookup.FragmentProvider mine;
        service.registry.internal.ServiceRegistry.lock.lock();
        try {
            if (COOL.equals(fragmentClass)) {
                return ((app.core.di.lookup.CoolDownScanner) service.registry.internal.ServiceRegistry.services
                        .get(app.core.di.lookup.CoolDownScanner.class)).getFragment();
            }
            mine = (app.sdk.core.lookup.FragmentProvider) service.registry.internal.ServiceRegistry.services
                    .get(app.sdk.core.lookup.FragmentProvider.class);
        } finally {
            service.registry.internal.ServiceRegistry.lock.unlock();
        }
        if (mine == null) {
            android.util.Log.e("MainActivity", "the mine tab's module is not in this build");
            return null;
        }
        return mine.create();
    }

    /** Shows the tab's fragment, created once and kept while the other tab is shown. */
    void showTab(String fragmentClass) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment tab = manager.findFragmentByTag(fragmentClass);
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            if (shown != tab) {
                transaction.hide(shown);
            }
        }
        if (tab == null) {
            tab = createTab(fragmentClass);
            if (tab == null) {
                return;
            }
            transaction.add(R.id.start_main_content, tab, fragmentClass);
        } else {
            transaction.show(tab);
        }
        transaction.commitNow();
        findViewById(R.id.start_main_home).setSelected(HOME.equals(fragmentClass));
        findViewById(R.id.start_main_mine).setSelected(MINE.equals(fragmentClass));
        findViewById(R.id.filestools_main_clean).setSelected(CLEAN.equals(fragmentClass));
        findViewById(R.id.ui_main_cool).setSelected(COOL.equals(fragmentClass));
    }
}
