/*
 * Base settings that start disabled, with an empty status.
 */
package device.id.model;

public class Settings2 {
    public boolean enabled = false;
    public String status = "";
}
