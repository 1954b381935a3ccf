// Stand-in for the China Mobile one-click login SDK (com.cmic.gen.sdk, not served by any registry).
package com.cmic.gen.sdk.config;

/** The SDK's network/config settings, built with a Builder. */
public class ConfigBean {
    public final String host;
    public final int timeoutMs;

    ConfigBean(Builder b) {
        this.host = b.host;
        this.timeoutMs = b.timeoutMs;
    }

    public static class Builder {
        private String host = "";
        private int timeoutMs = 8000;

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder timeout(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public ConfigBean build() {
            return new ConfigBean(this);
        }
    }
}
