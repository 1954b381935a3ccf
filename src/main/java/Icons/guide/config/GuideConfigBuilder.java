package Icons.guide.config;

import android.content.Context;

/**
 * What a guide message carries: the context to start from and the permission key to guide.
 */
public final class GuideConfigBuilder {
    public final Object context;
    public final Object key;

    public GuideConfigBuilder(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
