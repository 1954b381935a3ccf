/*
 * Receives an upload outcome and, on success, stamps each user info from the batch with one shared
 * upload time and marks it uploaded through the uploader.
 */
package app.userinfo;

import java.util.List;

import util.log.Logger;
import app.sdk.analytics.util.UploadCallback;

public final class UploadResultCallback
    implements UploadCallback
{

    public final void onUploadResult(boolean flag, String s)
    {
        // A failed upload changes nothing, and the string argument is ignored in both cases.
        if (flag)
        {
            Logger.info("[UserInfo] Successfully uploaded user info.");
            long l = System.currentTimeMillis();
            for (UserInfo userinfo : (List<UserInfo>) userInfos)
            {
                userinfo.uploadTime = l;
                UserInfoUploader.markUploaded(uploader, userinfo, true);
            }
        }
    }

    public UserInfoUploader uploader;
    public List userInfos;

    public UploadResultCallback(UserInfoUploader userinfoUploader, List list)
    {
        uploader = userinfoUploader;
        userInfos = list;
    }
}
