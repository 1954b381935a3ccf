package app.device;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.StringDecoder;

public class CryptoUtil {
    private static final int PBK_ITERATIONS = 1000;


    public static String base64Encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] base64Decode(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            return Base64.decode(base64, Base64.NO_WRAP);
        } catch (Exception e) {

            return null;
        }
    }

    public static byte[] decrypt(byte[] raw, SecretKey skey, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, skey, new IvParameterSpec(iv));
            return cipher.doFinal(raw);
        } catch (Exception e) {
        }
        return null;
    }

    public static String encrypt(byte[] raw, SecretKey skey, byte[] salt) {
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            byte[] iv = randomBytes(cipher.getBlockSize());

            IvParameterSpec ivParams = new IvParameterSpec(iv);

            cipher.init(Cipher.ENCRYPT_MODE, skey, ivParams);
            byte[] payload = cipher.doFinal(raw);

            String encodedIv = base64Encode(iv);
            if (TextUtils.isEmpty(encodedIv)) {
                return null;
            }
            String encodedPayload = base64Encode(payload);
            if (TextUtils.isEmpty(encodedPayload)) {
                return null;
            }
            String ret;
            if (salt != null) {
                String encodedSalt = base64Encode(salt);
                if (TextUtils.isEmpty(encodedSalt)) {
                    return null;
                }
                ret = String.format(StringDecoder.decode("")
                        , encodedSalt
                        , StringDecoder.decode("")
                        , encodedIv
                        , StringDecoder.decode("")
                        , encodedPayload);
            } else {
                ret = String.format(StringDecoder.decode(""), encodedIv, StringDecoder.decode(""), encodedPayload);
            }
            return ret;
        } catch (Exception e) {
        }
        return null;
    }

    public static byte[] randomBytes(int size) {
        byte[] buffer = new byte[size];
        new SecureRandom().nextBytes(buffer);
        return buffer;
    }

    public static byte[] emptyBytes() {
        return new byte[]{};
    }

    public static SecretKey deriveKey(byte[] salt, String passwd, String keyAlg) {
        try {
            PBEKeySpec pbk = new PBEKeySpec(passwd.toCharArray(), salt, PBK_ITERATIONS, 32 * 8);
            byte[] keybytes = SecretKeyFactory.getInstance(StringDecoder.decode("")).generateSecret(pbk).getEncoded();
            return new SecretKeySpec(keybytes, keyAlg);
        } catch (Throwable e) {
        }
        return null;
    }

    public static byte[] encryptWithPassword(byte[] data, String password) {
        byte[] salt = randomSalt();
        SecretKey key = deriveKey(salt, password, StringDecoder.decode(""));
        if (key == null) {
            return null;
        }
        String encrypted = encrypt(data, key, salt);
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        return encrypted.getBytes();
    }

    public static byte[] decryptWithPassword(String payload, String password) {
        String[] sub = payload.split(StringDecoder.decode(""));
        if (sub.length != 3) {
            return null;
        }
        // Get salt
        byte[] salt = CryptoUtil.base64Decode(sub[0]);
        if (salt == null) {
            return null;
        }
        // Get iv
        byte[] iv = CryptoUtil.base64Decode(sub[1]);
        if (iv == null) {
            return null;
        }
        // Get cipher
        byte[] cipher = CryptoUtil.base64Decode(sub[2]);
        if (cipher == null) {
            return null;
        }

        SecretKey key = deriveKey(salt, password, StringDecoder.decode(""));
        if (key == null) {
            return null;
        }
        return CryptoUtil.decrypt(cipher, key, iv);
    }

    public static byte[] randomSalt() {
        return randomBytes(8);
    }
}
