// Stand-in for the Shuzilm device-fingerprint SDK (cn.shuzilm.core, not served): the callback
// that receives a query id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String result);
}
