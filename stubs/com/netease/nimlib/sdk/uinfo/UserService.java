// Stand-in for the NetEase NIM IM SDK (not served by any registry): the cache of IM accounts' user
// info, filled from the senders of the messages the store holds. Unknown accounts give null.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserService {
    private final Map<String, UserInfo> users = new HashMap<>();

    public UserInfo getUserInfo(String account) {
        return users.get(account);
    }

    public void remember(String account, String name) {
        if (account != null && (name != null || !users.containsKey(account))) {
            users.put(account, new UserInfo(account, name, null));
        }
    }
}
