/*
 * Room data access for the clone_data table of CloneModel rows: insert, list every row, delete by
 * id or by entity, and update.
 */
package torlera.whatsweb.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import torlera.whatsweb.Models.CloneModel

@Dao
interface CloneDao {

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCloneData(cloneModel: CloneModel)

    @Query("SELECT * FROM clone_data")
    fun getCloneData():List<CloneModel>

    @Query("DELETE FROM clone_data WHERE id =:id")
    fun deleteById(id: Int)

    @Delete
    fun deleteClone(cloneModel: CloneModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateClone(cloneModel: CloneModel)
}
