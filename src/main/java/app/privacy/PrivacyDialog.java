package app.privacy;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public interface PrivacyDialog {
    Factory FACTORY = Factory.FACTORY;

    void setOnShowListener(DialogInterface.OnShowListener listener);

    boolean isShowing();

    void show();

    final class Factory {
        public static final Factory FACTORY = new Factory();

        public final PrivacyDialog create(final ComponentActivity activity,
                                          final Function0<Unit> agreementTask,
                                          final Function0<Unit> revocationTask) {
            Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
            Intrinsics.checkNotNull(agreementTask, StringDecoder.decode(""));
            Intrinsics.checkNotNull(revocationTask, StringDecoder.decode(""));
            return new UserAgreementDialog(activity, agreementTask, revocationTask);
        }
    }
}
