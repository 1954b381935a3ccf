/*
 * Plain holder for a reply's code, headers, body, data, message, sign and version. Every field
 * starts as null.
 */
package device.id.model;

import java.util.Map;

public class Response {
    public String code;

    public Map<String, String> headers;

    public String body;

    public String data;

    public String message;

    public String sign;

    public String version;
}
