// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

/** Network level: 0 and up when online, negative when offline. */
public interface NetworkListener {
    void onNetworkChange(int level);
}
