package app.ipc.asset;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import shared.io.util.common.IoUtils;
import android.util.LruCache;

import app.StringDecoder;

/**
 * Loads compressed, versioned assets from the apk assets or from the files dir.
 */
public class AssetLoader {
  public static FileResolver                   resolver;
  static {
    StringDecoder.decode("TRxX");
    new LruCache<Integer, Object>(1024);
  }

  /**
   * Interface specifying how to resolve a asset filepath.
   */
  public interface FileResolver {
    /**
     * Resolves a specified pathname to a file.
     *
     * @param context the android context
     * @param filePath the filepath
     *
     * @return the resolved file
     */
    File resolve(Context context, String filePath);
  }

  public static ByteBuffer readCompressed(InputStream inputStream) {
    InflaterInputStream       iis = null;
    try {
      DataInputStream dataInputStream = new DataInputStream(inputStream);
      int size = dataInputStream.readUnsignedShort();

      long expectedChecksum = (((long) dataInputStream.readUnsignedShort()) << 16);
      expectedChecksum |= dataInputStream.readUnsignedShort();
      byte[]b = new byte[size];
      iis = new InflaterInputStream(inputStream, new Inflater(true));
      new DataInputStream(iis).readFully(b);

      CRC32 crc32 = new CRC32();
      crc32.update(b);

      if (crc32.getValue() != expectedChecksum) {
        return null;
      } else {
        return ByteBuffer.wrap(b);
      }
    } catch (Exception e) {
    } finally {
      IoUtils.closeQuietly(iis);
    }
    return null;
  }

  public static int readVersion(InputStream inputStream) {
    int version = -1;

    // A version is present only when the first byte is 2
    try {
      if (inputStream.read() == 2) {
        version = new DataInputStream(inputStream).readInt();
      }
    } catch (Exception e) {
    }
    return version;
  }

  public static ByteBuffer loadBuffer(Context context, String name) {
    InputStream is = openStream(context, name);
    if (is != null) {
      ByteBuffer buf = readCompressed(is);
      IoUtils.closeQuietly(is);
      return buf;
    }
    return null;
  }

  public static InputStream openStream(Context context, String name) {
    InputStream assetStream = null;
    InputStream fileStream = null;
    int assetVersion = 0;
    File file;

    // Save version of assets file (if exists)
    try {
      assetStream = context.getAssets().open(name);
      assetVersion = AssetLoader.readVersion(assetStream);
    } catch (Exception e) {
    }

    // Resolve the copy in the files dir (through the resolver, if one is set)
    if (resolver != null) {
      file = resolver.resolve(context, name);
    } else {
      file = context.getFileStreamPath(name);
    }

    // The files dir copy is used only when its version is newer
    if ((file != null) && file.isFile()) {
      try {
        fileStream = new FileInputStream(file);
        if (AssetLoader.readVersion(fileStream) > assetVersion) {
          IoUtils.closeQuietly(assetStream);
          return fileStream;
        }
        IoUtils.closeQuietly(fileStream);
      } catch (Exception e) {
      }
    }

    return assetStream;
  }

  /**
   * Sets the resolver used to specify how to resolve a asset filepath.
   *
   * @param resolver the resolver
   */
  public static void setResolver(FileResolver resolver) {
    AssetLoader.resolver = resolver;
  }
}
