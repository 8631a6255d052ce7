/*
 * Repository over HistoryDao. Writes are passed to subscribeOnBackground, and reads return the
 * single LiveData taken from the DAO when the repository is constructed.
 */
package torlera.whatsweb.db

import android.app.Application
import androidx.lifecycle.LiveData

class HistoryRep(application: Application) {

    private val database = HistoryDb.getInstance(application)
    private var historyDao = database.historyDao()
    private var historyData: LiveData<List<History>>

    init {
        // This is fetched once, so every caller observes the same LiveData object.
        historyData = historyDao.getHistoryData()
    }

    fun insert(history: History) {
        subscribeOnBackground {
            historyDao.insert(history)
        }
    }

    fun delete(history: History) {
        subscribeOnBackground {
            historyDao.delete(history)
        }
    }

    fun deleteAll() {
        subscribeOnBackground {
            historyDao.deleteAll()
        }
    }

    fun getHistoryData(): LiveData<List<History>> {
        return historyData
    }
}
