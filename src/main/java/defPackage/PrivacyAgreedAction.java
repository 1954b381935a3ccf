package defPackage;

import u926u947u93eu938u94bu932u915.u915u902u938u915u902u926u94bu942u938_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u917u915u902u938u902_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u915u947u917u94bu94bu932;

import app.attribution.startup.SelectableAdapter;
import app.core.base.analytics.model.AppContextProvider;
import app.core.base.common.StringDecoder;
import app.privacy.PrivacyPolicy;

public final class PrivacyAgreedAction extends u917u915u902u938u902_2 implements u932u915u947u917u94bu94bu932 {
    public final SplashActivity activity;

    public PrivacyAgreedAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke() {
        perform();
        return u915u902u938u915u902u926u94bu942u938_2.लकेगोोल;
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
