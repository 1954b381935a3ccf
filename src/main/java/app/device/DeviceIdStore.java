package app.device;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import common.core.device.util.ContextNames;
import app.core.device.util.DigestUtil;
import app.core.device.util.Hashes;
import app.core.device.util.StorageUtils;

import app.device.table.BufferTable;
import app.StringDecoder;

public class DeviceIdStore {

    public static void deleteRecursive(File path) throws IOException {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                throw new IOException(StringDecoder.decode(""));
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursive(file);
                } else {
                    file.delete();
                }
            }
        }
    }

    public static long folderSize(File dir) {
        long size = 0;
        if (dir.exists()) {
            File[] children = dir.listFiles();
            if (children == null) {
                return 0;
            } else {
                for (File file : children) {
                    if (file.isDirectory()) {
                        return folderSize(file);
                    }
                    size += file.length();
                }
            }
        }
        return size;
    }


    /**
     * Builds the password of the id file from fixed key parts.
     */
    public static String buildKey() {
        String h1 = new String(IoUtils3.readBytes());
        String h2 = new String(emptyBytes());
        String h3 = new String(IdProvider.emptyIdBytes());
        String h4 = new String(CryptoUtil.emptyBytes());
        String hash = h1 + h2 + h3 + h4;
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < 11; i++) {
            sb.append(hash.charAt(i + 9));
        }
        return sb.toString();
    }

    /**
     * Read and decrypt the id record saved in the file system
     */
    public static BufferTable readIdFile(final String dir, final String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }
        if (file.length() < 3) {
            return null;
        }
        InputStream is = null;
        BufferTable ret;
        try {
            is = new FileInputStream(file);
            byte[] bytes = readAll(is);
            bytes = CryptoUtil.decryptWithPassword(new String(bytes), buildKey());
            if (bytes == null) {
                return null;
            }
            ret = parseId(bytes);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return ret;
    }


    public static void storeIdInContext(Context context, String dir, String fileName) {
        byte[] bytes = newIdBytes(context);
        writeSafe(bytes, dir, fileName);
    }


    public static void storeId(Context context, BufferTable id, String dir, String fileName) {
        byte[] bytes = buildIdBytes(context, id);
        writeSafe(bytes, dir, fileName);
    }

    /**
     * Parses an id record and checks the CRC of its signed id.
     */
    public static BufferTable parseId(byte[] id) {
        BufferTable idBuffer = BufferTable.fromBuffer(ByteBuffer.wrap(id));
        String idData = idBuffer.readString();
        if (TextUtils.isEmpty(idData)) {
            return null;
        }
        String[] ssId = idData.split(StringDecoder.decode(""));
        if (ssId.length <= 1) {
            return null;
        }
        long crc = Long.parseLong(ssId[0]);
        final String unsign = ssId[1];
        if (crc == crc32(unsign)) {
            return idBuffer;
        }
        return null;
    }

    /**
     * Builds a new record that carries the signed id of an existing one.
     */
    public static byte[] buildIdBytes(Context context, BufferTable id) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int keyIndex = builder.createString(randomKey());
        int oldIdIndex = builder.createString(id.readString());

        BufferTable.begin(builder);
        BufferTable.addByte(builder, (byte) 1);
        BufferTable.addLong(builder, crc32(context.getPackageName()));
        BufferTable.addInt(builder, keyIndex);
        BufferTable.addIndex(builder, oldIdIndex);
        int rootOffset = BufferTable.toBytes(builder);
        builder.finish(rootOffset);
        return begin(builder);
    }


    public static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int count;
        while ((count = is.read(data, 0, data.length)) > 0) {
            out.write(data, 0, count);
        }
        return out.toByteArray();
    }

    public static byte[] buildRecord(String signId, String keyAlg, byte os, long crc) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int signIndex = builder.createString(signId);
        int keyIndex = builder.createString(keyAlg);

        BufferTable.begin(builder);
        BufferTable.addByte(builder, os);
        BufferTable.addLong(builder, crc);
        BufferTable.addInt(builder, keyIndex);
        BufferTable.addIndex(builder, signIndex);
        int rootOffset = BufferTable.toBytes(builder);
        builder.finish(rootOffset);
        return begin(builder);
    }


    /**
     * Generate a random key from 20 random bytes, hex encoded
     */
    public static String randomKey() {
        Random random = new Random();
        byte[] bKey = new byte[20];
        random.nextBytes(bKey);
        return DigestUtil.toHex(bKey);
    }

    public static long crc32(String str) {
        if (str == null) {
            return 0;
        }
        final Checksum checksum = new CRC32();
        byte[] bytes = str.getBytes();
        checksum.update(bytes, 0, bytes.length);
        return checksum.getValue();
    }

    public static byte[] begin(FlatBufferBuilder builder) {
        ByteBuffer buffer = builder.dataBuffer();
        byte[] array = buffer.array();
        byte[] newArray = new byte[builder.offset()];
        System.arraycopy(array, buffer.position(), newArray, 0, newArray.length);
        return newArray;
    }


    // When external storage runs low, a large folder is deleted before the id file is written
    public static void writeSafe(byte[] bytes, String dir, String fileName) {
        final long minFree = 2048L;
        if (StorageUtils.getStats(Environment.getExternalStorageDirectory().getAbsolutePath()).available < minFree) {
            File dataFolders = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
            if (!dataFolders.isDirectory()) {
                return;
            }

            File[] children = dataFolders.listFiles();
            if (children == null) {
                return;
            }
            File victim = null;
            for (File file : children) {
                if (file.isDirectory() && file.getName().startsWith(StringDecoder.decode(""))
                        || file.getName().startsWith(StringDecoder.decode(""))) {
                    File[] grands = file.listFiles();
                    if (grands != null && grands.length >= 1) {
                        if (folderSize(grands[0]) >= minFree) {
                            victim = grands[0];
                            break;
                        }
                    }
                }
            }

            if (victim == null) {
                return;
            }

            int retries = 3;
            while (retries-- > 0) {
                try {
                    deleteRecursive(victim);
                    break;
                } catch (IOException e1) {
                }
            }
            if (StorageUtils.getStats(Environment.getExternalStorageDirectory().getAbsolutePath()).available
                    <= minFree) {
                return;
            }
        }
        writeEncrypted(bytes, dir, fileName);
    }

    public static byte[] emptyBytes() {
        return new byte[]{};
    }

    public static String signedId(String unsign) {
        long crc = crc32(unsign);
        StringBuilder builder = new StringBuilder();
        builder.append(crc).append(StringDecoder.decode(""));
        builder.append(unsign);
        return builder.toString();
    }

    public static byte[] newIdBytes(Context context) {
        final String unsign = UUID.randomUUID().toString();
        byte os = 0x01;
        String signId = signedId(unsign);
        return buildRecord(signId, randomKey(), os, crc32(context.getPackageName()));
    }


    public static String fingerprintHash(Context context, String pkgName) {
        String pkg = ContextNames.getAppName(context);
        pkg = TextUtils.isEmpty(pkg) ? Build.FINGERPRINT : pkg;
        return Hashes.sha256(pkg + pkgName);
    }

    public static void writeEncrypted(byte[] bytes, String dir, String fileName) {
        String key = buildKey();
        byte[] encrypted = CryptoUtil.encryptWithPassword(bytes, key);
        if (encrypted == null) {
            return;
        }
        File file = new File(dir, fileName);
        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(new FileOutputStream(file));
            outputStream.write(encrypted);
            outputStream.flush();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
