package app.scan.cache;

import app.StringDecoder;

/**
 * The scan SDK's rule server (hidden): its host and the paths of the path query, the description
 * query and the per-package directory query (UrlUtils builds the addresses).
 */
public final class ServerConfig {
    public String getHost() {
        return StringDecoder.decode("");
    }

    public String getPath() {
        return StringDecoder.decode("");
    }

    public String getBasePath() {
        return StringDecoder.decode("");
    }

    public String getApiPath() {
        return StringDecoder.decode("");
    }
}
