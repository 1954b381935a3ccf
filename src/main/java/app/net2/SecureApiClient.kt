/*
 * Posts a string body to a URL with a hybrid scheme. Each request gets a fresh eight-letter DES
 * key, which is RSA-encrypted with the embedded public key and sent Base64-encoded in the "token"
 * header. The body itself is raw-deflated, DES-encrypted and sent as octet-stream. The whole
 * response is read and raw-inflated back to text. A single OkHttpClient, built in init with a
 * small dispatcher and the platform hostname verifier, is shared through SingletonHolder, and
 * InflateReader supplies the compression pair for both directions.
 */
package app.net2

import android.text.TextUtils
import android.util.Base64
import okhttp3.Dispatcher
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.internal.threadFactory
import okio.BufferedSink
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.Deflater
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class SecureApiClient {

    val client: OkHttpClient

    companion object {

        /**
         * SingletonHolder is a Kotlin object, so the client is built on the first read of this
         * property and reused afterward.
         */
        val instance: SecureApiClient
            get() = app.net2.SecureApiClient.SingletonHolder.instance

        /**
         * A null host or session is rejected outright; otherwise the platform default verifier
         * decides.
         */
        fun verify(hostname: String?, session: SSLSession?): Boolean {
            if (hostname == null || session == null) {
                return false
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        /**
         * Every call creates its own Inflater or Deflater, so this shared reader holds no per-call
         * state.
         */
        val inflateReader = InflateReader()
    }

    class InflateReader {

        /**
         * Buffers the whole stream, then inflates it as raw DEFLATE (nowrap, no zlib header) and
         * decodes it with the named charset. runCatching with getOrDefault turns any failure,
         * including an unknown charset, into an empty string instead of an exception.
         */
        fun read(input: InputStream, charset: String) = runCatching {
            val bos = ByteArrayOutputStream()
            var baosDecompress: ByteArrayOutputStream? = null
            try {
                val buf = ByteArray(1024)
                var c: Int
                while (input.read(buf).also { c = it } != -1) {
                    bos.write(buf, 0, c)
                }
                val inflater = Inflater(true)
                inflater.setInput(bos.toByteArray())
                inflater.finished()
                val length: Int = bos.toByteArray().size
                // The compressed length is only the starting capacity; the stream grows as
                // inflated output is added.
                baosDecompress = ByteArrayOutputStream(length)
                val bufferDecompress = ByteArray(1024)
                while (!inflater.finished()) {
                    val countDecompress: Int = inflater.inflate(bufferDecompress)
                    baosDecompress.write(bufferDecompress, 0, countDecompress)
                }
                inflater.end()
                try {
                    baosDecompress.flush()
                } catch (e: IOException) {
                    //then ignore
                }
                String(baosDecompress.toByteArray(), charset(charset))
            } finally {
                bos.close()
                baosDecompress?.close()
            }
        }.getOrDefault("")

        /**
         * Level 9 with nowrap gives raw DEFLATE, which matches read's Inflater(true). finish() is
         * called first so the loop drains every byte and ends once finished() reports true.
         */
        fun deflate(input: ByteArray): ByteArray {
            val deflater = Deflater(9, true)
            deflater.setInput(input)
            deflater.finish()
            val bos = ByteArrayOutputStream(input.size)
            val buf = ByteArray(1024)
            while (!deflater.finished()) {
                bos.write(buf, 0, deflater.deflate(buf))
            }
            deflater.end()
            try {
                bos.flush()
                bos.close()
            } catch (e: IOException) {
                //then ignore
            }
            return bos.toByteArray()
        }
    }

    private object SingletonHolder {

        var instance: SecureApiClient = SecureApiClient()

    }

    /**
     * Returns the PKCS#1 v1.5 ciphertext as Base64 NO_WRAP bytes, or null if any step throws. The
     * key decoded is publicKeyB64; pubKey only controls whether encryption runs, and a null pubKey
     * also gives null.
     */
    fun rsaEncrypt(data: ByteArray, pubKey: String?): ByteArray? {
        var encryptedData: ByteArray? = null
        try {
            if (pubKey != null) {
                val kf = KeyFactory.getInstance("RSA")
                val keySpec =
                    X509EncodedKeySpec(Base64.decode(publicKeyB64, Base64.DEFAULT))
                val publicK: RSAPublicKey = kf.generatePublic(keySpec) as RSAPublicKey
                val cp = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cp.init(Cipher.ENCRYPT_MODE, publicK)
                encryptedData = cp.doFinal(data)
                encryptedData = Base64.encode(encryptedData, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
        }
        return encryptedData
    }

    // DES-encrypts data with the given key, null on failure
    private fun cipher(desKey: String, data: ByteArray): ByteArray? {
        var encrypted: ByteArray? = null
        try {
            // The key bytes are the UTF-8 form of desKey, and DES needs eight of them; the eight
            // ASCII letters from send supply exactly that. The plain "DES" name leaves mode and
            // padding to the provider default.
            val keySpec = SecretKeySpec(desKey.toByteArray(Charsets.UTF_8), "DES")
            val cp = Cipher.getInstance("DES")
            cp.init(Cipher.ENCRYPT_MODE, keySpec)
            encrypted = cp.doFinal(data)
        } catch (e: Throwable) {
        }
        return encrypted
    }

    @Throws(Exception::class)
    fun send(url: String, body: String): String {
        if (TextUtils.isEmpty(url))
            return ""

        var input: InputStream? = null
        var responseBody: ResponseBody? = null
        try {
            val random = SecureRandom()
            val desBuf = CharArray(8)
            var offset = 0
            while (offset < 8) {
                // nextDouble times 255, truncated, gives 0..254. Only 98..121 ('b'..'y') or 66..89
                // ('B'..'Y') are kept; for example 100 becomes 'd'. The ranges are disjoint, so
                // each draw adds at most one letter, and the loop repeats until eight are
                // accepted.
                val rr = (random.nextDouble() * 255).toInt()
                if (rr in 98..121) {
                    desBuf[offset] = rr.toChar()
                    offset++
                }
                if (rr in 66..89) {
                    desBuf[offset] = rr.toChar()
                    offset++
                }
            }

            val des = String(desBuf)

            // requireNonNull throws if RSA encryption failed, and the catch below wraps that
            // error.
            val desEncrypt = Objects.requireNonNull<ByteArray>(rsaEncrypt(des.toByteArray(charset = Charsets.UTF_8), publicKeyB64))
            val desEncryptStr = String(desEncrypt, Charsets.UTF_8)
            val request = Request.Builder()
                .url(url)
                .post(object : RequestBody() {
                    override fun contentType(): MediaType {
                        return "application/octet-stream".toMediaType()
                    }

                    // Compression and encryption run each time OkHttp writes the body, always with
                    // the same des key. A null result from cipher makes the non-null assertion
                    // throw.
                    override fun writeTo(sink: BufferedSink) {
                        val encoded = inflateReader.deflate(body.toByteArray(Charsets.UTF_8))
                        sink.write(cipher(des, encoded)!!)
                    }
                })
                .header("token", desEncryptStr)
                .build()

            val call = client.newCall(request)
            val response = call.execute()

            response.isSuccessful

            responseBody = response.body

            // The body is read whatever the HTTP status and is expected to be raw-deflated text.
            input = responseBody!!.byteStream()
            return inflateReader.read(input, "utf-8")
        } catch (ex: Exception) {
            // The original exception becomes the cause of the new one.
            throw Exception(ex)
        } finally {
            // Both closes are attempted, and errors while closing are ignored so they cannot hide
            // the result or the exception.
            try {
                input?.close()
                responseBody?.close()
            } catch (ignored: Throwable) {
            }
        }
    }

    init {
        // The pool starts with no threads and grows to at most 10; idle threads end after 10
        // seconds, and SynchronousQueue hands work straight to a thread. The limit of 2 requests
        // overall and per host applies to enqueued calls, not to send's synchronous execute.
        val dispatcher = Dispatcher(
            ThreadPoolExecutor(
                0, 10, 10, TimeUnit.SECONDS,
                SynchronousQueue(), threadFactory("OkHttp DisZ", false)
            )
        )

        dispatcher.maxRequests = 2
        dispatcher.maxRequestsPerHost = 2

        client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .dispatcher(dispatcher)
            .hostnameVerifier { ssl, clnt -> verify(ssl, clnt) }
            .followSslRedirects(true)
            .build()

    }

    /**
     * X.509 SubjectPublicKeyInfo in Base64 with line breaks. It is initialized after the init
     * block, so no code that runs during construction may read it.
     */
    val publicKeyB64: String =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGwrg4ViAhfH+ERykeWhvLOKT3\n" +
                "Aj4D+8c18Jy0xlEdUt97MU14uGjJuwhnOubpVjJG1PguR3tdyqqsCXgmKHZG5daz\n" +
                "E75uovZXSG1LVUf0GKA4Kpj4Nci+H347TXEVTjGSS/SnnLMeYtnPEoozqm0CQO53\n" +
                "IMf/nWJ1op4iPqDaoQIDAQAB"


}
