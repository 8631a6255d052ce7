/*
 * Shows a row per clone entry in a RecyclerView, where an AddBtn entry is drawn as an add button
 * and every other entry as a clone the user can open, rename or delete. Taps are passed to the two
 * callbacks, while long-pressing a clone opens an options dialog that leads to a delete or rename
 * dialog. Each edit changes cloneList and the row at once, then writes the change through CloneDao
 * in a GlobalScope coroutine. The context must be an AppCompatActivity, because the add-button
 * click casts it to one.
 */
package torlera.whatsweb.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import torlera.whatsweb.Models.AddBtn
import torlera.whatsweb.Models.CloneModel
import torlera.whatsweb.R
import torlera.whatsweb.databinding.DialogConfrmDeleteBinding
import torlera.whatsweb.databinding.DialogRenameBinding
import torlera.whatsweb.databinding.ItemCloneAdapterLayoutBinding
import torlera.whatsweb.databinding.ItemCloneDialogBinding
import torlera.whatsweb.db.CloneDao
import torlera.whatsweb.db.HistoryDb
import torlera.whatsweb.utils.SharedPrefUtils

/**
 * listener gets the position and model of a tapped clone; cloneListener gets only the position of
 * the tapped add button.
 */
class CloneAdapter(
    var context: Context,
    var cloneList: ArrayList<CloneModel>,
    var listener: (Int, CloneModel) -> Unit,
    var cloneListener: (Int) -> Unit
) : RecyclerView.Adapter<CloneAdapter.ViewHold>() {


    /**
     * Holds the inflated item binding so bind code can reach the row's views directly.
     */
    class ViewHold(val binding: ItemCloneAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
    private var isPurchased = false
    /**
     * Taken once, when the adapter is built; the DAO below serves the delete and update
     * coroutines.
     */
    var historyDb=HistoryDb.getInstance(context)
    var cloneDao = historyDb.cloneDao()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHold {
        return ViewHold(
            ItemCloneAdapterLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHold, position: Int) {
        isPurchased =SharedPrefUtils(context).purchased
        var model = cloneList.get(position)

        // Rows are recycled, so each branch clears the listeners and image the other branch may
        // have left on the same views.
        if (model is AddBtn) {
            holder.binding.imgCloneWhatsapp.setImageResource(R.drawable.round_add_24)
            holder.binding.textCloneName.text = model.name
            holder.binding.imgCloneWhatsapp.setOnClickListener(null)
            holder.binding.imgCloneWhatsapp.setOnLongClickListener(null)
            // The add button reacts to the whole row, while a clone reacts only to its image.
            holder.itemView.setOnClickListener {

                // The coroutine posts straight back to the UI thread, so the callback still runs
                // on the main thread.
                GlobalScope.launch {
                    (context as AppCompatActivity).runOnUiThread {
                        Log.d("de_", "onBindViewHolder: CLICK")
                        cloneListener(holder.bindingAdapterPosition)


                    }
                }

            }

        } else {

            holder.binding.imgViptag.visibility=View.GONE
            holder.binding.imgCloneWhatsapp.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
            holder.binding.textCloneName.text = cloneList.get(position).name
            holder.binding.imgCloneWhatsapp.setOnClickListener {

                // bindingAdapterPosition is read at click time, not captured at bind, so the index
                // stays right after earlier rows are removed.
                listener(holder.bindingAdapterPosition, cloneList.get(holder.bindingAdapterPosition))
            }

            holder.binding.imgCloneWhatsapp.setOnLongClickListener {

                // Long-pressing builds a new options dialog each time; returning true at the end
                // consumes the press so no click follows.
                val dialog = Dialog(context)
                val binding: ItemCloneDialogBinding =
                    ItemCloneDialogBinding.inflate(LayoutInflater.from(context))
                dialog.setContentView(binding.root)
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Taps outside the dialog do not close it; its buttons close it.
                dialog.setCanceledOnTouchOutside(false)

                binding.btnDelete.setOnClickListener {
                    dialog.dismiss()

                    val deleteDialog = Dialog(context)
                    val deleteBinding: DialogConfrmDeleteBinding =
                        DialogConfrmDeleteBinding.inflate(LayoutInflater.from(context))
                    deleteDialog.setContentView(deleteBinding.root)
                    deleteDialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    deleteDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    deleteDialog.setCanceledOnTouchOutside(false)

                    // The row leaves the list and the screen at once, while the database delete
                    // runs in the background using the same id and name.
                    deleteBinding.btnDelete.setOnClickListener {
                        // Read the item before it is removed from the list below
                        val position = holder.bindingAdapterPosition
                        val removed = cloneList.get(position)
                        GlobalScope.launch {
                            Log.d("de_clone", "onBindViewHolder: ${removed.id}-- ${removed.name}")
                            cloneDao.deleteClone(CloneModel(removed.id,removed.name))
                        }
                        cloneList.removeAt(position)
                        // Later rows shift up by one, and their holders report the new positions
                        // to the listeners above.
                        notifyItemRemoved(position)
                        deleteDialog.dismiss()
                    }
                    deleteBinding.btnCancel.setOnClickListener {

                        deleteDialog.dismiss()
                    }

                    deleteDialog.show()
                }
                if (cloneList.size==0){
                    holder.binding.layoutClone.visibility=View.GONE
                }

                binding.btnRename.setOnClickListener {
                    dialog.dismiss()
                    val renameDialog = Dialog(context)
                    val renameBinding: DialogRenameBinding =
                        DialogRenameBinding.inflate(LayoutInflater.from(context))
                    renameDialog.setContentView(renameBinding.root)
                    renameDialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    renameDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    renameDialog.setCanceledOnTouchOutside(false)

                    renameBinding.btnRename.setOnClickListener {
                        // An empty field shows an error and keeps the dialog open; a name of only
                        // spaces has length 1 or more and is accepted.
                        if (renameBinding.etNewRename.text.length==0){
                            renameBinding.etNewRename.setError("Enter Name")
                        }
                        else{
                            // The stored name is updated in the background by id, while the list
                            // entry and the row text change at once.
                            val renamed = CloneModel(cloneList.get(holder.bindingAdapterPosition).id,
                                renameBinding.etNewRename.text.toString())
                            // The new model keeps the old id, so the DAO update and the list entry
                            // refer to the same clone.
                            cloneList[holder.bindingAdapterPosition] = renamed
                            GlobalScope.launch {
                                cloneDao.updateClone(renamed)
                            }
                            holder.binding.textCloneName.setText(renameBinding.etNewRename.text.toString())
                            renameDialog.dismiss()
                        }
                    }
                    renameBinding.btnCancel.setOnClickListener {
                        renameDialog.dismiss()
                    }
                    renameDialog.show()
                }
                dialog.show()
                true


            }


        }

    }


    override fun getItemCount(): Int {
        // An empty list reports no row.
        if (cloneList.size == 0) {

            return 0
        }
        return cloneList.size
    }


}
