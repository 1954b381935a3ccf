/*
 * Builds content-provider authority strings by appending a fixed suffix to the app package name
 * taken from the lazy context; when no context is available, each method returns an empty string.
 */
package app.provider;

import android.content.Context;

import app.core.provider.AuthorityProvider;

public final class ProviderAuthorities extends ContextHolder implements AuthorityProvider {

    @Override
    public String getFileAuthority() {
        // getContext is called twice, but the lazy value is cached, so both calls see the same
        // object.
        if (getContext() == null) {
            return "";
        }
        Context context = getContext();
        // For a package named "x.y" this yields "x.y.FileIndexProvider".
        return context.getPackageName() + ".FileIndexProvider";
    }

    @Override
    public String getResidualAuthority() {
        if (getContext() == null) {
            return "";
        }
        Context context = getContext();
        return context.getPackageName() + ".ResidualProvider";
    }

    @Override
    public String getCacheRuleAuthority() {
        if (getContext() == null) {
            return "";
        }
        Context context = getContext();
        return context.getPackageName() + ".CacheRuleProvider";
    }
}
