package app.patch.util.result;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;

import app.core.device.SdkBridge;
import app.patch.util.listener.IdentityProvider;
import app.patch.util.listener.PatchController;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The hotfix manager: on start it registers the background triggers (message 1), on onCreate it
 * reads which patch this run loads, and a patch check asks the patch server for a newer patch and
 * fetches it into the pending file, where it waits until the app is in the background.
 * (No anonymous classes here: PatchManager$1 is the result listener's own file.)
 */
public final class PatchManager implements PatchController {
    public static final String TAG = "PatchManager";
    public static final PatchManager INSTANCE = new PatchManager();

    public ApplicationLike applicationLike;
    public final Handler handler = new StartHandler(Looper.getMainLooper());
    public volatile String loadedVersion;
    public volatile File lastPatch;
    public volatile boolean lastSuccess;

    public static PatchManager getInstance() {
        return INSTANCE;
    }

    public static void load() {
        Context context = SdkBridge.getContext2();
        SharePatchInfo info = SharePatchInfo.read(
                hotfix.sdk.patch.loader.context.AppContextProvider.getInstance(context).getPatchInfoFile());
        INSTANCE.loadedVersion = info == null ? null : info.newVersion;
    }

    public static void start() {
        new Thread(INSTANCE::check, "patch-check").start();
    }

    // Asks the server for its patch (address and MD5) and fetches it, three tries at most.
    public void check() {
        String base = PatchUtil.serverUrl();
        if (base == null) {
            return;
        }
        Request request = new Request.Builder()
                .url(base + "/patch/check?version=" + (loadedVersion == null ? "" : loadedVersion)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.code() != 200 || response.body() == null) {
                return;
            }
            String[] lines = response.body().string().split("\n");
            if (lines.length < 2) {
                return;
            }
            PatchFetcher.fetch(new Identity(lines[0].trim(), lines[1].trim()),
                    PatchUtil.pendingPatch(SdkBridge.getContext2()), PatchUtil::onPatchDownloaded);
        } catch (Exception e) {
            Log.w(TAG, "patch check failed", e);
        }
    }

    public void onPatchResult(File patch, boolean success) {
        lastPatch = patch;
        lastSuccess = success;
    }

    public static final class Identity implements IdentityProvider {
        public final String url;
        public final String md5;

        public Identity(String url, String md5) {
            this.url = url;
            this.md5 = md5;
        }

        @Override
        public String getKey() {
            return md5;
        }

        @Override
        public String getLabel() {
            return url;
        }
    }

    public static final class StartHandler extends Handler {
        public StartHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                AppForegroundReceiver.register();
                AppForegroundReceiver.startCheckThread();
                AppForegroundReceiver.registerLifecycle();
            }
        }
    }
}
