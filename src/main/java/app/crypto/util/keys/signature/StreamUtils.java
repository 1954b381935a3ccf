package app.crypto.util.keys.signature;

import app.StringDecoder;
import shared.io.util.common.IoUtils;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StreamUtils {

    public static byte[] readAll(InputStream inputStream) {
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream(inputStream.available());
            final byte[] buffer = new byte[8000];
            int amount;
            while ((amount = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, amount);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeQuietly(null);
            IoUtils.closeOutput(outputStream);
        }
        return null;
    }

    public static byte[] gunzip(InputStream inputStream) {
        byte[] gunzipped = null;
        ByteArrayOutputStream outputStream = null;
        GZIPInputStream gis = null;
        try {
            gis = new GZIPInputStream(inputStream);
            outputStream = new ByteArrayOutputStream(gis.available());
            final byte[] buffer = new byte[1024];
            int amount;
            while ((amount = gis.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, amount);
            }
            outputStream.flush();
            gunzipped = outputStream.toByteArray();
        } catch (Exception e) {
        } finally {
            IoUtils.closeInput(gis);
            IoUtils.closeOutput(outputStream);
        }
        return gunzipped;
    }

    public static byte[] inflate(InputStream inputStream) {
        InflaterInputStream iis = null;
        BufferedReader in = null;
        try {
            iis = new InflaterInputStream(inputStream, new Inflater(true));
            in = new BufferedReader(new InputStreamReader(iis));
            StringBuilder stringBuilder = new StringBuilder();
            String readedLine;
            while ((readedLine = in.readLine()) != null) {
                stringBuilder.append(readedLine);
            }
            final byte[] gunzipped = stringBuilder.toString().getBytes(StringDecoder.decode(""));
            return gunzipped;
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeInput(iis);
            IoUtils.closeReader(in);
        }
        return null;
    }
}
