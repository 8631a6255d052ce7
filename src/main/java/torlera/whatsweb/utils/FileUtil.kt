/*
 * Copies status media into a public saved-status location and reports the outcome with a toast.
 * saveStatus copies a plain file path into a DCIM folder and then asks the media scanner to index
 * it. saveStatusAboveQ inserts a pending MediaStore row under DCIM/Cubit_Status_Saver, and
 * copyFileFromR streams the source Uri into that row and then clears the pending flag.
 * getFileExtension picks the video or image branch, and it is called again after the copy so the
 * cleared pending column matches the row. The status path getters choose the old root location or
 * the Android/media location by SDK level.
 */
package torlera.whatsweb.utils

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import org.apache.commons.io.FileUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {
     /**
      * Chosen once when the object is first used. On API 33 and up it holds the three granular
      * media read permissions, and below that the legacy external storage read and write pair.
      */
     var permission = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        arrayListOf(
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    }

    /**
     * Worked out again on each access. Below R the folder sits directly under the storage root,
     * and from R on it sits under Android/media/<package>.
     */
    val statusPath: String
          get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
              Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
          } else{
              Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
          }

    val statusBusinessPath: String
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
        } else{
            Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
        }

    fun getSavedStatusPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath + "/DCIM/WhatsApp Saved Status/"
    }
    private val CHANNEL_NAME = "TorleRa_CHANNEL"

    /**
     * mkdir creates only the last directory level. The log line runs when the folder exists or was
     * just created, and a failed mkdir is not reported.
     */
    private fun checkFolder() {
        val storagePath = getSavedStatusPath()
        val myDir = File(storagePath)
        if (myDir.exists() || myDir.mkdir()) {
            Log.d("Folder", "Already Created")
        }
    }

    /**
     * Copies the file at fileName into the saved-status folder, then asks the media scanner to
     * index it. A copy failure is printed and shown, and nothing is scanned.
     */
    fun saveStatus(context: Context, fileName: String) {
        checkFolder()

        Log.d("SavedPath", "saveImage: $fileName")
        val myDir = File(getSavedStatusPath())
        // Builds the same target name that copyFileToDirectory uses, so the scanner gets the
        // copied file's path. For example, "/x/.Statuses/a.jpg" becomes ".../WhatsApp Saved
        // Status/a.jpg".
        val file = File(myDir.toString() +  File.separator + File(fileName).name)

        val orgfile = File(fileName)

        try {
            FileUtils.copyFileToDirectory(orgfile, myDir)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
            return
        }

        // The scan runs asynchronously and its callback only logs. The success toast below is
        // shown without waiting for the scan to finish.
        MediaScannerConnection.scanFile(context, arrayOf(file.toString()), arrayOf("*/*"),
            object : MediaScannerConnection.MediaScannerConnectionClient{
                override fun onMediaScannerConnected() {
                }

                override fun onScanCompleted(path: String?,uri: Uri?) {
                    Log.d("SavedPath", "onScanCompleted: $path")
                }
            })

        Toast.makeText(context, "Download Successfully", Toast.LENGTH_SHORT).show()
    }

    /**
     * Relies on the MediaStore RELATIVE_PATH and IS_PENDING columns. Only the extension "mp4"
     * takes the video branch, and any other value, including null, is saved as an image.
     */
    fun saveStatusAboveQ(statusUri: Uri, context: Context) {
        val extension = getFileExtension(context, statusUri)
        try {
            if (extension == "mp4") {
                val values = videoContentValues()
                values.put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/Cubit_Status_Saver")
                values.put(MediaStore.Video.Media.IS_PENDING, true)

                // insert can return null. In that case copyFileFromR fails on its non-null
                // assertion, and its catch shows a toast.
                val uri =
                    context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                copyFileFromR(statusUri, uri, context)
            } else {
                val values = imageContentValues()
                // Replaces the default "image/png" only with an image type reported by the
                // resolver. For example, "image/jpeg" overrides it, while "video/3gpp" leaves
                // "image/png" in place.
                context.contentResolver.getType(statusUri)?.takeIf { it.startsWith("image/") }?.let { values.put(MediaStore.Images.Media.MIME_TYPE, it) }
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Cubit_Status_Saver")
                values.put(MediaStore.Images.Media.IS_PENDING, true)

                val uri =
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                copyFileFromR(statusUri, uri, context)
            }

        } catch (e: Exception) {
            // Failures in extension lookup or insert are only logged here, and no toast is shown.
            Log.d("ErrMes", "getDataListAboveQ: "+e.localizedMessage)

            e.printStackTrace()
        }
    }

    //copy Files Method...
    private fun copyFileFromR(statusUri: Uri, targetUri: Uri?, context: Context) {
        try {
            // Opens the new MediaStore row for writing through its descriptor.
            val fileDescriptor = context.contentResolver.openFileDescriptor(targetUri!!, "rw")
            val targetDescriptor = fileDescriptor!!.fileDescriptor
            val inputStream = context.contentResolver.openInputStream(statusUri)!!
            val fileOutputStream = FileOutputStream(targetDescriptor)
            val buffer = BufferedOutputStream(fileOutputStream)
            var read: Int
            val bytes = ByteArray(8192)
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            while (inputStream.read(bytes).also { read = it } > 0) {
                buffer.write(bytes, 0, read)
            }

            // Flushes before sync so the buffered bytes reach the descriptor before it is forced
            // to storage.
            buffer.flush()
            targetDescriptor.sync()
            buffer.close()
            fileDescriptor.close()
            inputStream.close()

            val values = ContentValues()
            // The extension is derived again from the source, so the pending column cleared here
            // matches the branch chosen in saveStatusAboveQ.
            val extension = getFileExtension(context, statusUri)
            if (extension == "mp4") {
                values.put(MediaStore.Video.Media.IS_PENDING, false)
            } else {
                values.put(MediaStore.Images.Media.IS_PENDING, false)
            }
            // Clearing IS_PENDING makes the finished item visible to other apps.
            context.contentResolver.update(targetUri, values, null, null)

            Toast.makeText(context, "Download Successfully", Toast.LENGTH_SHORT).show()

        }catch (e: Exception) {
            // On any failure the pending row is deleted so no partial entry stays behind. When
            // targetUri is null, nothing is deleted.
            targetUri?.let { context.contentResolver.delete(it, null, null) }
            Toast.makeText(context,e.localizedMessage,Toast.LENGTH_SHORT).show()

        }
    }
    private fun videoContentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds. For example, 1234567 ms
        // gives 1234 s.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())

        return values
    }

    private fun imageContentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * For content Uris the resolver's MIME type maps to an extension, so "video/mp4" gives "mp4",
     * and an unknown or null type gives null. Other Uris are treated as file paths, and the suffix
     * keeps its case, so "/a.MP4" gives "MP4" and misses the "mp4" checks.
     */
    fun getFileExtension(context: Context, uri: Uri): String? {

        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
        }
    }
}
