package com.dravanex.model.data.media

/**
 * Allowed image MIME types
 */
enum class AllowedExtension(val type: String) {
    /**
     * Each value holds a MIME type, and PJPEG is accepted alongside JPEG.
     */
    PNG("image/png"),
    JPEG("image/jpeg"),
    PJPEG("image/pjpeg")
}
