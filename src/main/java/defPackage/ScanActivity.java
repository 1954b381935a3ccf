package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.cleanup.common.Colors;
import app.StringDecoder;
import app.ui.pagelist.TabPagerAdapter;
import app.util.format.FileSizeFormatter;
import app.cache.cache.init.binding.TabsBinding;

import app.cleanup.common.ui.BlobCodec;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;
import app.alias.item.CleanItem;
import app.ext.common.widget.ViewBindingActivity;

public final class ScanActivity
        extends ViewBindingActivity<TabsBinding> {
    public static final Companion companion = new Companion(null);
    public static final ArrayList<CleanItem> apkItems;
    public static Observer<Boolean> summaryObserver;
    public static final ArrayList<CleanItem> otherItems;
    public TabPagerAdapter state;
    public ArrayList<TabLayout.Tab> tabs = new ArrayList<>();

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ArrayList<CleanItem> getApkItems() {
            return ScanActivity.getApkItemsList();
        }

        public final Observer<Boolean> getSummaryUpdater() {
            return ScanActivity.getUpdateSummary();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, ScanActivity.class));
        }

        public final ArrayList<CleanItem> getOtherItemsList() {
            return ScanActivity.getOtherItems();
        }
    }

    static {
        companion.getClass().getSimpleName().toString();
        apkItems = new ArrayList<>();
        otherItems = new ArrayList<>();
    }

    public static final ArrayList getOtherItems() {
        return otherItems;
    }

    public static final ArrayList getTabs(ScanActivity scanActivity) {
        return scanActivity.tabs;
    }

    public static final TabsBinding getBindingOf(ScanActivity scanActivity) {
        return scanActivity.getBinding();
    }

    public static final ArrayList getApkItemsList() {
        return apkItems;
    }

    // Sets each tab's title to the formatted total size of its item list.
    public static final void updateSummary(ScanActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        long j = 0;
        long j2 = 0;
        for (CleanItem cleanItem : apkItems) {
            j2 += cleanItem.getSize();
        }
        int format = BlobCodec.apkSizeText;
        Object[] objArr = new Object[1];
        String format2 = FileSizeFormatter.INSTANCE.format(j2);
        int i = 0;
        objArr[0] = format2;
        String string = activity.getString(format, objArr);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        for (CleanItem cleanItem2 : otherItems) {
            j += cleanItem2.getSize();
        }
        String string2 = activity.getString(BlobCodec.otherSizeText, FileSizeFormatter.INSTANCE.format(j));
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
        ArrayList list = CollectionsKt.arrayListOf(new String[]{string, string2});
        int size = activity.tabs.size();
        if (size > 0) {
            while (true) {
                int i2 = i + 1;
                activity.tabs.get(i).setText((CharSequence) list.get(i));
                if (i2 >= size) {
                    return;
                }
                i = i2;
            }
        }
    }

    public static final void onCloseClicked(ScanActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final TabPagerAdapter getState(ScanActivity activity) {
        return activity.state;
    }

    public static final void setState(ScanActivity activity, TabPagerAdapter tabPagerAdapter) {
        activity.state = tabPagerAdapter;
    }

    public static final Observer<Boolean> getUpdateSummary() {
        return summaryObserver;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        ScanSdk.INSTANCE.cancel(ScanType.APK);
        summaryObserver = null;
        super.onDestroy();
    }

    @Override
    public void onBindingCreated(TabsBinding tabsBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(tabsBinding, StringDecoder.decode(""));
        startScan();
        getWindow().setStatusBarColor(getResources().getColor(Colors.statusBarColor));
        tabsBinding.imageView.setOnClickListener(view -> onCloseClicked(ScanActivity.this, view));
        summaryObserver = value -> updateSummary(ScanActivity.this, value);
    }

    @Override
    public TabsBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        TabsBinding inflate = TabsBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public final void startScan() {
        ((TabsBinding) getBinding()).headerLayout.setVisibility(0);
        @DebugMetadata(c = "trade.cleanup.matrices.packagecleaning.ui.ScanActivity$startScan$1", f = "ScanActivity.kt", l = {}, m = "invokeSuspend")
        final class StartScanJob
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public StartScanJob(Continuation<? super StartScanJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new StartScanJob((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((StartScanJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                ScanSdk.INSTANCE.scan(ScanType.APK, new ScanCallback(ScanActivity.this));
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StartScanJob(null));
    }
}
