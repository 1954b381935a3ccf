package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.ext.common.widget.ViewBindingActivity;
import app.startup2.ColorIds;
import app.ui.grid.GridAdapter;
import app.cleaner.core.common.databinding.ActivityQqScanBinding;
import app.ui.list.base.DataListAdapter;
import app.filetype.FileSizeFormatter;
import app.StringDecoder;

import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.permission2.PermissionCallbackProxy;
import permission.guide.PermissionManager;

public final class QQScanActivity extends ViewBindingActivity<ActivityQqScanBinding> {
    public static final Companion Companion = new Companion(null);
    public static final ArrayList<CleanItem> cachedItems = new ArrayList<>();
    public boolean scanning;
    public boolean permissionRequested;
    public GridAdapter adapter;
    public ScanType scanType;

    public QQScanActivity() {
        StringDecoder.decode("");
        scanType = ScanType.QQ;
    }

    // Accessors used by the inner classes.
    public static final void setScanning(QQScanActivity activity, boolean z) {
        activity.scanning = z;
    }

    public static final ActivityQqScanBinding bindingOf(QQScanActivity activity) {
        return activity.getBinding();
    }

    public static final void launchScan(QQScanActivity activity) {
        activity.startScan();
    }

    public static final ArrayList getCachedItems() {
        return cachedItems;
    }

    public static final void onCloseClick(QQScanActivity activity, View view) {
        activity.finish();
    }

    public static final ScanType scanTypeOf(QQScanActivity activity) {
        return activity.scanType;
    }

    public static final GridAdapter adapterOf(QQScanActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanSdk.INSTANCE.cancel(scanType);
    }

    @Override
    public void onBindingCreated(ActivityQqScanBinding binding, Bundle bundle) {
        int color = getResources().getColor(ColorIds.statusBarColor);
        getWindow().setStatusBarColor(color);
        binding.toolbar.title.setText(FileSizeFormatter.INSTANCE.format(0L));
        binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
        binding.loadingView.setVisibility(0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridAdapter groupAdapter = new GridAdapter(this);
        adapter = groupAdapter;
        if (groupAdapter != null) {
            groupAdapter.setOnItemClickListener(new DataListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int pos) {
                    QQScanActivity.Companion.getItems().clear();
                    ArrayList<CleanItem> companion = QQScanActivity.Companion.getItems();
                    DataListAdapter clickedAdapter = adapterOf(QQScanActivity.this);
                    Integer uid = null;
                    ArrayList<CleanItem> groupItems;
                    CacheItem group;
                    if (clickedAdapter != null
                            && (group = (CacheItem) clickedAdapter.getItem(pos)) != null) {
                        groupItems = group.getItems();
                    } else {
                        groupItems = null;
                    }
                    companion.addAll(groupItems == null ? new ArrayList<CleanItem>() : groupItems);
                    SelectActivity.Starter detailStarter = SelectActivity.Companion;
                    QQScanActivity activity = QQScanActivity.this;
                    DataListAdapter currentAdapter = adapterOf(activity);
                    if (currentAdapter != null) {
                        CacheItem clickedGroup = (CacheItem) currentAdapter.getItem(pos);
                        if (clickedGroup != null) {
                            uid = clickedGroup.getType();
                        }
                    }
                    detailStarter.start(activity, uid != null && uid.intValue() == 1036);
                }
            });
        }
        binding.recyclerView.setAdapter(adapter);
        // Newer Android versions scan without asking for the permission first.
        if (Build.VERSION.SDK_INT > 31) {
            startScan();
        } else {
            final class ScanAction extends Lambda<Unit> implements Function0<Unit> {
                ScanAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    launchScan(QQScanActivity.this);
                    return Unit.INSTANCE;
                }
            }
            withPermission(new ScanAction());
        }
    }

    @Override
    public ActivityQqScanBinding createBinding(LayoutInflater layoutInflater) {
        ActivityQqScanBinding binding = ActivityQqScanBinding.inflate(layoutInflater);
        return binding;
    }

    public final void withPermission(Function0<Unit> action) {
        if (!PermissionManager.hasPermissions(this, StringDecoder.decode(""))) {
            if (this.permissionRequested) {
                action.invoke();
                return;
            }
            this.permissionRequested = true;
            requestPermissions();
        } else {
            startScan();
        }
    }

    public final void startScan() {
        getBinding().loadingView.setVisibility(0);
        final class ScanTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            ScanTask(Continuation<? super ScanTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ScanTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ScanTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                setScanning(QQScanActivity.this, true);
                ScanSdk.INSTANCE.scan(scanTypeOf(QQScanActivity.this),
                        new ScanListenerImpl(QQScanActivity.this));
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanTask(null));
    }

    public final void requestPermissions() {
        PermissionManager.requestPermissions(this, new PermissionCallbackProxy() {
            @Override
            public void onRationale(Activity activity, String permission) {
                // No rationale is shown.
            }

            @Override
            public void onResult(boolean granted, String... permissions) {
                launchScan(QQScanActivity.this);
            }
        }, StringDecoder.decode(""));
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, QQScanActivity.class));
        }

        public final ArrayList<CleanItem> getItems() {
            return QQScanActivity.getCachedItems();
        }
    }
}
