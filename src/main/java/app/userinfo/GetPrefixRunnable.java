/*
 * Adapts UserInfoUploader.getPrefix, called on the uploader passed to the constructor, into a
 * Runnable.
 */
package app.userinfo;

import util.log.Logger;

public final class GetPrefixRunnable
    implements Runnable
{

    public final void run()
    {
        try
        {
            UserInfoUploader.getPrefix(uploader);
            return;
        }
        catch (Throwable throwable)
        {
            // Throwable, errors included, is logged here instead of propagating out of run.
            Logger.error(throwable);
        }
    }

    public UserInfoUploader uploader;

    public GetPrefixRunnable(UserInfoUploader userinfoUploader)
    {
        uploader = userinfoUploader;
    }
}
