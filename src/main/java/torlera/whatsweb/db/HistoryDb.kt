/*
 * Room database over the history, main and clone tables. It is built once per process and shared
 * through a synchronized getInstance.
 */
package torlera.whatsweb.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import torlera.whatsweb.Models.CloneModel
import torlera.whatsweb.Models.MainModel

/**
 * Raising the version without a migration wipes every table, because the builder uses
 * fallbackToDestructiveMigration.
 */
@Database(entities = [History::class,MainModel::class,CloneModel::class],version = 5, exportSchema = false)
abstract class HistoryDb : RoomDatabase() {

    abstract fun historyDao(): HistoryDao
    abstract fun mainDao(): MainDao
    abstract fun cloneDao(): CloneDao


    companion object {
        private var INSTANCE: HistoryDb? = null
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): HistoryDb {
            // @Synchronized ensures concurrent first calls build only one instance. Using the
            // application context keeps the singleton from holding an Activity.
            if (INSTANCE == null) {
                INSTANCE =
                    Room.databaseBuilder(
                        context.applicationContext,
                        HistoryDb::class.java, "History Database"
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
            }
            return INSTANCE!!
        }
    }
}
