/*
 * Room entity for the clone_data table, whose id stays null until Room generates it on insert.
 */
package torlera.whatsweb.Models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "clone_data")
open class CloneModel(@PrimaryKey(autoGenerate = true) val id:Int? = null ,val name:String)
