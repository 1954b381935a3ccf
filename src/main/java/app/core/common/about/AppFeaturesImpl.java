package app.core.common.about;

import static app.StringDecoder.decode;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.about.ActivityLauncher;
import defPackage.AboutActivity;
import defPackage.AgreementActivity;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;
import trade.cleanup.matrices.main.spi.MainVariants;

import app.core.di.lookup.AppFeatures;

import app.clean.scan.ScanType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class AppFeaturesImpl implements AppFeatures {

    public static final AppFeaturesImpl instance = new AppFeaturesImpl();

    @Override
    @NonNull
    public String getAppVersion(@NonNull final Context context) {
        checkNotNull(context, decode("AAMLFQsNBA=="));
        return CleanupMatrixWPService.Companion.getOrThrow().getAppVersion(context);
    }

    @Override
    public boolean shouldShowHornAudio() {
        final var variants = MainVariants.Companion.getOrNull();
        if (variants == null) return false;
        return variants.shouldShowHornAudio();
    }

    @Override
    public boolean shouldShowPennyPurchaseDialog() {
        final var variants = MainVariants.Companion.getOrNull();
        if (variants == null) return false;
        return variants.shouldShowPennyPurchaseDialog();
    }

    @Override
    public void startAboutUsActivity(@NonNull final Context context) {
        checkNotNull(context, decode("AAMLFQsNBA=="));
        AboutActivity.launcher.start(context);
    }

    @Override
    public void launchActivity(
            @NonNull final Context context,
            @NonNull final Function1<? super Intent, Unit> function
    ) {
        checkNotNull(context, decode("AAMLFQsNBA=="));
        ActivityLauncher.launch(context, function);
    }

    @Override
    public void setScreenEnabled(@NonNull final Context context, boolean enable) {
        checkNotNull(context, decode("AAMLFQsNBA=="));
        app.about.ScreenReceiver.Companion.sendState(context, enable);
    }

    @Override
    public void showAgreement(
            @NonNull final Context context,
            @NonNull final Function0<Unit> consumer
    ) {
        checkNotNull(context, decode("AAMLFQsNBA=="));
        AgreementActivity.launcher.start(context, consumer);
    }

    @Override
    public void startScan(
            @NonNull final Context context,
            @NonNull final ScanType type,
            long minSize
    ) {
        checkNotNull(context, decode("AAMLFQsNBA=="));
        checkNotNull(type, decode("EA8EDzoMADo="));
        app.about.FileChecksum.INSTANCE.enqueue(context, type, minSize);
    }
}
