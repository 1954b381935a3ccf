package defPackage;

import android.app.Application;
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
import kotlin.jvm.functions.Function1;
import app.core.main.lookup.FileUtils;
import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import service.registry.internal.ServiceRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import app.ext.common.widget.ViewBindingActivity;
import app.clean.jobs.ApkCleaner;
import app.clean.jobs.AliasDao;
import app.clean.jobs.AudioFileCleaner;
import app.clean.jobs.AudioCleaner;
import app.cleanup.core.scan.jobs.BigFileScanner;
import app.cleanup.core.scan.jobs.BigFileCleanJob;
import app.clean.jobs.AppContextProvider;
import app.clean.jobs.CleanSizeCalculator;
import app.clean.jobs.DeepCleanConnection;
import app.clean.jobs.DeepCleanJob;
import app.clean.jobs.DocumentTypeProvider;
import app.clean.jobs.DocumentTypeHolder;
import app.cleanup.core.scan.jobs.DownloadCleanJob;
import app.cleanup.core.scan.jobs.DownloadScanner;
import app.clean.jobs.ImageConnection;
import app.clean.jobs.ImageCleaner;
import app.clean.jobs.BrowserConnection;
import app.clean.jobs.DefaultTypeProvider;
import app.cleanup.core.scan.jobs.QqScanner;
import app.cleanup.core.scan.jobs.WechatCleanJob;
import app.cleanup.core.scan.jobs.WechatScanner;
import app.cleanup.core.ui.ResultSorter;
import app.cleanup.core.ui.StringIds;
import app.cleanup.core.ui.ViewIds;
import app.cleanup.core.ui.databinding.ActivityCleanupBinding;
import app.dialog3.BindingDialog;
import app.dialog3.ConfirmDialog;
import app.dialog3.DialogHelper;
import app.clean.ui.junk.AbstractDataFragment;
import app.clean.ui.junk.JunkCleanFragment;
import app.clean.ui.junk.AnimationFragment;
import app.clean.ui.junk.SummaryFragment;
import app.ui.state.ValueHolder;

import com.blankj.utilcode.util.LogUtils;
import app.alias.item.CacheItem;
import app.grouping.holder.Arranger;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.ScanType;

public final class CleanupActivity extends ViewBindingActivity<ActivityCleanupBinding> {

    public static ValueHolder holder;
    public static AppContextProvider cleanJob;
    public static final String EXTRA_FILE_TYPE = StringDecoder.decode("");
    public static final Companion Companion = new Companion(null);
    public AnimationFragment item;
    public AbstractDataFragment<?> currentFragment;
    public ScanType mFileType = ScanType.UNKNOW;
    public final ScanListener listener = new ScanListener() {
        @Override
        public void onScanStart(ScanType scanType, String name, long value, Bundle extras) {
        }

        @Override
        public void onItemFound(ScanType scanType, int index, CacheItem junkItem) {
        }

        @Override
        public void onScanFinish(ScanType scanType, ArrangerHolder result, boolean completed) {
            CleanupActivity.setHolder(new ValueHolder(true,
                    CleanSizeCalculator.calculateSize(result, CleanupActivity.getFileType(CleanupActivity.this)), result));
            if (CleanupActivity.getFileType(CleanupActivity.this) == ScanType.WECHAT) {
                // WeChat items are reordered in place before they are shown
                Arranger group = result.getArranger();
                ArrayList list;
                if (group == null) {
                    list = null;
                } else {
                    list = group.getData();
                }
                if (list != null) {
                    ArrayList<CacheItem> sorted = ResultSorter.sort(list);
                    list.clear();
                    list.addAll(sorted);
                }
            }
            CleanupActivity.showResult(CleanupActivity.this);
        }

        @Override
        public void onScanProgress(ScanType scanType, int count) {
        }

        @Override
        public void onError(CleanError error) {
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

    public static final AppContextProvider getJob() {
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
        item = AnimationFragment.factory.create(scanType);
        ScanType fileType = mFileType;
        AppContextProvider job;
        AbstractDataFragment<?> fragment;
        switch (fileType) {
            case WECHAT:
                binding.title.setText(StringUtils.getString(StringIds.wechat));
                job = new WechatCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            case QQ:
                binding.title.setText(StringUtils.getString(StringIds.qq));
                job = new DefaultTypeProvider();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            case IMAGE:
                binding.title.setText(StringUtils.getString(StringIds.image));
                cleanJob = new ImageConnection();
                fragment = SummaryFragment.FACTORY.getNewInstance();
                currentFragment = fragment;
                break;
            case DOCUMENT:
                binding.title.setText(StringUtils.getString(StringIds.document));
                job = new DocumentTypeProvider();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            case AUDIO:
                binding.title.setText(StringUtils.getString(StringIds.audio));
                job = new AudioFileCleaner();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            case APK:
                binding.title.setText(StringUtils.getString(StringIds.apk));
                job = new ApkCleaner();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            case DOWNLOAD:
                binding.title.setText(StringUtils.getString(StringIds.download));
                job = new DownloadCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            case DEEP_CLEAN:
                binding.title.setText(StringUtils.getString(StringIds.deepClean));
                job = new DeepCleanConnection();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            case BIG_FILE:
                binding.title.setText(StringUtils.getString(StringIds.bigFile));
                job = new BigFileCleanJob();
                cleanJob = job;
                fragment = JunkCleanFragment.companion.newInstance();
                currentFragment = fragment;
                break;
            default:
                break;
        }
        AbstractDataFragment<?> current = currentFragment;
        if (current != null) {
            current.setScanType(mFileType);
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
        BrowserConnection scanner;
        DialogHelper dialogHelper;
        BindingDialog dialog;
        Function0<Unit> onGranted;
        Function0<Unit> onDenied;
        switch (fileType) {
            case WECHAT:
                if (DialogHelper.INSTANCE.hasPermission(this)) {
                    scanner = WechatScanner.INSTANCE;
                    scanner.subscribe(listener);
                    return;
                }
                dialogHelper = DialogHelper.INSTANCE;
                dialog = new ConfirmDialog(this);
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
                        WechatScanner.INSTANCE.subscribe(CleanupActivity.getListener(CleanupActivity.this));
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
                        LogUtils.d(StringDecoder.decode(""), args);
                        CleanupActivity.this.finish();
                    }
                }
                onDenied = new WechatDeniedAction();
                break;
            case QQ:
                if (DialogHelper.INSTANCE.hasPermission(this)) {
                    scanner = QqScanner.INSTANCE;
                    scanner.subscribe(listener);
                    return;
                }
                dialogHelper = DialogHelper.INSTANCE;
                dialog = new ConfirmDialog(this);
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
                        QqScanner.INSTANCE.subscribe(CleanupActivity.getListener(CleanupActivity.this));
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
                        LogUtils.d(StringDecoder.decode(""), args);
                        CleanupActivity.this.finish();
                    }
                }
                onDenied = new QqDeniedAction();
                break;
            case IMAGE:
                scanner = ImageCleaner.INSTANCE;
                scanner.subscribe(listener);
                return;
            case DOCUMENT:
                scanner = DocumentTypeHolder.INSTANCE;
                scanner.subscribe(listener);
                return;
            case AUDIO:
                scanner = AudioCleaner.INSTANCE;
                scanner.subscribe(listener);
                return;
            case APK:
                scanner = AliasDao.INSTANCE;
                scanner.subscribe(listener);
                return;
            case DOWNLOAD:
                scanner = DownloadScanner.INSTANCE;
                scanner.subscribe(listener);
                return;
            case DEEP_CLEAN:
                if (DialogHelper.INSTANCE.hasPermission(this)) {
                    scanner = DeepCleanJob.INSTANCE;
                    scanner.subscribe(listener);
                    return;
                }
                dialogHelper = DialogHelper.INSTANCE;
                dialog = new ConfirmDialog(this);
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
                        DeepCleanJob.INSTANCE.subscribe(CleanupActivity.getListener(CleanupActivity.this));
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
                        LogUtils.d(StringDecoder.decode(""), args);
                        CleanupActivity.this.finish();
                    }
                }
                onDenied = new DeepCleanDeniedAction();
                break;
            case BIG_FILE:
                scanner = BigFileScanner.INSTANCE;
                scanner.subscribe(listener);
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
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(activityCleanupBinding.getRoot());
        activityCleanupBinding.back.setOnClickListener(view -> onBackClicked(this, view));
        loadFileType();
        AnimationFragment selectableItem = item;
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
        beginTransaction.commitAllowingStateLoss();
    }

    public final ValueHolder getValueHolder() {
        return holder;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ValueHolder getValueHolder() {
            return CleanupActivity.getHolder();
        }

        public final AppContextProvider getCleanJob() {
            return CleanupActivity.getJob();
        }

        /** The scan result held, when the scan ended with one. */
        public final ArrangerHolder getArrangerHolder() {
            ValueHolder valueHolder = CleanupActivity.getHolder();
            if (valueHolder != null && valueHolder.isFlag() && valueHolder.getValue() instanceof ArrangerHolder) {
                return (ArrangerHolder) valueHolder.getValue();
            }
            return null;
        }

        public final void start(Context context, ScanType scanType) {
            Intent intent = new Intent(context, CleanupActivity.class);
            intent.putExtra(EXTRA_FILE_TYPE, scanType);
            context.startActivity(intent);
        }
    }

    /**
     * The junk-cleanup feature module: offers the home dashboard's clean tile (FileUtils.clean),
     * which opens this screen on a deep junk scan.
     */
    public static final class CleanModule implements PrivacyHost {

        /** The clean tile. */
        public static final class CleanTile implements FileUtils {
            @Override
            public void clean(Context context) {
                CleanupActivity.Companion.start(context, ScanType.DEEP_CLEAN);
            }
        }

        /**
         * The storage tile (the home's BaseDao.save, which no other module offers): the storage card
         * of ProgressFragment, whose start button runs the fast scan of ScanFragment.
         */
        public static final class StorageTile implements app.core.main.lookup.BaseDao {
            @Override
            public void save(androidx.fragment.app.FragmentActivity activity) {
                activity.startActivity(new Intent(activity, ProgressFragment.class));
            }
        }

        @Override
        public void onBaseContextAttached(Application app, boolean isMainProcess, boolean isDebug) {
        }

        @Override
        public void onCreate(Application app, boolean isMainProcess, boolean isDebug) {
        }

        @Override
        public void onPrivacyAgreementAgreed(Application app, boolean isMainProcess) {
        }

        @Override
        public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean isMainProcess) {
        }

        @Override
        public void onAttributionComplete(Application app, AttributionType attributionType, boolean test) {
        }

        @Override
        public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
            return registry -> {
                registry.getLock().lock();
                try {
                    registry.getServices().put(FileUtils.class, new CleanTile());
                    registry.getServices().put(app.core.main.lookup.BaseDao.class, new StorageTile());
                } finally {
                    registry.getLock().unlock();
                }
                return Unit.INSTANCE;
            };
        }
    }
}
