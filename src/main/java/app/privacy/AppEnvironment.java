package app.privacy;

import android.content.Context;

import com.scoolandroid.sdsjercts.R;

import app.core.di.lookup.VersionInfo;

import org.jetbrains.annotations.NotNull;

/**
 * App environment utilities for resource access.
 */
public final class AppEnvironment implements VersionInfo {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    /** {@inheritDoc} */
    @NotNull
    @Override
    public String getUserAgreementText(@NotNull Context context) {
        String userAgreement = context.getString(R.string.a1w);
        return userAgreement;
    }

    /** {@inheritDoc} */
    @NotNull
    @Override
    public String getPrivacyPolicyText(@NotNull Context context) {
        String privacyPolicy = context.getString(R.string.sx);
        return privacyPolicy;
    }

    @NotNull
    @Override
    public String getHelpLink(@NotNull Context context) {
        return context.getString(trade.cleanup.matrices.R.string.start_link_help);
    }

    @NotNull
    @Override
    public String getUrl(@NotNull Context context) {
        return context.getString(trade.cleanup.matrices.R.string.start_link_personal_info);
    }
}
