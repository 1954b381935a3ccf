package app.permission;

import android.app.Application;

import app.StringDecoder;

import guide.content.strings.GuideStrings;
import permission.guide.PermissionConfig;
import permission.guide.PermissionManager;
import theme.style.common.defaults.DefaultGuide;

public final class AppContextProvider {

    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public final void init(final Application app) {
        PermissionConfig.Builder builder = new PermissionConfig.Builder();
        builder.setGuideContent(GuideStrings.create(app, DefaultGuide.INSTANCE));
        builder.setCancelable(true);
        PermissionConfig config = builder.build();
        PermissionManager.setConfig(config);
        PermissionManager.setTag(StringDecoder.decode(""));
        PermissionManager.register(StringDecoder.decode(""), new ManageStorage());
    }
}
