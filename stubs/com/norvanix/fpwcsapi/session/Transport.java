// Stand-in for the video SDK's enum session.Transport (no constant of it is used).
package com.norvanix.fpwcsapi.session;

public enum Transport {
}
