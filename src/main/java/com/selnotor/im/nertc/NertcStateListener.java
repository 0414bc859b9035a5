package com.selnotor.im.nertc;

/**
 * What the call screen hears from the NERTC engine's state: the network quality of the call, and
 * a request to stop the call.
 */
public interface NertcStateListener {
    void onGetNetworkQuality(int quality);

    void stopChat();
}
