package torlera.whatsweb.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(note: History)

    @Delete
    fun delete(note: History)

    @Query("DELETE FROM history_db")
    fun deleteAllNotes()

    /**
     * The LiveData re-emits whenever history_db changes. There is no ORDER BY, so row order is not
     * guaranteed.
     */
    @Query("SELECT * FROM history_db")
    fun getHistoryData(): LiveData<List<History>>
}
