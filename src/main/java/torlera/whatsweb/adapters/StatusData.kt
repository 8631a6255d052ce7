/*
 * Holds one status file's path, its optional content uri and its file name.
 */
package torlera.whatsweb.adapters

import android.net.Uri

data class StatusData(
    val statusPath: String,
    val statusUri: Uri?,
    val fileName: String
)
