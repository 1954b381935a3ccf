package defPackage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.about.AboutFragment;
import app.main.core.tabs.AppInfo;
import app.about.ArrowIcons;
import app.main.core.tabs.BaseTabStyle;
import app.core.common.about.CleanCallback;

import androidx.core.content.ContextCompat;

public final class TabStyleProvider extends BaseTabStyle {
    @Override
    public boolean accepts(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode("BR4EBgMQHis="));
        return fragment instanceof AboutFragment;
    }

    @Override
    public void bindSelected(Context context, TabLayout.Tab tab, boolean z) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode("Fw0H"));
        AppInfo.TabViewBinder tabViewBinder = AppInfo.INSTANCE;
        Drawable drawable = ContextCompat.getDrawable(context, ArrowIcons.arrowLeft);
        Intrinsics.checkNotNull(drawable);
        Drawable drawable2 = ContextCompat.getDrawable(context, ArrowIcons.arrowRight);
        Intrinsics.checkNotNull(drawable2);
        tabViewBinder.setupTab(tab, context, z, drawable, drawable2, 0.0f, 47.0f);
    }

    @Override
    public void bindUnselected(Context context, TabLayout.Tab tab, boolean z) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode("Fw0H"));
        AppInfo.TabViewBinder tabViewBinder = AppInfo.INSTANCE;
        Drawable drawable = ContextCompat.getDrawable(context, ArrowIcons.arrowIn);
        Intrinsics.checkNotNull(drawable);
        Drawable drawable2 = ContextCompat.getDrawable(context, ArrowIcons.arrowOut);
        Intrinsics.checkNotNull(drawable2);
        tabViewBinder.setupTab(tab, context, z, drawable, drawable2, 0.0f, 47.0f);
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(-1);
    }

    @Override
    public Fragment createCleanFragment() {
        return CleanCallback.Companion.newInstance();
    }

    @Override
    public Fragment createAboutFragment() {
        return AboutFragment.Companion.newInstance();
    }
}
