/*
 * Room operations on history_db: insert or replace a row, delete one row or all rows, and observe
 * every row.
 */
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
    fun insert(history: History)

    @Delete
    fun delete(history: History)

    @Query("DELETE FROM history_db")
    fun deleteAll()

    /**
     * Room re-emits this LiveData whenever history_db changes, so observers see inserts and
     * deletes without querying again.
     */
    @Query("SELECT * FROM history_db")
    fun getHistoryData(): LiveData<List<History>>
}
