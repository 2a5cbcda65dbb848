/*
 * Carries the policy or terms text in data, which is empty by default.
 */
package com.dravanex.model.server.responses

class PolicyTermsResponse : BaseResponse() {
    val data: String = ""
}
