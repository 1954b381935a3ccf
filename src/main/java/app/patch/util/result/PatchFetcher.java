package app.patch.util.result;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.storage.HexUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import android.util.Log;
import com.blankj.utilcode.util.CloseUtils;

import app.StringDecoder;

import app.patch.util.listener.IdentityProvider;
import app.patch.util.listener.FileConsumer;


@SuppressLint("LongLogTag")
public final class PatchFetcher {
   public static PatchListener instance;

   public static void fetch(IdentityProvider identity, File destination, FileConsumer consumer) {
      if (instance == null) {
         instance = new DownloadManager();
      }
      instance.fetch(identity, destination, consumer);
   }

   public interface PatchListener {
       void fetch(IdentityProvider identity, File destination, FileConsumer consumer);
   }

   public static final class DownloadManager implements PatchListener {
      public final OkHttpClient engine = new OkHttpClient.Builder().build();
      public final AtomicReference<DownloadTask> task = new AtomicReference<DownloadTask>(null);

      @Override
      public final void fetch(IdentityProvider identity, File destination, FileConsumer consumer) {
         final DownloadTask newTask = new DownloadTask(engine, identity, destination, consumer);
         // only one download runs at a time; the slot is freed when the task finishes
         if (task.compareAndSet(null, newTask)) {
            async.Async.submit(newTask)
               .then(new async.ScanType() {
                  @Override
                  public final Object onResult(async.Async mgr) {
                     task.compareAndSet(newTask, null);
                     return null;
                  }
               });
         }
      }
   }

   public static final class DownloadTask implements Callable {
      public OkHttpClient engine;
      public IdentityProvider identity;
      public final File file;
      public FileConsumer consumer;

      public DownloadTask(OkHttpClient engine, IdentityProvider identity, File destination, FileConsumer job) {
         this.engine = engine;
         this.identity = identity;
         this.file = destination;
         this.consumer = job;
      }

      @Override
      public final Object call() {
         // up to three attempts, waiting one second longer after each failure
         boolean success = false;
         for (int n = 0; ; n++) {
            if (n >= 3) {
               break;
            }
            if (download()) {
               success = true;
               break;
            }
            SystemClock.sleep(1000 * (n + 1));
         }
         if (success) {
            consumer.accept(file);
         }
         return null;
      }

      // Writes the response body to the file and checks its digest against the expected hash.
      public final boolean download() {
         InputStream inputStream = null;
         FileOutputStream outputStream = null;
         try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            outputStream = new FileOutputStream(file);
            OkHttpClient engine = this.engine;
            Request.Builder builder = new Request.Builder();
            builder.url(this.identity.getLabel());
            inputStream = engine.newCall(builder.build()).execute().body().byteStream();
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            while ((bytesRead = inputStream.read(buffer)) > 0) {
               outputStream.write(buffer, 0, bytesRead);
               digest.update(buffer, 0, bytesRead);
            }
            String actualHash = HexUtil.toHex(digest.digest());
            String expectedHash = this.identity.getKey();
            return actualHash != null && actualHash.equals(expectedHash);
         }
         catch (IOException | NoSuchAlgorithmException ex) {
            Log.e(StringDecoder.decode(""), ex.getMessage());
            return false;
         }
         catch (Exception ex) {
            return false;
         }
         finally {
            if (outputStream != null) { CloseUtils.closeIOQuietly(outputStream); }
            if (inputStream != null) { CloseUtils.closeIOQuietly(inputStream); }
         }
      }
   }
}
