/*
 * Computes message digests of byte arrays and files by algorithm name, returning null whenever
 * hashing fails. It also derives identifiers for packages and directories: the input is salted
 * with "booster", hashed through ScanCacheKt.md5, and the result is turned into a long or a hex
 * string. A single shared PathHasher instance provides these identifier helpers.
 */
package app.storage;

import app.scan5.ScanCacheKt;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public final class Digests {
    public static final PathHasher pathHasher = new PathHasher();

    /**
     * Any failure, such as an algorithm name MessageDigest does not recognise, is swallowed and
     * yields null, so callers must null-check.
     */
    public static final byte[] digest(String algorithm, byte[] input) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(input);
            digest = md.digest();
        } catch (java.lang.Exception ignored) {
        }
        return digest;
    }

    public static final byte[] digestFile(String algorithm, java.io.File file) {
        byte[] digest = null;
        FileInputStream is = null;

        try {
            is = new FileInputStream(file);
            java.io.InputStream is2 = is;
            byte[] data = new byte[1024];

            int read;
            MessageDigest md = MessageDigest.getInstance(algorithm);

            // Reads 1024-byte chunks so the file is never held whole in memory; a read of 0 adds
            // nothing, and the loop stops only at end of stream (-1).
            do {
                read = is2.read(data);

                if (read > 0) {
                    md.update(data, 0, read);
                }
            } while (read != -1);

            digest = md.digest();
        } catch (java.lang.Exception ignored) {
        } finally {
            // Closing in finally releases the handle even when reading or the algorithm lookup
            // fails; close errors are ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (java.lang.Exception ignored) {
                }
            }
        }
        return digest;
    }

    public static final class PathHasher {
        //根据包名创建一个 Long 值，作为 Hash 标识
        public final long pkgHash(String tmpPkg) {
            // Only the first 8 of the 16 hash bytes are packed, big-endian, so bytes 01 02 … 08
            // give 0x0102030405060708; a null or other-length result leaves 0.
            byte[] bytes = (tmpPkg + "booster").getBytes(StandardCharsets.UTF_8);
            byte[] result = ScanCacheKt.md5(bytes);
            long ret = 0L;
            if (result != null && result.length == 16) {
                for (int i = 0; i < 8; i++) {
                    // Masking with 255 keeps a negative byte from sign-extending into the higher
                    // bits already packed.
                    ret = ret << 8 | ((long) (result[i] & 255));
                }
            }
            return ret;
        }

        /**
         * 计算路径相关的 md5
         *
         * @param dirpath 目录路径
         * @return 路径相关的 md5 十六进制字符串
         */
        public final String dirHash(String dirpath) {
            // Lowercasing with Locale.ROOT makes paths that differ only in letter case hash alike,
            // whatever the default locale.
            String str32 = dirpath.toLowerCase(Locale.ROOT);
            byte[] bytes = (str32 + "booster").getBytes(StandardCharsets.UTF_8);
            byte[] md5 = ScanCacheKt.md5(bytes);
            String result = null;
            // A null hash is returned as null, and an empty one as "".
            if (md5 != null) {
                int length = md5.length;
                if (length == 0) {
                    result = "";
                } else {
                    char[] chars = new char[length * 2];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        // Each byte becomes two HEX_DIGITS characters, high nibble first, so 0xA5
                        // selects index 10 and then index 5.
                        chars[pos] = StreamDigest.HEX_DIGITS[(md5[i] & 240) >>> 4];
                        chars[pos + 1] = StreamDigest.HEX_DIGITS[md5[i] & 15];
                    }
                    result = new String(chars);
                }
            }

            return result;
        }
    }
}
