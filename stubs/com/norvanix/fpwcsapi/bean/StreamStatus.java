// Stand-in for the video SDK's enum bean.StreamStatus.
package com.norvanix.fpwcsapi.bean;

public enum StreamStatus {
    PUBLISHING, PLAYING, UNPUBLISHED, STOPPED
}
