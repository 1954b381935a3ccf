package defPackage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.attribution.startup.SelectableAdapter;
import app.core.base.analytics.model.AppContextProvider;
import app.StringDecoder;
import app.privacy.PrivacyPolicy;

public final class PrivacyAgreedAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public PrivacyAgreedAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        AppContextProvider provider = new AppContextProvider();
        provider.setKey(StringDecoder.decode("Ex4MFw8WCQAJCBUeBgQ="));
        provider.setValue(StringDecoder.decode("AgsXBAs="));
        provider.builder().send();
        PrivacyPolicy.Companion.getInstance().agree(this.activity);
        SelectableAdapter.INSTANCE.get();
        SplashActivity.launchProgressOf(this.activity);
    }
}
