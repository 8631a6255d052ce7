package torlera.whatsweb.db

import androidx.room.Dao
import androidx.room.Query
import torlera.whatsweb.Models.MainModel

@Dao
interface MainDao {

    /**
     * Chat rows only: rows that hold a file_path are media.
     */
    @Query("SELECT * FROM whatsapp_data WHERE file_path IS NULL")
    fun getAll(): MutableList<MainModel>

    /**
     * Removes the chat with this name, or the media row with this file path.
     */
    @Query("DELETE FROM whatsapp_data WHERE name = :name OR file_path = :name")
    fun deleteChat(name: String)

    @Query("SELECT * FROM whatsapp_data WHERE file_path IS NOT NULL")
    fun getAllMedia(): MutableList<MainModel>

    @Query("SELECT messages FROM whatsapp_data WHERE name = :name")
    fun getAllMessages(name: String?): String?

    @Query("SELECT time FROM whatsapp_data WHERE name = :name")
    fun getAllTime(name: String?): String?
}
