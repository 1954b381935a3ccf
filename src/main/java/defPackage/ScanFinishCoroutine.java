package defPackage;

import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.StringDecoder;
import app.cleaner.core.ui.Strings;
import app.util.format.FileSizeFormatter;
import app.ui.pagelist.TabPagerAdapter;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

@DebugMetadata(c = "trade.cleanup.matrices.packagecleaning.ui.ScanActivity$startScan$1$1$onScanFinish$1", f = "ScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList<CacheItem> provider;
    public final ScanActivity activity;
    public int label;

    public ScanFinishCoroutine(ArrayList<CacheItem> provider, ScanActivity activity, Continuation<? super ScanFinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.provider = provider;
        this.activity = activity;
    }

    public static final void bindTab(ScanActivity activity, ArrayList<String> titles, TabLayout.Tab tab, int position) {
        ScanActivity.getTabs(activity).add(tab);
        tab.setText(titles.get(position));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanFinishCoroutine(provider, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ScanFinishCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
        }
        ResultKt.throwOnFailure(result);
        ScanActivity.companion.getOtherItemsList().clear();
        ScanActivity.companion.getApkItems().clear();
        Iterable cacheSpec = provider;
        CacheItem cache = null;
        if (cacheSpec != null) {
            // Take the first entry of type 1003
            for (Object element : cacheSpec) {
                if (((CacheItem) element).getCode() == 1003) {
                    cache = (CacheItem) element;
                    break;
                }
            }
        }
        RelativeLayout emptyLayout = ScanActivity.getBindingOf(activity).headerLayout;
        if (cache != null) {
            emptyLayout.setVisibility(8);
            ScanActivity.getBindingOf(activity).viewPager.setOffscreenPageLimit(2);
            List<CleanItem> apps = new ArrayList();
            List<CleanItem> caches = new ArrayList();
            List<CleanItem> listOf = cache.getChildren();
            if (listOf == null) {
                listOf = new ArrayList();
            }
            for (CleanItem spec : listOf) {
                int type = spec.getCode();
                List<CleanItem> list = spec.getChildren();
                if (type == 10031) {
                    if (list == null) {
                        continue;
                    }
                    apps.addAll(list);
                } else if (list != null) {
                    caches.addAll(list);
                }
            }
            long appSizeTotal = 0;
            for (CleanItem spec : apps) {
                appSizeTotal += spec.getSize();
            }
            String appsTitle = activity.getString(Strings.sizeAppsLabel, FileSizeFormatter.INSTANCE.format(appSizeTotal));
            long cacheSizeTotal = 0;
            for (CleanItem spec : caches) {
                cacheSizeTotal += spec.getSize();
            }
            String cacheTitle = activity.getString(Strings.cacheSizeLabel, FileSizeFormatter.INSTANCE.format(cacheSizeTotal));
            ArrayList<String> pagerTitles = CollectionsKt.arrayListOf(new String[]{appsTitle, cacheTitle});
            ScanActivity.companion.getApkItems().addAll(apps);
            ScanActivity.companion.getOtherItemsList().addAll(caches);
            ScanActivity.setState(activity, new TabPagerAdapter(activity));
            TabPagerAdapter adapter = ScanActivity.getState(activity);
            ScanActivity.getBindingOf(activity).viewPager.setAdapter(adapter);
            ScanActivity.getTabs(activity).clear();
            new TabLayoutMediator(ScanActivity.getBindingOf(activity).tabLayout, ScanActivity.getBindingOf(activity).viewPager, (tab, position) -> bindTab(activity, pagerTitles, tab, position)).attach();
        } else {
            emptyLayout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
