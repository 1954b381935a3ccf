package app.store.crypto;

import java.util.zip.CRC32;

/**
 * 算法工具类
 */
public class ChecksumUtil {

    /**
     * crc32
     *
     * @param src byte[]数据
     * @return crc32结果
     */
    public static long crc32(byte[] src) {
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(src);
            return crc32.getValue();
        } catch (Exception e) {
            return -1L;
        }
    }
}
