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

import app.cleaner.core.base.BaseBindingActivity;
import app.cleaner.core.common.AppColors;
import app.cleaner.core.common.adapter.QQGroupAdapter;
import app.cleaner.core.common.databinding.ActivityQqScanBinding;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.cleaner.core.common.util.SizeFormatter;
import app.StringDecoder;

import toolkit.clean.QQScanner;
import toolkit.clean.model.QQScanGroup;
import toolkit.clean.model.QQScanItem;
import app.clean.scan.ScanType;
import toolkit.system.permission.request.PermissionCallback;
import toolkit.system.permission.request.helper.PermissionHelper;

public final class QQScanActivity extends BaseBindingActivity<ActivityQqScanBinding> {
    public static final Companion Companion = new Companion(null);
    public static final ArrayList<QQScanItem> cachedItems = new ArrayList<>();
    public boolean scanning;
    public boolean permissionRequested;
    public QQGroupAdapter adapter;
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

    public static final QQGroupAdapter adapterOf(QQScanActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onStop() {
        super.onStop();
        QQScanner.Companion.stop(scanType);
    }

    @Override
    public void onBindingCreated(ActivityQqScanBinding binding, Bundle bundle) {
        int color = getResources().getColor(AppColors.statusBar);
        getWindow().setStatusBarColor(color);
        binding.toolbar.title.setText(SizeFormatter.Companion.format(0L));
        binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
        binding.loadingView.setVisibility(0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        QQGroupAdapter groupAdapter = new QQGroupAdapter(this);
        adapter = groupAdapter;
        if (groupAdapter != null) {
            groupAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int pos) {
                    QQScanActivity.Companion.getItems().clear();
                    ArrayList<QQScanItem> companion = QQScanActivity.Companion.getItems();
                    BaseRecyclerAdapter clickedAdapter = adapterOf(QQScanActivity.this);
                    Integer uid = null;
                    ArrayList<QQScanItem> groupItems;
                    QQScanGroup group;
                    if (clickedAdapter != null
                            && (group = (QQScanGroup) clickedAdapter.getItem(pos)) != null) {
                        groupItems = group.getItems();
                    } else {
                        groupItems = null;
                    }
                    companion.addAll(groupItems == null ? new ArrayList<QQScanItem>() : groupItems);
                    QQDetailActivity.Companion detailStarter = QQDetailActivity.Companion;
                    QQScanActivity activity = QQScanActivity.this;
                    BaseRecyclerAdapter currentAdapter = adapterOf(activity);
                    if (currentAdapter != null) {
                        QQScanGroup clickedGroup = (QQScanGroup) currentAdapter.getItem(pos);
                        if (clickedGroup != null) {
                            uid = clickedGroup.getUid();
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
        if (!PermissionHelper.isGranted(this, StringDecoder.decode(""))) {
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
                QQScanner.Companion.scan(scanTypeOf(QQScanActivity.this),
                        new QQScanListener(QQScanActivity.this));
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).फफोललफोलु(new ScanTask(null));
    }

    public final void requestPermissions() {
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onRationaleRequested(Activity activity, String permission) {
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

        public final ArrayList<QQScanItem> getItems() {
            return QQScanActivity.getCachedItems();
        }
    }
}
