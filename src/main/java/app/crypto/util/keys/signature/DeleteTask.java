package app.crypto.util.keys.signature;

import app.StringDecoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class DeleteTask {

    public static final String KEY_FACTORY_ALGORITHM = StringDecoder.decode("");
    public static final String SIGNATURE_ALGORITHM = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static byte[] sign(final byte[] bytesToSign, final byte[] privateKeyAsPkcs8Der) {
        if (bytesToSign == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (privateKeyAsPkcs8Der == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        try {
            final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyAsPkcs8Der);
            final KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            final PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
            final Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(privateKey);
            signature.update(bytesToSign);
            return signature.sign();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String signText(final String textToSign, Charset charset, final String privateKeyAsPkcs8DerBase64) {
        if (textToSign == null || "".equalsIgnoreCase(textToSign)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (privateKeyAsPkcs8DerBase64 == null || "".equalsIgnoreCase(privateKeyAsPkcs8DerBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        final byte[] bytesToSign = textToSign.getBytes(charset);
        final byte[] privateKeyAsPkcs8Der = Base64Codec.decode(privateKeyAsPkcs8DerBase64);
        final byte[] signature = sign(bytesToSign, privateKeyAsPkcs8Der);
        return Base64Codec.encode(signature);
    }

    public static boolean verify(final byte[] signedBytes, final byte[] publicKeyAsX509Der, final byte[] signatureValue) {
        if (signedBytes == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (publicKeyAsX509Der == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (signatureValue == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        try {
            final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyAsX509Der);
            final KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            final PublicKey publicKey = keyFactory.generatePublic(keySpec);
            final Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(publicKey);
            signature.update(signedBytes);
            return signature.verify(signatureValue);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verifyText(final String signedText, Charset charset, final String publicKeyAsX509DerBase64,
                                     final String txtSignatureBase64) {
        if (signedText == null || "".equalsIgnoreCase(signedText)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (publicKeyAsX509DerBase64 == null || "".equalsIgnoreCase(publicKeyAsX509DerBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (txtSignatureBase64 == null || "".equalsIgnoreCase(txtSignatureBase64)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        final byte[] signedBytes = signedText.getBytes(charset);
        final byte[] publicKey = Base64Codec.decode(publicKeyAsX509DerBase64);
        final byte[] signature = Base64Codec.decode(txtSignatureBase64);
        return verify(signedBytes, publicKey, signature);
    }
}
