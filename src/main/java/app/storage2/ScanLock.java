/*
 * Shares one static object that scan code can synchronize on.
 */
package app.storage2;

public class ScanLock {
    public static Object LOCK = new Object();
}
