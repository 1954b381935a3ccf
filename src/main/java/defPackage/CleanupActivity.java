package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;
import java.util.ArrayList;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import app.cleanup.core.base.ScanTypeHolder;
import app.ext.common.widget.ViewBindingActivity;
import app.cleanup.core.scan.jobs.ApkCleanJob;
import app.cleanup.core.scan.jobs.ApkScanner;
import app.cleanup.core.scan.jobs.AudioCleanJob;
import app.scan4.AudioScanner;
import app.cleanup.core.scan.jobs.BigFileScanner;
import app.cleanup.core.scan.jobs.CleanJob;
import app.cleanup.core.scan.jobs.CleanSizeCalculator;
import app.clean.jobs.DeepCleanJob;
import app.cleanup.core.scan.jobs.DeepCleanScanner;
import app.cleanup.core.scan.jobs.DocumentCleanJob;
import app.cleanup.core.scan.jobs.DocumentScanner;
import app.cleanup.core.scan.jobs.DownloadCleanJob;
import app.scan4.DownloadScanner;
import app.cleanup.core.scan.jobs.ImageCleanJob;
import app.scan4.ImageScanner;
import app.cleanup.core.scan.jobs.JunkScanner;
import app.cleanup.core.scan.jobs.QqCleanJob;
import app.cleanup.core.scan.jobs.QqScanner;
import app.cleanup.core.scan.jobs.WechatCleanJob;
import app.cleanup.core.scan.jobs.WechatScanner;
import app.cleanup.core.ui.ResultSorter;
import app.cleanup.core.ui.StringIds;
import app.cleanup.core.ui.ViewIds;
import app.cleanup.core.ui.databinding.ActivityCleanupBinding;
import app.dialog3.BindingDialog;
import app.dialog3.DialogHelper;
import app.clean.ui.junk.AbstractDataFragment;
import app.clean.ui.junk.JunkCleanFragment;
import app.cleanup.core.ui.fragment.SelectableItem;
import app.clean.ui.junk.SummaryFragment;
import app.ui.state.ValueHolder;

import clean.base.common.utils.LogUtils;
import clean.base.common.utils.ResUtils;
import clean.kit.common.scan.ActivityRegistry;
import clean.scan.junk.JunkItem;
import clean.scan.junk.model.JunkGroup;
import clean.scan.model.ScanError;
import app.clean.scan.ScanListener;
import clean.scan.model.ScanResult;
import app.clean.scan.ScanType;

public final class CleanupActivity extends ViewBindingActivity<ActivityCleanupBinding> {

    public static ValueHolder holder;
    public static CleanJob cleanJob;
    public static final String EXTRA_FILE_TYPE = StringDecoder.decode("");
    public static final Companion Companion = new Companion(null);
    public SelectableItem item;
    public AbstractDataFragment<?> currentFragment;
    public ScanType mFileType = ScanType.UNKNOW;
    public final ScanListener listener = new ScanListener() {
        @Override
        public void onProgress(ScanType scanType, String name, long value, Bundle extras) {
        }

        @Override
        public void onItemFound(ScanType scanType, int index, JunkItem junkItem) {
        }

        @Override
        public void onComplete(ScanType scanType, ScanResult result, boolean completed) {
            CleanupActivity.setHolder(new ValueHolder(true,
                    CleanSizeCalculator.calculate(result, CleanupActivity.getFileType(CleanupActivity.this)), result));
            if (CleanupActivity.getFileType(CleanupActivity.this) == ScanType.WECHAT) {
                // WeChat items are reordered in place before they are shown
                JunkGroup group = result.getGroup();
                ArrayList list;
                if (group == null) {
                    list = null;
                } else {
                    list = group.getData();
                }
                if (list != null) {
                    ArrayList<JunkItem> sorted = ResultSorter.sort(list);
                    list.clear();
                    list.addAll(sorted);
                }
            }
            CleanupActivity.showResult(CleanupActivity.this);
        }

        @Override
        public void onStart(ScanType scanType, int count) {
        }

        @Override
        public void onError(ScanError error) {
            CleanupActivity.setHolder(new ValueHolder(false, 0L, error));
            CleanupActivity.showResult(CleanupActivity.this);
        }
    };

    public static final void showResult(CleanupActivity activity) {
        activity.showCurrentFragment();
    }

    public static final ScanType getFileType(CleanupActivity activity) {
        return activity.mFileType;
    }

    public static final void setHolder(ValueHolder valueHolder) {
        holder = valueHolder;
    }

    public static final ScanListener getListener(CleanupActivity activity) {
        return activity.listener;
    }

    public static final void onBackClicked(CleanupActivity cleanupActivity, View view) {
        cleanupActivity.finish();
    }

    public static final ValueHolder getHolder() {
        return holder;
    }

    public static final CleanJob getJob() {
        return cleanJob;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void loadFileType() {
        Serializable serializableExtra = getIntent().getSerializableExtra(EXTRA_FILE_TYPE);
        if (serializableExtra == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ScanType scanType = mFileType = (ScanType) serializableExtra;
        item = SelectableItem.Companion.create(scanType);
        ScanType fileType = mFileType;
        CleanJob job;
        AbstractDataFragment<?> fragment;
        switch (fileType) {
            case WECHAT:
                binding.title.setText(ResUtils.getString(StringIds.wechat));
                job = new WechatCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            case QQ:
                binding.title.setText(ResUtils.getString(StringIds.qq));
                job = new QqCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            case IMAGE:
                binding.title.setText(ResUtils.getString(StringIds.image));
                cleanJob = new ImageCleanJob();
                fragment = SummaryFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            case DOCUMENT:
                binding.title.setText(ResUtils.getString(StringIds.document));
                job = new DocumentCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            case AUDIO:
                binding.title.setText(ResUtils.getString(StringIds.audio));
                job = new AudioCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            case APK:
                binding.title.setText(ResUtils.getString(StringIds.apk));
                job = new ApkCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            case DOWNLOAD:
                binding.title.setText(ResUtils.getString(StringIds.download));
                job = new DownloadCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            case DEEP_CLEAN:
                binding.title.setText(ResUtils.getString(StringIds.deepClean));
                job = new DeepCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.Companion.getInstance();
                currentFragment = fragment;
                break;
            default:
                break;
        }
        AbstractDataFragment<?> current = currentFragment;
        if (current != null) {
            current.bind(mFileType);
        }
    }

    public final void checkAndStartCleanup() {
        if (CleanupMatrixWPService.Companion.getOrThrow().fornax(this)) {
            AbstractDataFragment<?> fragment = currentFragment;
            if (fragment != null) {
                switchFragment(fragment, StringDecoder.decode(""));
            }
            return;
        }
        ScanType fileType = mFileType;
        JunkScanner scanner;
        DialogHelper dialogHelper;
        BindingDialog dialog;
        Function0<Unit> onGranted;
        Function0<Unit> onDenied;
        switch (fileType) {
            case WECHAT:
                if (DialogHelper.INSTANCE.isGranted(this)) {
                    scanner = WechatScanner.INSTANCE;
                    scanner.startScan(listener);
                    return;
                }
                dialogHelper = DialogHelper.INSTANCE;
                dialog = new BindingDialog(this);
                final class WechatScanAction extends Lambda implements Function0 {
                    public WechatScanAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        WechatScanner.INSTANCE.startScan(CleanupActivity.getListener(CleanupActivity.this));
                    }
                }
                onGranted = new WechatScanAction();
                final class WechatDeniedAction extends Lambda implements Function0 {
                    public WechatDeniedAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        Object[] args = new Object[0];
                        LogUtils.log(StringDecoder.decode(""), args);
                        CleanupActivity.this.finish();
                    }
                }
                onDenied = new WechatDeniedAction();
                break;
            case QQ:
                if (DialogHelper.INSTANCE.isGranted(this)) {
                    scanner = QqScanner.INSTANCE;
                    scanner.startScan(listener);
                    return;
                }
                dialogHelper = DialogHelper.INSTANCE;
                dialog = new BindingDialog(this);
                final class QqScanAction extends Lambda implements Function0 {
                    public QqScanAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        QqScanner.INSTANCE.startScan(CleanupActivity.getListener(CleanupActivity.this));
                    }
                }
                onGranted = new QqScanAction();
                final class QqDeniedAction extends Lambda implements Function0 {
                    public QqDeniedAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        Object[] args = new Object[0];
                        LogUtils.log(StringDecoder.decode(""), args);
                        CleanupActivity.this.finish();
                    }
                }
                onDenied = new QqDeniedAction();
                break;
            case IMAGE:
                scanner = ImageScanner.INSTANCE;
                scanner.startScan(listener);
                return;
            case DOCUMENT:
                scanner = DocumentScanner.INSTANCE;
                scanner.startScan(listener);
                return;
            case AUDIO:
                scanner = AudioScanner.INSTANCE;
                scanner.startScan(listener);
                return;
            case APK:
                scanner = ApkScanner.INSTANCE;
                scanner.startScan(listener);
                return;
            case DOWNLOAD:
                scanner = DownloadScanner.INSTANCE;
                scanner.startScan(listener);
                return;
            case DEEP_CLEAN:
                if (DialogHelper.INSTANCE.isGranted(this)) {
                    scanner = DeepCleanScanner.INSTANCE;
                    scanner.startScan(listener);
                    return;
                }
                dialogHelper = DialogHelper.INSTANCE;
                dialog = new BindingDialog(this);
                final class DeepCleanScanAction extends Lambda implements Function0 {
                    public DeepCleanScanAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        DeepCleanScanner.INSTANCE.startScan(CleanupActivity.getListener(CleanupActivity.this));
                    }
                }
                onGranted = new DeepCleanScanAction();
                final class DeepCleanDeniedAction extends Lambda implements Function0 {
                    public DeepCleanDeniedAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }

                    public final void execute() {
                        Object[] args = new Object[0];
                        LogUtils.log(StringDecoder.decode(""), args);
                        CleanupActivity.this.finish();
                    }
                }
                onDenied = new DeepCleanDeniedAction();
                break;
            case BIG_FILE:
                scanner = BigFileScanner.INSTANCE;
                scanner.startScan(listener);
                return;
            default:
                return;
        }
        dialogHelper.show(dialog, onGranted, onDenied);
    }

    @Override
    public ActivityCleanupBinding createBinding(LayoutInflater layoutInflater) {
        ActivityCleanupBinding inflate = ActivityCleanupBinding.inflate(layoutInflater);
        return inflate;
    }

    @Override
    public void onViewCreated(ActivityCleanupBinding activityCleanupBinding, Bundle bundle) {
        ActivityRegistry.attach(this);
        ScanTypeHolder.bind(activityCleanupBinding);
        activityCleanupBinding.back.setOnClickListener(view -> onBackClicked(this, view));
        loadFileType();
        SelectableItem selectableItem = item;
        switchFragment(selectableItem, StringDecoder.decode(""));
        checkAndStartCleanup();
    }

    public final void showCurrentFragment() {
        AbstractDataFragment<?> fragment = currentFragment;
        if (fragment != null) {
            switchFragment(fragment, StringDecoder.decode(""));
        }
    }

    public final void switchFragment(Fragment fragment, String str) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(ViewIds.container, fragment, str);
        beginTransaction.commit();
    }

    public final ValueHolder getHolderInstance() {
        return holder;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ValueHolder getHolder() {
            return CleanupActivity.getHolder();
        }

        public final CleanJob getJob() {
            return CleanupActivity.getJob();
        }

        public final void startActivity(Context context, ScanType scanType) {
            Intent intent = new Intent(context, CleanupActivity.class);
            intent.putExtra(StringDecoder.decode(""), scanType);
            context.startActivity(intent);
        }
    }
}
