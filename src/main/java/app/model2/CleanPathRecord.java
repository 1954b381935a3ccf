/*
 * Holds one cleanable path's attributes as public mutable fields and renders most of them as a
 * readable key-value string.
 */
package app.model2;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CleanPathRecord {
    public String pathId;
    public int pathType;
    public int cleanType;
    public int cleanLevel;
    public int cleanAdv;
    public int cleanPro;
    public long pkgId;
    public String dir;
    public String createTime;
    /**
     * 描述id
     */
    public String descId;
    public int reserved;
    public String extraLabel;


    @Override
    public String toString() {
        // A LinkedHashMap prints keys in the order they are put; a plain HashMap would print them
        // in hash order instead.
        HashMap<String, String> map = new LinkedHashMap<>();
        // String.valueOf turns a null pathId into the text "null" rather than throwing.
        map.put("pathid", String.valueOf(pathId));
        map.put("pathtype", String.valueOf(pathType));
        map.put("cleanType", String.valueOf(cleanType));
        map.put("cleanLevel", String.valueOf(cleanLevel));
        map.put("cleanAdv", String.valueOf(cleanAdv));
        map.put("cleanPro", String.valueOf(cleanPro));
        map.put("pkgId", String.valueOf(pkgId));
        map.put("dir", dir);
        map.put("createTime", String.valueOf(createTime));
        map.put("descId", descId);
        // This key always prints with a null value, and reserved and extraLabel never appear in
        // the output.
        map.put("detial", null);
        return map.toString();
    }
}
