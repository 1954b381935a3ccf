/*
 * Pairs a description text with its language and id plus an ordering number; toString prints the
 * text fields but not order.
 */
package app.model2;

public class DescItem {
    /**
     * 语种
     */
    public String language;

    /**
     * 描述ID
     */
    public String descId;

    /**
     * 描述
     */
    public String desc;

    public int order;

    @Override
    public String toString() {
        return "DescItem{" +
                "language='" + language + '\'' +
                ", descId='" + descId + '\'' +
                ", desc='" + desc + '\'' +
                ", detail='" + null + '\'' +
                '}';
    }
}
