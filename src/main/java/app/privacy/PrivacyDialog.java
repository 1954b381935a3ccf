package app.privacy;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import runtime.Unit;
import runtime.platform.functions.Task;
import runtime.platform.internal.Preconditions;

import app.privacy.consent.common.StringDecoder;

public interface PrivacyDialog {
    Factory FACTORY = Factory.FACTORY;

    void setOnShowListener(DialogInterface.OnShowListener listener);

    boolean isAgreed();

    void show();

    final class Factory {
        public static final Factory FACTORY = new Factory();

        public final PrivacyDialog create(final ComponentActivity activity,
                                          final Task<Unit> agreementTask,
                                          final Task<Unit> revocationTask) {
            Preconditions.checkNotNull(activity, StringDecoder.decode(""));
            Preconditions.checkNotNull(agreementTask, StringDecoder.decode(""));
            Preconditions.checkNotNull(revocationTask, StringDecoder.decode(""));
            return new UserAgreementDialog(activity, agreementTask, revocationTask);
        }
    }
}
