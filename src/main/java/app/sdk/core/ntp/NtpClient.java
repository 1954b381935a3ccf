package app.sdk.core.ntp;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import app.StringDecoder;

/**
 * NTP client to fetch Internet time
 */
public class NtpClient {
    /** Estimated server time in milliseconds at the moment the last response arrived */
    public long timeOffset;

    /** Exception thrown when NTP response is invalid */
    public static class NtpException extends Exception {
        public NtpException(String message) {
            super(message);
        }
    }

    /**
     * Request time from NTP server
     * @param server NTP server hostname
     * @param timeoutMs Socket timeout in milliseconds
     * @return true if successful
     */
    public boolean requestTime(String server, int timeoutMs) {
        DatagramSocket socket = null;
        try {
            InetAddress address = InetAddress.getByName(server);
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutMs);

            // Build NTP request packet (48 bytes)
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, Integer.getInteger("ntp.server.port", 123));

            // NTP mode: client (3) = 0x1B
            buffer[0] = 0x1B;

            // Get transmit time
            long requestTime = System.currentTimeMillis();
            long requestTicks = android.os.SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);

            socket.send(request);

            // Receive response
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);

            long responseTicks = android.os.SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);

            // Parse response
            byte mode = (byte) ((buffer[0] >> 6) & 0x03);
            byte version = (byte) ((buffer[0]) & 0x07);
            int stratum = 0xFF & buffer[1];

            long originateTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);

            validateHeader(mode, version, stratum, transmitTime);

            // Calculate offset: ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
            long roundTripDelay = (responseTicks - requestTicks) - (transmitTime - receiveTime);
            long offset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + address.toString() + StringDecoder.decode("") + roundTripDelay);
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + roundTripDelay + StringDecoder.decode("") + offset + StringDecoder.decode(""));

            timeOffset = responseTime + offset;
            return true;

        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    /**
     * Get calculated server time
     * @return Server time in milliseconds
     */
    public long getTimeOffset() {
        return timeOffset;
    }

    /**
     * Validate NTP response header
     */
    public static void validateHeader(byte mode, byte version, int stratum, long transmitTime)
            throws NtpException {
        if (mode == 3) throw new NtpException(StringDecoder.decode(""));
        if (version != 4 && version != 5) throw new NtpException(StringDecoder.decode("") + version);
        if (stratum == 0 || stratum > 15) throw new NtpException(StringDecoder.decode("") + stratum);
        if (transmitTime == 0) throw new NtpException(StringDecoder.decode(""));
    }

    /**
     * Read unsigned 32-bit integer from buffer
     */
    public final long readInt32(byte[] buffer, int offset) {
        int b0 = buffer[offset];
        int b1 = buffer[offset + 1];
        int b2 = buffer[offset + 2];
        int b3 = buffer[offset + 3];

        if ((b0 & 0x80) == 0x80) b0 = (b0 & 0x7F) + 0x80;
        if ((b1 & 0x80) == 0x80) b1 = (b1 & 0x7F) + 0x80;
        if ((b2 & 0x80) == 0x80) b2 = (b2 & 0x7F) + 0x80;
        if ((b3 & 0x80) == 0x80) b3 = (b3 & 0x7F) + 0x80;

        return ((long) b0 << 24) + ((long) b1 << 16) + ((long) b2 << 8) + b3;
    }

    /**
     * Read 64-bit NTP timestamp from buffer
     * @param buffer Buffer to read from
     * @param offset Offset in buffer
     * @return Timestamp in milliseconds since 1970-01-01 00:00 UTC
     */
    public final long readTimestamp(byte[] buffer, int offset) {
        long seconds = readInt32(buffer, offset);
        long fraction = readInt32(buffer, offset + 4);

        if (seconds == 0 && fraction == 0) return 0;

        // Convert to milliseconds and subtract NTP epoch offset
        return ((seconds - 2208988800L) * 1000) + ((fraction * 1000) / 0x100000000L);
    }

    /**
     * Write timestamp to buffer
     * @param buffer Buffer to write to
     * @param offset Offset in buffer
     * @param time Time in milliseconds since 1970-01-01 00:00 UTC
     */
    public final void writeTimestamp(byte[] buffer, int offset, long time) {
        if (time == 0) {
            Arrays.fill(buffer, offset, offset + 8, (byte) 0);
            return;
        }

        // Convert to NTP timestamp
        long seconds = time / 1000;
        long milliseconds = time - seconds * 1000;
        seconds += 2208988800L; // Epoch offset

        // Write seconds
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds >> 0);

        // Calculate and write fractional part
        long fraction = milliseconds * 0x100000000L / 1000;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);

        // Random lower 8 bits
        buffer[offset++] = (byte) (Math.random() * 255);
    }
}
