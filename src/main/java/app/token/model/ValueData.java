/*
 * Pairs a string value with an int code and an absolute expiry timestamp.
 */
package app.token.model;

public class ValueData {

    public String value;
    public int code;
    public long expired;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Expiry is in epoch milliseconds: creation time plus 86,400,000 ms.
        expired = System.currentTimeMillis() + 60 * 60 * 24 * 1000L;  //默认缓存24小时
    }

    @Override
    public String toString() {
        return "ValueData{" +
            "value='" + value + '\'' +
            ", code=" + code +
            ", expired=" + expired +
            '}';
    }
}
