// Stand-in for the video SDK's session.AbstractCallOptions, superclass of CallObject and CallOptions.
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.bean.CustomObject;

public class AbstractCallOptions extends CustomObject {
    private String callee;

    public AbstractCallOptions(String callee) {
        this.callee = callee;
    }

    public String getCallee() {
        return callee;
    }
}
