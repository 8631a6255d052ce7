/*
 * Room entity for one history_db row, holding a scanned result and its scan time as text under an
 * id Room generates.
 */
package torlera.whatsweb.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history_db")
data class History(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int? = null,
    @ColumnInfo(name = "scanned_result")
    val scannedResult: String,

    @ColumnInfo(name = "scanned_time")
    val scannedTime: String,
)
