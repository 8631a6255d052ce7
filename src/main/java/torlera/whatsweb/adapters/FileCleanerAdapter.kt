/*
 * Lists file-cleaner menu items, each shown with its icon, label and file count. The caller
 * supplies the items through populateData, and a tap on any row hands that row's item to
 * onItemClick.
 */
package torlera.whatsweb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import torlera.whatsweb.databinding.ItemFileCleanerBinding
import torlera.whatsweb.utils.FileCleanerMenuItem

class FileCleanerAdapter(private val onItemClick: ((FileCleanerMenuItem) -> Unit)) : RecyclerView.Adapter<FileCleanerAdapter.FilerCleanerHolder>() {

    private var fileCleanerDataList = listOf<FileCleanerMenuItem>()

    inner class FilerCleanerHolder(internal val itemBinding: ItemFileCleanerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }

    /**
     * Keeps the given list reference and redraws every row, since no per-item change is reported.
     */
    fun populateData(fileCleanerDataList: List<FileCleanerMenuItem>) {
        this.fileCleanerDataList = fileCleanerDataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilerCleanerHolder {

        return FilerCleanerHolder(
            ItemFileCleanerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FilerCleanerHolder, position: Int) {

        val item = fileCleanerDataList[position]

        holder.itemBinding.imgFileCleaner.setImageResource(item.imgId)
        holder.itemBinding.tvLabel.setText(item.label)
        // The count is turned into a string, because setText with an Int would look it up as a
        // string resource id.
        holder.itemBinding.tvTotalFiles.setText(item.totalFiles.toString())

        holder.itemBinding.root.setOnClickListener {

            // The item captured at bind time is passed, so the click reports exactly what this row
            // shows.
            onItemClick.invoke(item)
        }

    }

    override fun getItemCount(): Int {

        return fileCleanerDataList.size
    }

}
