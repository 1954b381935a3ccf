// Stand-in for the app's (hidden) NTP time server. Serves SNTP v4 over UDP on loopback only; its
// clock is this machine's clock plus a skew the test sets. The app's NtpClient reaches it through
// the system property "ntp.server.port".
package backend.ntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Answers each 48-byte client request with a server reply (mode 4, stratum 2) whose originate
 * timestamp echoes the request's transmit time and whose receive and transmit timestamps are its
 * own clock.
 */
public final class NtpStandIn {
    private static final long NTP_EPOCH_OFFSET = 2208988800L;

    private final DatagramSocket socket;
    private final long skewMs;
    private final Thread thread;
    private volatile int answered;

    public NtpStandIn(long skewMs) throws IOException {
        this.skewMs = skewMs;
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        thread = new Thread(this::serve, "ntp-stand-in");
        thread.setDaemon(true);
    }

    public NtpStandIn start() {
        thread.start();
        return this;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public int answered() {
        return answered;
    }

    public void stop() {
        socket.close();
    }

    /** Serves on its own, for a run of the start command: args[0] = skew in ms; prints its port. */
    public static void main(String[] args) throws Exception {
        NtpStandIn server = new NtpStandIn(args.length > 0 ? Long.parseLong(args[0]) : 0L).start();
        System.out.println(server.port());
        server.thread.join();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                if (request.getLength() < 48 || (buffer[0] & 0x07) != 3) {
                    continue;
                }
                byte[] reply = new byte[48];
                reply[0] = 0x24; // leap 0, version 4, mode 4 (server)
                reply[1] = 2;    // stratum
                System.arraycopy(buffer, 40, reply, 24, 8);
                long now = System.currentTimeMillis() + skewMs;
                write(reply, 32, now);
                write(reply, 40, System.currentTimeMillis() + skewMs);
                answered++;
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void write(byte[] b, int offset, long timeMs) {
        long seconds = timeMs / 1000 + NTP_EPOCH_OFFSET;
        long fraction = (timeMs % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            b[offset + 3 - i] = (byte) (seconds >> (8 * i));
            b[offset + 7 - i] = (byte) (fraction >> (8 * i));
        }
    }
}
