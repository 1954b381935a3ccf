package app.core.main.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import defPackage.LoadingActivity;
import defPackage.MenuActivity;
import defPackage.MenuActivity2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.ext.common.widget.ViewBindingFragment;
import app.apps.FloatFormatter;
import app.apps.TitledIcon;
import app.ui.binding5.FragmentDetailBinding;
import trade.cleanup.matrices.paidhome.viewmodels.RunningProcessesViewModel;
import trade.cleanup.matrices.paidhome.viewmodels.TemperatureViewModel;
import app.core.di.lookup.AppFeatures;
import app.core.main.lookup.BaseDao;
import app.core.di.lookup.ContextAttacher;
import app.core.di.lookup.ContextDetacher;
import app.core.main.lookup.FileUtils;
import app.core.di.lookup.ItemLoader;
import app.core.di.lookup.NavigationHandler;
import app.core.di.lookup.PreloadTask;
import app.core.di.lookup.StartupTask;
import app.core.di.lookup.SyncTask;
import app.core.di.lookup.transfer.OrderId;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferRequest;
import app.StringDecoder;
import common.ext.view.anim.Animations;
import permission.guide.PermissionManager;
import common.utils.text.format.SpanBuilder;
import common.utils.text.format.StringRes;

public final class FileChecksum extends ViewBindingFragment<FragmentDetailBinding> {

    public static final Companion INSTANCE = new Companion(null);
    public static final Range<Float> TEMPERATURE_RANGE = new Range<>(10.0F, 60.0F);
    public Unit mode = Unit.LIST;
    public final MainHandler handler = new MainHandler(new WeakReference<>(this));
    public final Lazy temperatureDelegate;
    public final Lazy runningDelegate;
    public List<Integer> temperatures;
    public final String[] permissions;
    public final Integer[] chipIds;

    public FileChecksum() {
        FileChecksum$3 ownerProducer = new FileChecksum$3(this);
        this.temperatureDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TemperatureViewModel.class), new FileChecksum$16(ownerProducer), null);
        FileChecksum$17 runningOwnerProducer = new FileChecksum$17(this);
        this.runningDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RunningProcessesViewModel.class), new FileChecksum$4(runningOwnerProducer), null);
        this.temperatures = new ArrayList<>();
        this.permissions = new String[]{StringDecoder.decode("")};
        this.chipIds = new Integer[]{Drawables.CHIP_ICON_START, Drawables.CHIP_ICON_CENTER, Drawables.CHIP_ICON_END};
    }

    public final void addIcon(QMUIRoundLinearLayout container, Function1<? super RoundedImageView, kotlin.Unit> binder) {
        RoundedImageView roundedImageView = new RoundedImageView(container.getContext());
        binder.invoke(roundedImageView);
        roundedImageView.setCornerRadius(AutoSizeUtils.dp2px(requireContext(), 14.0f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(requireContext(), 54.0f), AutoSizeUtils.dp2px(requireContext(), 54.0f));
        layoutParams.leftMargin = AutoSizeUtils.dp2px(requireContext(), 10.0f);
        layoutParams.gravity = 16;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        container.addView(roundedImageView, layoutParams);
    }

    public final boolean hasPermissions() {
        String[] permissionArray = this.permissions;
        return PermissionManager.hasAll(requireContext(), Arrays.copyOf(permissionArray, permissionArray.length));
    }

    public final TemperatureViewModel temperatureViewModel() {
        return (TemperatureViewModel) this.temperatureDelegate.getValue();
    }

    public final RunningProcessesViewModel runningProcessesViewModel() {
        return (RunningProcessesViewModel) this.runningDelegate.getValue();
    }

    public final void refreshTemperature() {
        temperatureViewModel().refresh();
    }

    public final void observeData() {
        temperatureViewModel().getTemperature().observe(getViewLifecycleOwner(), value -> onTemperatureChanged(this, value));
        refreshTemperature();

        runningProcessesViewModel().getRunningProcesses().observe(getViewLifecycleOwner(), list -> onRunningProcessesChanged(this, list));

        for (final int chipId : this.chipIds) {
            QMUIRoundLinearLayout container = ((FragmentDetailBinding) getBinding()).blockC;
            Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(""));
            addIcon(container, new FileChecksum$6(chipId));
        }
    }

    // Each feature action runs at once when the permissions are granted, otherwise after the permission request.
    public static final void onFileClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        FileUtils.companion.getInstance().clean(context);
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            FileUtils.companion.getInstance().clean(context);
        }
    }

    public static final void onItemLoadClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        ItemLoader.companion.getInstance().load(context);
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            ItemLoader.companion.getInstance().load(context);
        }
    }

    public static final void onPreloadClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        PreloadTask.INSTANCE.get().preload(context);
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            PreloadTask.INSTANCE.get().preload(context);
        }
    }

    public static final void onNavigationClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        NavigationHandler.instance.get().showMessage(context, StringDecoder.decode(""));
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            NavigationHandler.instance.get().showMessage(context, StringDecoder.decode(""));
        }
    }

    public static final void onSaveClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (!fragment.hasPermissions()) {
                AppFeatures companion = AppFeatures.instance.get();
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

                final class PermittedTask extends Lambda implements Function0 {
                    public PermittedTask() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeInner();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invokeInner() {
                        if (fragment.getContext() != null) {
                            FragmentActivity target = activity;
                            BaseDao dao = BaseDao.companion.getInstance();
                            Intrinsics.checkNotNullExpressionValue(target, StringDecoder.decode(""));
                            dao.save(target);
                        }
                    }
                }
                companion.checkPermission(requireContext, new PermittedTask());
            } else if (fragment.getContext() != null) {
                BaseDao.companion.getInstance().save(activity);
            }
        }
    }

    public static final void onTemperatureChanged(FileChecksum fragment, Float f) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Message message = fragment.handler.obtainMessage(1);
        message.obj = TEMPERATURE_RANGE.clamp(f);
        message.sendToTarget();
    }

    public static final void onStartupClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        StartupTask.INSTANCE.get().execute(context);
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            StartupTask.INSTANCE.get().execute(context);
        }
    }

    public static final void onDetachClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        ContextDetacher.companion.getInstance().detach(context);
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            ContextDetacher.companion.getInstance().detach(context);
        }
    }

    public static final void onLoadingClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        LoadingActivity.Companion companion = LoadingActivity.companion;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));
        companion.launch(requireContext, new TransferRequest(new OrderId(CleanCallback.ITEM_D), new RequestId(ContextCompat.getColor(fragment.requireContext(), CleanCallback.TITLE_ID)), new RequestId(ContextCompat.getColor(fragment.requireContext(), CleanCallback.ACTIVE_COLOR)), new OrderId(CleanCallback.ITEM_A), new OrderId(CleanCallback.ITEM_B), new OrderId(CleanCallback.ITEM_C)));
    }

    public static final void onMenuClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        MenuActivity.ActivityLauncher companion = MenuActivity.INSTANCE;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));
        companion.launch(requireContext);
    }

    public static final void onAttachClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        ContextAttacher.companion.getInstance().attach(context);
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            ContextAttacher.companion.getInstance().attach(context);
        }
    }

    public static final void onGridClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.mode = Unit.GRID;
        fragment.updateModeButtons();
    }

    public static final void onListClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.mode = Unit.LIST;
        fragment.updateModeButtons();
    }

    public static final void onMessageClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        NavigationHandler.instance.get().showMessage(context, StringDecoder.decode(""));
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            NavigationHandler.instance.get().showMessage(context, StringDecoder.decode(""));
        }
    }

    public static final void onRunningProcessesChanged(FileChecksum fragment, List<? extends TitledIcon> list) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!list.isEmpty()) {
            View view = ((FragmentDetailBinding) fragment.getBinding()).textB;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.setVisibility(0);
            SpanBuilder spanBuilder = SpanBuilder.of(((FragmentDetailBinding) fragment.getBinding()).textB);
            spanBuilder.append(String.valueOf(list.size()));
            spanBuilder.append(StringDecoder.decode(""));
            spanBuilder.show();
            ConstraintLayout constraintLayout = ((FragmentDetailBinding) fragment.getBinding()).bodyCard;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode(""));
            final class LauncherConsumer extends Lambda implements Function1 {
                public LauncherConsumer() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    launch((View) obj);
                    return kotlin.Unit.INSTANCE;
                }

                public final void launch(View target) {
                    Intrinsics.checkNotNullParameter(target, StringDecoder.decode(""));
                    MenuActivity2.Launcher companion = MenuActivity2.INSTANCE;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));
                    companion.launch(requireContext);
                }
            }
            Animations.animate((View) constraintLayout, 0L, new LauncherConsumer(), 1, (Object) null);
            ((FragmentDetailBinding) fragment.getBinding()).blockD.removeAllViews();
            Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(""));
            Iterator<? extends TitledIcon> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }

                final TitledIcon icon = (TitledIcon) it.next();
                QMUIRoundLinearLayout container = ((FragmentDetailBinding) fragment.getBinding()).blockD;
                Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(""));
                final class IconBinder extends Lambda implements Function1 {
                    public IconBinder() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        bindIcon((RoundedImageView) obj);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void bindIcon(RoundedImageView roundedImageView) {
                        Intrinsics.checkNotNullParameter(roundedImageView, StringDecoder.decode(""));
                        roundedImageView.setImageDrawable(icon.getIcon());
                    }
                }
                fragment.addIcon(container, new IconBinder());
            }
        }
        View view = ((FragmentDetailBinding) fragment.getBinding()).textB;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        view.setVisibility(8);
    }

    public static final void onSyncClick(FileChecksum fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (!fragment.hasPermissions()) {
            AppFeatures companion = AppFeatures.instance.get();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));

            final class PermittedTask extends Lambda implements Function0 {
                public PermittedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeInner();
                    return kotlin.Unit.INSTANCE;
                }

                public final void invokeInner() {
                    Context context = fragment.getContext();
                    if (context != null) {
                        SyncTask.INSTANCE.get().sync(context);
                    }
                }
            }
            companion.checkPermission(requireContext, new PermittedTask());
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            SyncTask.INSTANCE.get().sync(context);
        }
    }

    @Override
    public void onViewCreated(final FragmentDetailBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        observeData();
        setupClickListeners();
    }

    @Override
    public FragmentDetailBinding createBinding(final LayoutInflater inflater,
                                                   final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        FragmentDetailBinding inflate = FragmentDetailBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public final void setupClickListeners() {
        ((FragmentDetailBinding) getBinding()).titleC.setOnClickListener(view -> onListClick(this, view));
        ((FragmentDetailBinding) getBinding()).titleD.setOnClickListener(view -> onGridClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockL.setOnClickListener(view -> onLoadingClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockM.setOnClickListener(view -> onMenuClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockA.setOnClickListener(view -> onSyncClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockB.setOnClickListener(view -> onFileClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockE.setOnClickListener(view -> onStartupClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockF.setOnClickListener(view -> onNavigationClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockG.setOnClickListener(view -> onAttachClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockH.setOnClickListener(view -> onMessageClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockI.setOnClickListener(view -> onSaveClick(this, view));
        ((FragmentDetailBinding) getBinding()).textC.setOnClickListener(view -> onDetachClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockJ.setOnClickListener(view -> onItemLoadClick(this, view));
        ((FragmentDetailBinding) getBinding()).blockK.setOnClickListener(view -> onPreloadClick(this, view));
    }

    @Override
    public void onFirstLoad() {
        Context context = getContext();
        if (context != null) {
            runningProcessesViewModel().refresh(context);
        }
    }

    public final void updateModeButtons() {
        ((FragmentDetailBinding) getBinding()).titleC.setBackgroundResource(this.mode == Unit.LIST ? Drawables.TAB_SELECTED : Drawables.TAB_NORMAL);
        ((FragmentDetailBinding) getBinding()).titleC.setTextColor(ContextCompat.getColor(requireActivity(), this.mode == Unit.LIST ? CleanCallback.ACTIVE_COLOR : CleanCallback.INACTIVE_COLOR));
        ((FragmentDetailBinding) getBinding()).titleD.setBackgroundResource(this.mode == Unit.GRID ? Drawables.TAB_SELECTED : Drawables.TAB_NORMAL);
        ((FragmentDetailBinding) getBinding()).titleD.setTextColor(ContextCompat.getColor(requireActivity(), this.mode == Unit.GRID ? CleanCallback.ACTIVE_COLOR : CleanCallback.INACTIVE_COLOR));
        View listIndicator = ((FragmentDetailBinding) getBinding()).headerCard;
        Intrinsics.checkNotNullExpressionValue(listIndicator, StringDecoder.decode(""));
        listIndicator.setVisibility((this.mode == Unit.LIST) ? 0 : 8);
        View gridIndicator = ((FragmentDetailBinding) getBinding()).footerCard;
        Intrinsics.checkNotNullExpressionValue(gridIndicator, StringDecoder.decode(""));
        gridIndicator.setVisibility((this.mode != Unit.LIST) ? 0 : 8);
    }

    @Override
    public void onDestroyView() {
        ((FragmentDetailBinding) getBinding()).animation.cancelAnimation();
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FileChecksum newInstance() {
            Bundle bundle = new Bundle();
            FileChecksum fileChecksum = new FileChecksum();
            fileChecksum.setArguments(bundle);
            return fileChecksum;
        }
    }

    public static final class MainHandler extends Handler {
        public final WeakReference<FileChecksum> ref;

        public MainHandler(WeakReference<FileChecksum> reference) {
            super(Looper.getMainLooper());
            Intrinsics.checkNotNullParameter(reference, StringDecoder.decode(""));
            this.ref = reference;
        }

        // 1 carries a new temperature reading, 2 asks for the next one.
        @Override
        public void handleMessage(Message message) {
            Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
            FileChecksum fragment = this.ref.get();
            if (fragment != null) {
                switch (message.what) {
                    case 1:
                        Object obj = message.obj;
                        if (obj != null) {
                            float floatValue = ((Float) obj).floatValue();
                            FragmentDetailBinding labelBinding = (FragmentDetailBinding) fragment.getBinding();
                            labelBinding.titleA.setText(StringRes.get(StringRes.of(StringDecoder.decode(""))));
                            FragmentDetailBinding valueBinding = (FragmentDetailBinding) fragment.getBinding();
                            valueBinding.titleB.setText(FloatFormatter.format(floatValue));
                            // Keeps the ten latest readings for the chart.
                            if (fragment.temperatures.size() > 9) {
                                fragment.temperatures.remove(0);
                            }
                            fragment.temperatures.add(Integer.valueOf((int) floatValue));
                            FragmentDetailBinding chartBinding = (FragmentDetailBinding) fragment.getBinding();
                            chartBinding.chart.setTemperatureList(fragment.temperatures);
                            sendEmptyMessageDelayed(2, 1000L);
                            return;
                        }
                        throw new NullPointerException(StringDecoder.decode(""));
                    case 2:
                        fragment.refreshTemperature();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
