// Stand-in for the video SDK's enum bean.MediaProvider.
package com.norvanix.fpwcsapi.bean;

public enum MediaProvider {
    WebRTC
}
