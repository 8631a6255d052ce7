/*
 * Shows stored History records in a RecyclerView, with each row giving the scanned result and its
 * time. addHistoryData supplies the whole list at once and redraws every row. Tapping a row's
 * more-options icon sends the scanned text, the tapped view and the holder's current position to
 * the callback given at construction.
 */
package torlera.whatsweb.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import torlera.whatsweb.databinding.ItemScanHistoryBinding
import torlera.whatsweb.db.History

class HistoryAdapter(private val onMoreOptionClicked: (String, View, Int) -> Unit) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Only addHistoryData assigns this, so it must run before the view asks for the item count or
     * binds a row.
     */
    private lateinit var historyDataList: List<History>

    inner class HistoryViewHolder(internal val itemBinding: ItemScanHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            ItemScanHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) =
        with(holder) {
            val history: History = historyDataList[position]
            itemBinding.tvHistoryData.text = history.scannedResult
            itemBinding.tvScannedTime.text = history.scannedTime
            itemBinding.imgMoreOptions.setOnClickListener {
                val historyScannedData = historyDataList[position].scannedResult
                // The text comes from the position captured at bind time, but the position passed
                // is adapterPosition, read at the moment of the click.
                onMoreOptionClicked(historyScannedData, it, holder.adapterPosition)
            }
        }

    override fun getItemCount(): Int {
        return historyDataList.size
    }

    /**
     * Keeps the caller's list reference instead of copying its items, then redraws every row.
     */
    fun addHistoryData(historyDataList: List<History>) {
        this.historyDataList = historyDataList
        notifyDataSetChanged()
    }

    fun getHistoryAt(position: Int): History {
        return historyDataList[position]
    }

}
