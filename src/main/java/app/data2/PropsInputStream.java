package app.data2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A property file's stream that can skip a leading UTF-8 byte order mark (RemoteConfigCache). */
public final class PropsInputStream extends FilterInputStream {
    public PropsInputStream(InputStream in) {
        super(new BufferedInputStream(in));
    }

    public void skipBom() throws IOException {
        in.mark(3);
        if (in.read() != 0xEF || in.read() != 0xBB || in.read() != 0xBF) {
            in.reset();
        }
    }
}
