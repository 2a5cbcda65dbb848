package app.chat

import android.annotation.SuppressLint
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("StaticFieldLeak", "CheckResult")
object PhotoCapture : BaseManager() {
    var resultLauncher: ActivityResultLauncher<Uri>? = null
    val activityResultSubject: PublishSubject<Uri> = PublishSubject.create()

    /**
     * Copies into cacheDir under the URI path's last segment, so equal names overwrite. Returns
     * null for an empty URI, no context or no descriptor.
     */
    fun copyToCache(sourceUri: Uri): File? {
        if (sourceUri.toString().isEmpty()) return null
        val contentResolver = context?.contentResolver ?: return null
        val parcelFileDescriptor: ParcelFileDescriptor =
            contentResolver.openFileDescriptor(sourceUri, "r", null) ?: return null
        val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
        val outputFile = File(context?.cacheDir, File(sourceUri.path).name)
        val output = FileOutputStream(outputFile)
        val buffer = ByteArray(8 * 1024)
        var read: Int
        // read returns -1 only at end of stream.
        while (inputStream.read(buffer).also { read = it } >= 0) {
            output.write(buffer, 0, read)
        }
        return outputFile
    }

    fun captureImage(): Observable<Uri> {
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timestamp}_"
        val storageDir: File? = context?.externalCacheDir
        // createTempFile appends random characters, so two captures in the same second get
        // distinct files.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        val uri = context?.let {
            // FileProvider needs this authority to match a declared provider. Without a context
            // the URI is Uri.EMPTY.
            FileProvider.getUriForFile(it, it.packageName + ".file.provider", image)
        } ?: Uri.EMPTY
        resultLauncher?.launch(uri, null)
        // Only the result for this capture's URI passes, and take(1) completes after it.
        return activityResultSubject.filter(UriMatchPredicate(uri)).take(1L)
    }
}
