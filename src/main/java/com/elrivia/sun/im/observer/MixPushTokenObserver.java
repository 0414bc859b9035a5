/*
 * Receives mixed-push token events from the NetEase IM SDK, stores each token on the ImManager
 * singleton, and logs its token, name and push type under a shared debug tag, or a fixed message
 * when the token string is empty.
 */
package com.elrivia.sun.im.observer;

import com.elrivia.sun.util.StringUtil;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.selnotor.common.log.ZyLog;
import com.elrivia.sun.im.ImManager;

public class MixPushTokenObserver implements Observer<MixPushToken> {

    @Override
    public void onEvent(MixPushToken mixPushToken) {
        ImManager.Companion.getInstance().setMixPushToken(mixPushToken);

        if(StringUtil.isNoEmpty(mixPushToken.getToken())){
            ZyLog.INSTANCE.d("kNimServiceObserverTag", "MixPushTokenObserver Token:" + mixPushToken.getToken() + ", TokenName:" + mixPushToken.getTokenName() + ", PushType:" + mixPushToken.getPushType());
        }else{
            ZyLog.INSTANCE.d("kNimServiceObserverTag", "MixPushTokenObserver get info empty");
        }
    }

}
