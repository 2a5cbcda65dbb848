/*
 * Carries the user id and avatar URL returned after a photo upload, both empty by default.
 */
package com.dravanex.model.server.responses

class PhotoUploadResponse : BaseResponse() {
    val userId: String = ""
    val avatarUrl: String = ""
}
