/*
 * Shows the files of one media category, chosen by the FileCleanerMenuItem key and a directory
 * type passed in as arguments, and lets the user select and delete them. For the sent type,
 * loadFiles scans a fixed "/Sent" subfolder on a worker thread and hands the list to
 * onGetSentFilesListener. The received type is handed to LoadFilesData, whose result comes back
 * through loadData. Selections reach deletedFiles through the OnAllSelected callbacks or the
 * select-all toggle; the delete button confirms, deletes on a worker thread, then gives the
 * adapter the remaining list. onCreate must read the arguments before onViewCreated binds the
 * views and builds the adapter.
 */
package torlera.whatsweb.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.apache.commons.io.FilenameUtils

import torlera.whatsweb.R
import torlera.whatsweb.adapters.FileDetailsAdapter
import torlera.whatsweb.databinding.FragmentSentDataBinding
import torlera.whatsweb.interfaces.OnAllSelected
import torlera.whatsweb.utils.DirUtils
import torlera.whatsweb.utils.FileCleanerMenuItem
import torlera.whatsweb.utils.FileDetails
import torlera.whatsweb.utils.FileKey
import torlera.whatsweb.utils.FileUtilHelper
import torlera.whatsweb.utils.LoadFilesData
import torlera.whatsweb.utils.StatusMediaScanner
import torlera.whatsweb.utils.SubDirType

class SentDataFragment : Fragment(R.layout.fragment_sent_data) {
    private var _binding: FragmentSentDataBinding? = null
    /**
     * Category to show; its key picks the setUpAdapter branch and its parentDirectory is the root
     * handed to LoadFilesData.
     */
    private var fileData: FileCleanerMenuItem? = null
    private var recyclerView:RecyclerView? = null
    private var fileDetailsAdapter: FileDetailsAdapter? = null
    /**
     * Compared against SubDirType SENT and RECEIVED names to decide which loader runs and which
     * callback accepts results.
     */
    private var dirType: String? = null
    /**
     * Shared by the loading and deleting workers; each run replaces it with a new dialog before
     * showing it.
     */
    private var dialog: ProgressDialog? = null
    private var loadFilesData: LoadFilesData? = null
    /**
     * State of the select-all toggle in onSelectOptionClick; item callbacks do not change it.
     */
    private var select = false
    /**
     * Files found by loadFiles, later replaced by the adapter's list before deleting; deleteFiles
     * removes entries from it as files go.
     */
    private var listOfData: MutableList<FileDetails> = ArrayList()
    /**
     * Bound to the main looper so workers can post UI updates back to the main thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Items picked for deletion, filled by item callbacks or select-all and read by the delete
     * button.
     */
    private val deletedFiles: MutableList<FileDetails> = ArrayList()

    /**
     * The VIEW_ codes are passed to FileDetailsAdapter as its view type; the ARG_ values are
     * bundle keys only.
     */
    companion object {
        private const val VIEW_IMAGE = 1
        private const val VIEW_VIDEOS = 2
        private const val VIEW_DOCS = 3
        private const val VIEW_AUDIO = 4
        private const val VIEW_VOICE_NOTES = 5
        private const val VIEW_WALLPAPER = 6
        private const val VIEW_ANIMATED_GIF = 7
        private const val VIEW_PROFILE_PICTURE = 8
        private const val ARG_FILE_DATA = "param1"
        private const val ARG_DIR_TYPE = "param2"

        // Arguments go in a Bundle rather than the constructor so the framework can restore them
        // when it recreates the fragment.
        @JvmStatic
        fun newInstance(fileData: FileCleanerMenuItem, dirType: String): SentDataFragment {
            return SentDataFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FILE_DATA, fileData)
                    putString(ARG_DIR_TYPE, dirType)
                }
            }
        }
    }

    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null, and setUpAdapter then matches no branch.
        arguments?.let {
            fileData = it.getParcelable(ARG_FILE_DATA)
            dirType = it.getString(ARG_DIR_TYPE)

        }
    }

    /**
     * Each branch has the same pattern: load from the "/Sent" subfolder for the sent type, else
     * run LoadFilesData on parentDirectory, then set a layout and an adapter with that category's
     * view code.
     */
    private fun setUpAdapter() {
        if (fileData?.key == FileKey.AUDIO.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                // Called before the adapter exists; this is fine because loadFiles delivers its
                // list through a main-thread post, which cannot run until this method, also on the
                // main thread, returns.
                loadFiles(DirUtils.AUDIO_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData = LoadFilesData(requireActivity(), FileKey.AUDIO, loadData).apply {
                    execute(fileData?.parentDirectory)
                }
            }
            recyclerView!!.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            fileDetailsAdapter = FileDetailsAdapter(VIEW_AUDIO, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        } else if (fileData?.key == FileKey.IMAGES.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                loadFiles(DirUtils.IMAGES_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData = LoadFilesData(requireActivity(), FileKey.IMAGES, loadData).apply {
                    execute(fileData?.parentDirectory)
                }
            }
            // Images, profile photos, wallpapers and GIFs use three-column grids, videos two, and
            // audio, documents and voice notes a vertical list.
            recyclerView!!.layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)

            fileDetailsAdapter = FileDetailsAdapter(VIEW_IMAGE, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        } else if (fileData?.key == FileKey.VIDEOS.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                loadFiles(DirUtils.VIDEOS_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData = LoadFilesData(requireActivity(), FileKey.VIDEOS, loadData).apply {
                    execute(fileData?.parentDirectory)
                }
            }
            recyclerView!!.layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
            fileDetailsAdapter = FileDetailsAdapter(VIEW_VIDEOS, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        } else if (fileData?.key == FileKey.DOCUMENTS.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                loadFiles(DirUtils.DOCUMENTS_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData = LoadFilesData(requireActivity(), FileKey.DOCUMENTS, loadData).apply {
                    execute(fileData?.parentDirectory)
                }
            }
            recyclerView!!.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            fileDetailsAdapter = FileDetailsAdapter(VIEW_DOCS, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        } else if (fileData?.key == FileKey.VOICE_NOTES.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                loadFiles(DirUtils.VOICE_NOTES_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData =
                    LoadFilesData(requireActivity(), FileKey.VOICE_NOTES, loadData).apply {
                        execute(fileData?.parentDirectory)
                    }
            }
            recyclerView!!.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            fileDetailsAdapter = FileDetailsAdapter(VIEW_VOICE_NOTES, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        } else if (fileData?.key == FileKey.PROFILE_PHOTO.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                loadFiles(DirUtils.PROFILE_PHOTO_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData =
                    LoadFilesData(requireActivity(), FileKey.PROFILE_PHOTO, loadData).apply {
                        execute(fileData?.parentDirectory)
                    }
            }
            recyclerView!!.layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)

            fileDetailsAdapter = FileDetailsAdapter(VIEW_PROFILE_PICTURE, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        } else if (fileData?.key == FileKey.WALLPAPER.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                loadFiles(DirUtils.WALLPAPER_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData = LoadFilesData(requireActivity(), FileKey.WALLPAPER, loadData).apply {
                    execute(fileData?.parentDirectory)
                }
            }
            recyclerView!!.layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)

            fileDetailsAdapter = FileDetailsAdapter(VIEW_WALLPAPER, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        } else if (fileData?.key == FileKey.ANIMATED_GIF.toString()) {
            if (dirType == SubDirType.SENT.toString()) {
                loadFiles(DirUtils.ANIMATED_GIF_DIRECTORY().toString() + "/Sent")
            } else {
                loadFilesData =
                    LoadFilesData(requireActivity(), FileKey.ANIMATED_GIF, loadData).apply {
                        execute(fileData?.parentDirectory)
                    }
            }
            recyclerView!!.layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)

            fileDetailsAdapter = FileDetailsAdapter(VIEW_ANIMATED_GIF, requireContext())
            recyclerView!!.adapter = fileDetailsAdapter
        }

        // If the key matched no branch the adapter is still null and this throws; onViewCreated
        // catches it.
        fileDetailsAdapter!!.setOnAllSelected(onAllSelected)
    }

    /**
     * Toggles between selecting every listed item and clearing every selection, giving the adapter
     * a new list of the same items so it redraws them.
     */
    fun onSelectOptionClick() {

        if (!select) {
            select = true
            val list = mutableListOf<FileDetails>()
            fileDetailsAdapter!!.getFileDetails().forEach {
                it.setSelected(true)
                list.add(it)
            }
            fileDetailsAdapter!!.setFileDetails(list)
           binding.deleteTextBtn.visibility = View.VISIBLE
            // Items already picked one by one are replaced, so each is held once.
            deletedFiles.clear()
            deletedFiles.addAll(list)
        } else {
            select = false
            val list = mutableListOf<FileDetails>()
            fileDetailsAdapter!!.getFileDetails().forEach {
                it.setSelected(false)
                list.add(it)
            }
            fileDetailsAdapter!!.setFileDetails(list)
            // Deselecting all empties deletedFiles too, so the delete button has nothing left to
            // act on.
            deletedFiles.clear()
            binding.deleteTextBtn.visibility = View.GONE
        }

    }

    /**
     * Runs the scan off the main thread; dialog show and dismiss and the result delivery are
     * pushed back to the UI thread.
     */
    private fun loadFiles(path: String) {
        val activity = requireActivity()
        Thread {
            activity.runOnUiThread{
                dialog = ProgressDialog(activity)
                dialog!!.setMessage("Loading files...")
                dialog!!.show()
            }
            val directory = File(path)
            // listFiles gives null for a missing or unreadable folder; that and an empty folder
            // both take the else branch below.
            val files = directory.listFiles()
            listOfData.clear()
            if (files != null && files.isNotEmpty()) {
                // Sorts by File's natural order, the abstract path name, so "a.jpg" comes before
                // "b.jpg".
                files.sort()
                for (file in files) {
                    val fileDetails = FileDetails()
                    // Subdirectories and ".nomedia" markers are skipped; a folder with "a.jpg",
                    // ".nomedia" and "sub" yields one entry.
                    if (file.isFile) {
                        if (!file.name.endsWith(".nomedia")) {
                            fileDetails.setName(file.name)
                            fileDetails.setPath(file.path)
                            fileDetails.setLastModified(file.lastModified())
                            fileDetails.setSize(
                                Formatter.formatShortFileSize(
                                    activity.applicationContext,
                                    FileUtilHelper.getFileSize(file)
                                )
                            )
                            fileDetails.setSize(FileUtilHelper.getFileSize(file).toString())
                            // FilenameUtils.getExtension takes the text after the last dot, so
                            // "a.jpg" gives "jpg" and a name without a dot gives an empty string.
                            fileDetails.setExt(FilenameUtils.getExtension(file.path))
                            listOfData.add(fileDetails)
                        }
                    }
                }//EOL
                handler.post {
                    // This block already runs on the main thread via handler, so runOnUiThread
                    // here runs at once rather than queuing.
                    activity.runOnUiThread {
                        if (dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }
                    // The same listOfData object is handed over, so later changes to listOfData
                    // are seen by whoever holds this list.
                    onGetSentFilesListener.onSendDirData(listOfData)
                }
            } else {
                // Nothing to show: just close the loading dialog
                handler.post {
                    activity.runOnUiThread {
                        if (dialog?.isShowing == true) {
                            dialog?.dismiss()
                        }
                    }
                }
            }//EOE

        }.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentSentDataBinding.bind(view)
        recyclerView = binding.rvReceivedFile

        // Any exception from setUpAdapter is printed and the view stays with no adapter, rather
        // than crashing the screen.
        try {
            setUpAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The button does nothing while no item is selected.
        binding.deleteTextBtn.setOnClickListener {
            if (deletedFiles.size > 0) {
                showAlertDialog(deletedFiles)
            }
        }
    }

    /**
     * Given to the adapter, which calls it as single items are toggled; it keeps deletedFiles and
     * the delete button's visibility in step.
     */
    var onAllSelected: OnAllSelected = object : OnAllSelected {
        override fun onSelect(fileDetails: FileDetails?) {
            deletedFiles.add(fileDetails!!)
            binding.deleteTextBtn.visibility = View.VISIBLE
        }

        override fun onDeselect(fileDetails: FileDetails?) {
            deletedFiles.remove(fileDetails)
            // The button hides only when the last selected item is removed.
            if (deletedFiles.size == 0) {
                binding.deleteTextBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Deleting starts only from the positive button; dismissing the dialog leaves files and
     * selection unchanged.
     */
    private fun showAlertDialog(deletedFiles: List<FileDetails>) {
        val builder = AlertDialog.Builder(requireContext())
        builder.create()
        builder.setTitle("Delete Media")
        builder.setMessage("It will permanently delete media from your device.\nAre you sure to delete files? ")
        builder.setPositiveButton(
            "Delete"
        ) { _, _ ->
            listOfData.clear()
            // The adapter's current list becomes the base that deleteFiles trims, so the redrawn
            // list matches what was on screen.
            listOfData = fileDetailsAdapter!!.getFileDetails()
            deleteFiles(deletedFiles)
        }
        builder.show()

    }

    /**
     * Deletes on a worker thread with a dialog that outside taps cannot close, then gives the
     * adapter whatever is left.
     */
    private fun deleteFiles(deletedFiles: List<FileDetails>) {
        val activity = requireActivity()
        Thread {
            activity.runOnUiThread {
                dialog = ProgressDialog(activity)
                dialog!!.setMessage("Deleting files...")
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.show()
            }
            // Each file is handled in its own try, so one failure does not stop the rest.
            deletedFiles.forEach {
                try {
                    val file = File(it.getPath())
                    // An entry whose file is already gone, or whose delete returns false, stays in
                    // listOfData and so stays on screen.
                    if (file.exists()) {
                        if (file.delete()) {
                            // Only files that were really deleted are passed to StatusMediaScanner
                            // and dropped from the list.
                            StatusMediaScanner(activity, file)
                            listOfData.remove(it)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }//EOL
            // Posted once after the whole loop, so the adapter is refreshed a single time.
            handler.post {
                activity.runOnUiThread {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                }
                fileDetailsAdapter?.setFileDetails(listOfData)
            }
        }.start()
    }

    /**
     * Target of loadFiles' results; it fills the adapter only when this fragment shows the sent
     * type.
     */
    var onGetSentFilesListener: OnGetSentFiles =  object : OnGetSentFiles {
        override fun onSendDirData(sentFileslist: List<FileDetails>) {
            if (dirType == SubDirType.SENT.toString()) {
                fileDetailsAdapter!!.setFileDetails(sentFileslist)
            }//EOC
        }//EOF
    }


    /**
     * Callback type for handing a scanned sent-file list back to the fragment.
     */
    interface OnGetSentFiles {
        fun onSendDirData(sentFileslist: List<FileDetails>)
    }

    /**
     * Called with LoadFilesData's result; only its receivedFilesList is used, and only for the
     * received type.
     */
    private val loadData: LoadFilesData.OnLoadData = LoadFilesData.OnLoadData { data ->
        if (dirType!!.isNotEmpty() && dirType ==SubDirType.RECEIVED.toString()){
            fileDetailsAdapter!!.setFileDetails(data.receivedFilesList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A worker that ends after this finds its progress dialog closed and leaves it alone.
        dialog?.dismiss()
        // Releases the view references; any later binding access throws, as the getter states.
        _binding = null
    }
}
