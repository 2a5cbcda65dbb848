/*
 * Takes camera photos into a temporary file shared through a FileProvider, lists the gallery
 * images of one bucket, and copies a content URI into the app's cache directory. register must run
 * first so that resultLauncher exists. captureImage then creates the target file, launches the
 * camera and returns a stream that listens on activityResultSubject. That stream yields only the
 * URI it created, and only once. Until something emits that same URI on the subject, the returned
 * stream stays silent.
 */
package app.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.dravanex.model.data.media.Directory
import com.dravanex.model.data.media.Photo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak", "CheckResult")
object PhotoCapture : BaseManager() {
    /**
     * Stays null until register runs, and while it is null captureImage launches nothing.
     */
    var resultLauncher: ActivityResultLauncher<Uri>? = null
    @JvmField val activityResultSubject: PublishSubject<Uri> = PublishSubject.create()

    /**
     * Takes a picture into the given URI and answers with that URI, or Uri.EMPTY when the camera
     * was left without one.
     */
    private object TakePictureContract : ActivityResultContract<Uri, Uri>() {
        // The TakePicture result carries no URI, so the last input is kept here and parseResult
        // hands it back on RESULT_OK. Only the most recent launch's URI is held.
        private var uri = Uri.EMPTY
        override fun createIntent(context: Context, input: Uri): Intent {
            uri = input
            return ActivityResultContracts.TakePicture().createIntent(context, input)
        }
        override fun parseResult(resultCode: Int, intent: Intent?): Uri =
            if (resultCode == Activity.RESULT_OK) uri else Uri.EMPTY
    }

    /**
     * Must run while the activity is created; captureImage launches the camera through it.
     */
    fun register(activity: ComponentActivity) {
        resultLauncher = activity.registerForActivityResult(TakePictureContract, UriSubjectEmitter.INSTANCE)
    }

    /**
     * The images of one folder of the device's gallery.
     */
    fun getPhotos(directory: Directory): List<Photo> {
        val photos = mutableListOf<Photo>()
        // If the context, the resolver or the query result is null, the method returns an empty
        // list.
        context?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED),
            MediaStore.Images.Media.BUCKET_ID + " = ?", arrayOf(directory.bucketId.toString()), null
        )?.use {
            while (it.moveToNext()) {
                // Column 0 is _ID and column 1 is DATE_ADDED in seconds. For example, 1,000 s
                // becomes a Date of 1,000,000 ms.
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
                photos.add(Photo(uri, Date(TimeUnit.SECONDS.toMillis(it.getLong(1)))))
            }
        }
        return photos
    }

    fun copyToCache(sourceUri: Uri): File? {
        // An empty URI such as Uri.EMPTY gives null before any resolver call is made.
        if (sourceUri.toString().isEmpty()) return null
        val contentResolver = context?.contentResolver ?: return null
        val parcelFileDescriptor: ParcelFileDescriptor =
            contentResolver.openFileDescriptor(sourceUri, "r", null) ?: return null
        // The copy is named after the last path segment of the source URI, so two sources with the
        // same name overwrite each other in the cache.
        val outputFile = File(context?.cacheDir, File(sourceUri.path).name)
        parcelFileDescriptor.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                FileOutputStream(outputFile).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read: Int
                    // read returns -1 at end of stream. Until then the file is copied in chunks of
                    // up to 8 KiB, writing only the bytes actually read.
                    while (inputStream.read(buffer).also { read = it } >= 0) {
                        output.write(buffer, 0, read)
                    }
                }
            }
        }
        return outputFile
    }

    fun captureImage(): Observable<Uri> {
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timestamp}_"
        val storageDir: File? = context?.externalCacheDir
        // createTempFile adds its own unique part to the prefix, so two captures within the same
        // second still get distinct files.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        val uri = context?.let {
            // The authority is the package name plus ".file.provider", and it must match the
            // provider declared for the app. Without a context the URI falls back to Uri.EMPTY.
            FileProvider.getUriForFile(it, it.packageName + ".file.provider", image)
        } ?: Uri.EMPTY
        resultLauncher?.launch(uri, null)
        // The filter keeps only results equal to this capture's URI, and take(1) completes the
        // stream after the first one. A cancelled capture yields Uri.EMPTY, which does not match a
        // real file URI.
        return activityResultSubject.filter(UriMatchPredicate(uri)).take(1L)
    }
}
