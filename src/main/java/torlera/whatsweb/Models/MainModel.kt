package torlera.whatsweb.Models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored row of whatsapp_data: a chat under its name, with its messages and their times each
 * kept as one comma-joined string and the path of its image, or a media file under file_path.
 */
@Entity(tableName = "whatsapp_data")
class MainModel {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var name: String? = null
    var messages: String? = null
    var time: String? = null
    var image: String? = null
    var file_path: String? = null
}
