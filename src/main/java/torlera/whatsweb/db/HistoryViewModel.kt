/*
 * ViewModel that gives the UI access to scan history by delegating each call to a HistoryRep built
 * from the application. Because it is an AndroidViewModel, it survives configuration changes.
 */
package torlera.whatsweb.db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class HistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val repository = HistoryRep(app)
    private var historyData: LiveData<List<History>>
    init {
        historyData = repository.getHistoryData()
    }
    // Creating wrapper functions for repository functions
    fun insert(history: History) {
        repository.insert(history)
    }
    fun getHistoryData(): LiveData<List<History>> {
        // This returns the repository's LiveData, which is the same object on every call because
        // HistoryRep fetches it once.
        return repository.getHistoryData()
    }

    fun delete(history: History) {
        repository.delete(history)
    }
    fun deleteAllHistory() {
        repository.deleteAll()
    }

}
