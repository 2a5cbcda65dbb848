/*
 * Renders WebRTC video like its parent and, while needToConvertImage is true, also turns each
 * incoming frame into a horizontally mirrored Bitmap held in snapShot. Each frame is converted to
 * I420, repacked into an NV21 byte array, compressed to JPEG at quality 50, decoded and flipped,
 * so snapShot is replaced on every converted frame. release() clears it along with the renderer.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.AttributeSet
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame

class SnapShotSurfaceRenderer(context: Context?, attrs: AttributeSet?) : SurfaceViewRenderer(context, attrs) {

    var snapShot: Bitmap? = null
    var needToConvertImage = true

    override fun onFrame(frame: VideoFrame) {
        // The parent draws the frame first; the snapshot is built afterwards on the same call.
        super.onFrame(frame)

        val i420Buffer = frame.buffer.toI420()

        i420Buffer?.let { i420 ->
            if (needToConvertImage) {

                val w = i420.width
                val h = i420.height
                val chromaStride = w
                val chromaWidth = (w + 1) / 2
                val chromaHeight = (h + 1) / 2
                // NV21 holds the full Y plane followed by interleaved V/U rows at half height: for
                // 640×480 that is 307200 + 640 × 240 = 460800 bytes.
                val nv21Size = w * h + chromaStride * chromaHeight
                val nv21Buffer = ByteBuffer.allocateDirect(nv21Size).array()

                // We unpack the yPlane, uPlane, and vPlane values, which have their own
                // strides, into nv21Buffer, which is packed.  That is, there are
                // no unused bytes between the rows of the buffer.
                var pos = 0

                // Only the visible width of each row is copied, dropping any stride padding, so
                // the Y plane ends up exactly w bytes per row.
                for (row in 0 until h) {
                    for (col in 0 until w) {
                        val yPos = row * i420.strideY + col
                        nv21Buffer[pos++] = i420.dataY[yPos]
                    }
                }

                for (row in 0 until chromaHeight) {
                    for (col in 0 until chromaWidth) {
                        val uPos = row * i420.strideU + col
                        val vPos = row * i420.strideV + col
                        // Each chroma pair takes two bytes, V before U as NV21 orders them, placed
                        // right after the Y plane.
                        val nv21Pos = w * h + row * chromaStride + col * 2
                        nv21Buffer[nv21Pos] = i420.dataV[vPos]
                        nv21Buffer[nv21Pos + 1] = i420.dataU[uPos]
                    }
                }

                // Save the image using the original width/height, not the padded width/height.
                val image =
                    YuvImage(nv21Buffer, ImageFormat.NV21, i420.width, i420.height, null)

                val outputBaos =
                    ByteArrayOutputStream()
                image.compressToJpeg(
                    Rect(0, 0, frame.buffer.width, frame.buffer.height),
                    50,
                    outputBaos
                )
                val yuvBytes = outputBaos.toByteArray()
                val matrix = Matrix()
                // A scale of -1 on x mirrors the image left to right when the bitmap is rebuilt
                // below.
                matrix.preScale(-1.0f, 1.0f)
                val bitmap = BitmapFactory.decodeByteArray(yuvBytes, 0, yuvBytes.size)
                snapShot = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )

                outputBaos.flush()
            }
            // The buffer from toI420 has to be released; this runs whether or not a snapshot was
            // taken.
            i420.release()
        }

    }

    override fun release() {
        super.release()
        snapShot = null
    }

}
