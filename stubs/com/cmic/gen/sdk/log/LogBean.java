// Stand-in for the China Mobile one-click login SDK (com.cmic.gen.sdk, not served by any registry).
package com.cmic.gen.sdk.log;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fields of one SDK log record. */
public class LogBean {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    public String get(String key) {
        return fields.get(key);
    }

    public Map<String, String> getFields() {
        return fields;
    }
}
