// Stand-in for the NetEase NERTC call kit (not served by any registry): the version tag sent with an accept.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class CustomInfo {
    public String version;

    public CustomInfo(String version) {
        this.version = version;
    }
}
