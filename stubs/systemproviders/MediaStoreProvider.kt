/*
 * Stand-in for Android's MediaStore provider (authority "media"), which Robolectric lacks.
 * Images and videos are rows of one SQLite table, each with its real file under the external
 * storage folder at RELATIVE_PATH/DISPLAY_NAME. Only what the app calls: insert, update, query,
 * delete, getType and openFile on content://media/<volume>/<images|video>/media[/<id>].
 */
package systemproviders

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media TEXT, _data TEXT, " +
                "_display_name TEXT, bucket_display_name TEXT, relative_path TEXT, mime_type TEXT, " +
                "is_pending INTEGER DEFAULT 0, date_added INTEGER, datetaken INTEGER, " +
                "_size INTEGER DEFAULT 0, duration INTEGER)"
        )
        return true
    }

    /** The rows of the Uri's collection ("images" or "video"), of its one item, and of the selection. */
    private fun where(uri: Uri, selection: String?, selectionArgs: Array<String>?): Pair<String, Array<String>> {
        val segments = uri.pathSegments
        var where = "media = ?"
        val args = arrayListOf(segments[1])
        if (segments.size > 3) {
            where += " AND _id = ?"
            args.add(segments[3])
        }
        if (selection != null) {
            where += " AND ($selection)"
            selectionArgs?.let { args.addAll(it) }
        }
        return where to args.toTypedArray()
    }

    private fun column(uri: Uri, column: String): String? {
        val (where, args) = where(uri, null, null)
        return db.query("files", arrayOf(column), where, args, null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        var (where, args) = where(uri, selection, selectionArgs)
        // Like Android, a collection hides the files that are still being written.
        if (uri.pathSegments.size <= 3) where += " AND is_pending = 0"
        return db.query("files", projection, where, args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val mimeType = row.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        val dir = File(
            Environment.getExternalStorageDirectory(),
            row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_DCIM
        )
        val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            ?: "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)}"
        var file = File(dir, name)
        var copy = 1
        while (file.exists()) {
            file = File(dir, "${name.substringBeforeLast('.')} (${copy++}).${name.substringAfterLast('.')}")
        }
        dir.mkdirs()
        file.createNewFile()
        row.put("media", uri.pathSegments[1])
        row.put(MediaStore.MediaColumns.DATA, file.path)
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.name)
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        // The file is written through openFile, so its size is read again here.
        db.query("files", arrayOf("_id", "_data"), where, args, null, null, null).use {
            while (it.moveToNext()) {
                db.execSQL("UPDATE files SET _size = ? WHERE _id = ?", arrayOf(File(it.getString(1)).length(), it.getLong(0)))
            }
        }
        return db.update("files", values, where, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        db.query("files", arrayOf("_data"), where, args, null, null, null).use {
            while (it.moveToNext()) File(it.getString(0)).delete()
        }
        return db.delete("files", where, args)
    }

    override fun getType(uri: Uri): String? = column(uri, MediaStore.MediaColumns.MIME_TYPE)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = column(uri, MediaStore.MediaColumns.DATA) ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }
}
