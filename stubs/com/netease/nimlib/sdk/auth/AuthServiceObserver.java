// Stand-in for the NetEase NIM IM SDK (not served by any registry): watchers of the IM login
// status. The in-memory IM is always logged in, so the status never changes.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthServiceObserver {
    private final List<Observer<StatusCode>> observers = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }
}
