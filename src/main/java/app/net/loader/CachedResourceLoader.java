package app.net.loader;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import app.common.io.streams.IoUtils;
import app.core.device.SdkBridge;
import app.net.Result;
import io.XorInflaterInputStream;
import app.cache.request.DeflateEntryWriter;
import app.device.identity.PrefsIntWriter;

import bootstrap.HttpResponse;

import app.StringDecoder;

import streams.DataReader;

/**
 * Load from Cache
 */
public abstract class CachedResourceLoader<T> extends LoaderBase<T> {

	// [INSTANCE VARS]==========================================================
	/** Context */
	public Context context;

	/**
	 * Init the Loader
	 */
	public CachedResourceLoader(Context context) {
		this.context = context;
	}

	@Override
	public final Result<T> load(HttpResponse response) {
		return (response.isSuccessful())
			? parseResponse(response)
			: new Result<T>(-2, response.getUrl());
	}

	/**
	 * Decode and parse the payload bytes
	 * @param xorinatedDataBytes Encoded bytes
	 * @return Parsed result
	 */
	public final Result<T> parseBytes(byte[] xorinatedDataBytes) {
		byte key = ((DeflateEntryWriter) getSource()).getFlags();
		XorInflaterInputStream decoder = new XorInflaterInputStream(new ByteArrayInputStream(xorinatedDataBytes), key);
		try {

			T result = parse(ByteBuffer.wrap(IoUtils.readAll(decoder)));

			// [PASS RESULT]====================================================
			return (result != null)
				? new Result<T>(result)
				: new Result<T>(-3);

		} catch (Exception e) {
			return new Result<T>(-3, HttpURLConnection.HTTP_OK, e);
		} finally {
			try { decoder.close(); } catch (IOException closingEx) { }
		}
	}

	/**
	 * Parse the response stream into the value of type T
	 * @param response Response from the server
	 */
	public final Result<T> parseResponse(HttpResponse response) {
		Result<T> parseResult = new Result<T>(-3, response.getUrl());

		DataReader stream = response.getRequest().createItem();

		try {

			// [CHECK STREAM MAGIC/MARKER]=======================================
			onBeforeRead(stream);

			byte magic = stream.readByte();
			DeflateEntryWriter source = (DeflateEntryWriter) getSource();
			if (magic != source.getMagic()) {
				return parseResult;
			}

			// [READ STREAM]====================================================
			int xorinatedDataLength = stream.readInt();
			long xorinatedDataCrc   = stream.readInt();
			if (xorinatedDataLength < 0) {
				return parseResult;
			}
			byte[] xorinatedData    = readPayload(stream, xorinatedDataLength);

			long filesize = xorinatedDataLength + 9; // Payload plus 9-byte header
			long time = System.currentTimeMillis() - response.getStartedAt();       // Elapsed time
			int speed = (int)(1f * filesize / Math.max(time, 1));                   // Bytes per millisecond
			PrefsIntWriter.write(source.getContext(), source.openStream().toString(), speed);

			// [VALIDATE CHECKSUM]==============================================
			CRC32 checksum = new CRC32();
			checksum.update(xorinatedData);
			int computedCrc = (int)checksum.getValue();

			if (computedCrc != xorinatedDataCrc) {
				return parseResult;
			}

			parseResult = parseBytes(xorinatedData);
			parseResult.url = response.getUrl();
			return parseResult;

		} catch (Exception e) {
			return parseResult;
		} finally {
			// The stream is only closed once the SDK has been running for more than 20 seconds
			if (System.currentTimeMillis() - SdkBridge.getStartTime() > 20000 && stream != null) try {
				stream.close();
			} catch (IOException closingEx) { }
		}
	}

	/**
	 * Read the payload in chunks so memory grows only with the data actually received
	 * @param stream Stream to read from
	 * @param length Declared payload length
	 * @return Payload bytes
	 */
	private static byte[] readPayload(DataReader stream, int length) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] chunk = new byte[8192];
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			if (n < chunk.length) {
				chunk = new byte[n];
			}
			stream.readFully(chunk);
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Parse the decoded bytes into the type
	 * @param compressedBytes Decoded data bytes
	 */
	public abstract T parse(ByteBuffer compressedBytes) throws IOException;

	// [INTERCEPTORS]===========================================================
	/** Key ready */
	@Override
	public void onKeyReady(String key) {
		String obfuscatedTagType = StringDecoder.decode("") + key;
	}

	/** Before reading the stream */
	public void onBeforeRead(DataReader inflater) {} // Do nothing

	// [GET]====================================================================
	/** Context */
	public final Context getContext() { return context; }

}
