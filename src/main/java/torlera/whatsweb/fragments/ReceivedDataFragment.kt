/*
 * Lists the media files of one category and lets the user select and delete them. getInstance
 * packs a FileCleanerMenuItem and a direction string into the arguments, onCreate reads them back,
 * and onViewCreated calls setUpAdapter to choose a layout and adapter view type from the item's
 * key and start loading. Received files come from LoadFilesData through loadData; sent files come
 * from loadFiles, which scans a "/Sent" subfolder on a worker thread. Picks gather in deletedFiles
 * through the OnAllSelected callbacks or the select-all toggle, and the delete button confirms in
 * a dialog before deleteFiles removes them on a worker thread and refreshes the adapter.
 */
package torlera.whatsweb.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.apache.commons.io.FilenameUtils
import torlera.whatsweb.R
import torlera.whatsweb.adapters.FileDetailsAdapter
import torlera.whatsweb.databinding.FragmentReceivedDataBinding
import torlera.whatsweb.interfaces.OnAllSelected
import torlera.whatsweb.utils.DirUtils
import torlera.whatsweb.utils.FileCleanerMenuItem
import torlera.whatsweb.utils.FileDetails
import torlera.whatsweb.utils.FileKey
import torlera.whatsweb.utils.FileUtilHelper
import torlera.whatsweb.utils.LoadFilesData
import torlera.whatsweb.utils.StatusMediaScanner
import torlera.whatsweb.utils.SubDirType
import java.io.File

/**
 * In showAlertDialog the button lambdas name their DialogInterface parameter dialog, which shadows
 * the progress dialog field of the same name.
 */
@Suppress("NAME_SHADOWING")
class ReceivedDataFragment : Fragment(R.layout.fragment_received_data) {
    /**
     * Progress dialog shared by loadFiles and deleteFiles. Each run replaces it, and their dismiss
     * posts act on whichever dialog the field holds at that moment.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Both of these are set only in onCreate from the arguments, so reading them before onCreate
     * throws.
     */
    private lateinit var fileData: FileCleanerMenuItem
    private lateinit var dirType: String

    /**
     * Select-all state, changed only by onSelectOptionClick. Single picks and unpicks in
     * onAllSelected leave it as it is.
     */
    private  var select: Boolean = false
    private var TAG = "HACK"

    private lateinit var recyclerView: RecyclerView
    private var _binding: FragmentReceivedDataBinding? = null
    private var loadFilesData: LoadFilesData? = null
    /**
     * Reused by every loadFiles run: it is cleared at the start of the scan, and this same list
     * object is what the sent-files listener receives.
     */
    private val listOfData = ArrayList<FileDetails>()
    /**
     * Points at the adapter's list once a delete is confirmed. deleteFiles removes the entries
     * whose files were really deleted, then hands it back to the adapter.
     */
    private var receiveFiles: MutableList<FileDetails> = ArrayList()
    /**
     * Bound to the main looper, so the worker threads in loadFiles and deleteFiles use it to run
     * their dialog and adapter updates on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Throws once `_binding` is null, so it is only valid between onViewCreated and onDestroyView.
     */
    private val binding
        get() = _binding!!



    /**
     * Stays null until setUpAdapter matches a key. The callbacks reach it with ?. while other code
     * uses !!.
     */
    private var fileDetailsAdapter: FileDetailsAdapter? = null
    /**
     * Files picked for deletion, each held once.
     */
    private val deletedFiles = ArrayList<FileDetails>()

    companion object {
        private const val ARG_FILE_DATA = "RE_FILE_DATA"
        private const val ARG_DIR_TYPE = "DIR"
        // View-type codes passed to FileDetailsAdapter. Each media key in setUpAdapter uses its
        // own code.
        private const val VIEW_IMAGE = 1
        private const val VIEW_VIDEOS = 2
        private const val VIEW_DOCS = 3
        private const val VIEW_AUDIO = 4
        private const val VIEW_VOICE_NOTES = 5
        private const val VIEW_WALLPAPER = 6
        private const val VIEW_ANIMATED_GIF = 7
        private const val VIEW_PROFILE_PICTURE = 8


        // Only way to build this fragment with both arguments set; onCreate fails on !! if either
        // argument is missing.
        @JvmStatic
        fun getInstance(fileData: FileCleanerMenuItem, dir: String): ReceivedDataFragment {
            return ReceivedDataFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FILE_DATA, fileData)
                    putString(ARG_DIR_TYPE, dir)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws here, so creating the fragment without getInstance crashes
        // during onCreate.
        fileData = arguments?.getParcelable(ARG_FILE_DATA)!!
        dirType = arguments?.getString(ARG_DIR_TYPE)!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentReceivedDataBinding.bind(view)
        recyclerView = binding.rvReceivedFile
        // Any exception from setting up the list is printed and otherwise ignored, so the view
        // still appears and the delete button still gets its listener.
        try {
            setUpAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Does nothing until at least one file is picked; otherwise it asks for confirmation with
        // the current picks.
        binding.deleteTextBtn.setOnClickListener {
            if (deletedFiles.size > 0) {
                    showAlertDialog(deletedFiles)
            }
        }
    }

    /**
     * Toggles select-all. Selecting puts every adapter item into deletedFiles in place of any
     * earlier picks. Deselecting empties it and hides the delete button.
     */
    fun onSelectOptionClick() {
        if (!select) {
            select = true
            val data = ArrayList<FileDetails>()
            // Changes the selection flag on the adapter's own items in place, then passes them
            // back as a new list so the adapter redraws.
            for (item in fileDetailsAdapter!!.fileDetails) {
                item.isSelected = true
                data.add(item)
            }
            fileDetailsAdapter!!.setFileDetails(data)
            binding.deleteTextBtn.visibility = View.VISIBLE
            // Clearing first stops earlier single picks from being held twice. With 5 items, 2 of
            // them picked earlier, deletedFiles ends with 5 entries, not 7.
            deletedFiles.clear()
            deletedFiles.addAll(data)
        } else {
            select = false
            val data = ArrayList<FileDetails>()
            for (item in fileDetailsAdapter!!.fileDetails) {
                item.isSelected = false
                data.add(item)
            }
            fileDetailsAdapter!!.setFileDetails(data)
            deletedFiles.clear()
            binding.deleteTextBtn.visibility = View.GONE

        }
    }


    /**
     * Receives LoadFilesData results. It shows data.receivedFilesList only when dirType is the
     * RECEIVED value; any other direction leaves the adapter unchanged.
     */
    private val loadData: LoadFilesData.OnLoadData = LoadFilesData.OnLoadData { data ->
        if (dirType.isNotEmpty()) {
            when (dirType) {
                SubDirType.RECEIVED.toString() -> {
                    fileDetailsAdapter?.setFileDetails(data.receivedFilesList)
                }
            }
        }
    }

    private fun setUpAdapter() {
        // Every branch follows the same pattern. A SENT direction scans the category's DirUtils
        // folder plus "/Sent" with loadFiles; otherwise LoadFilesData reads
        // fileData.parentDirectory. Audio, documents and voice notes use a vertical list, and the
        // image-like keys use a 3-column grid.
        when (fileData.key) {
            FileKey.AUDIO.toString() -> {
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.AUDIO_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.AUDIO, loadData).apply {
                            // Loading starts before the adapter below is created. The loadFiles
                            // results arrive through a main-looper post, which runs only after
                            // this method has returned and the adapter is set.
                            execute(fileData.parentDirectory)
                        }
                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                fileDetailsAdapter = FileDetailsAdapter(VIEW_AUDIO, requireContext())
                recyclerView.adapter = fileDetailsAdapter

            }
            FileKey.IMAGES.toString() -> {
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.IMAGES_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.IMAGES, loadData).apply {
                            execute(fileData.parentDirectory)
                        }
                recyclerView.layoutManager =
                    GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                fileDetailsAdapter = FileDetailsAdapter(VIEW_IMAGE, requireContext())
                recyclerView.adapter = fileDetailsAdapter
            }

            FileKey.VIDEOS.toString() -> {
                Log.d(TAG, "setUpAdapter: videos")
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.VIDEOS_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.VIDEOS, loadData).apply {
                            execute(fileData.parentDirectory)
                        }
                recyclerView.layoutManager =
                    GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                fileDetailsAdapter = FileDetailsAdapter(VIEW_VIDEOS, requireContext())
                recyclerView.adapter = fileDetailsAdapter
            }
            FileKey.DOCUMENTS.toString() -> {
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.DOCUMENTS_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.DOCUMENTS, loadData).apply {
                            execute(fileData.parentDirectory)
                        }
                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                fileDetailsAdapter = FileDetailsAdapter(VIEW_DOCS, requireContext())
                recyclerView.adapter = fileDetailsAdapter

            }
            FileKey.VOICE_NOTES.toString() -> {
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.VOICE_NOTES_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.VOICE_NOTES, loadData).apply {
                            execute(fileData.parentDirectory)
                        }

                recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                fileDetailsAdapter = FileDetailsAdapter(VIEW_VOICE_NOTES, requireContext())
                recyclerView.adapter = fileDetailsAdapter
            }

            FileKey.PROFILE_PHOTO.toString() -> {
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.PROFILE_PHOTO_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.PROFILE_PHOTO, loadData).apply {
                            execute(fileData.parentDirectory)
                        }


                recyclerView.layoutManager =
                    GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                fileDetailsAdapter = FileDetailsAdapter(VIEW_PROFILE_PICTURE, requireContext())
                recyclerView.adapter = fileDetailsAdapter
            }
            FileKey.WALLPAPER.toString() -> {
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.WALLPAPER_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.WALLPAPER, loadData).apply {
                            execute(fileData.parentDirectory)
                        }
                recyclerView.layoutManager =
                    GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                fileDetailsAdapter = FileDetailsAdapter(VIEW_WALLPAPER, requireContext())
                recyclerView.adapter = fileDetailsAdapter
            }
            FileKey.ANIMATED_GIF.toString() -> {
                if (dirType == SubDirType.SENT.toString()) {
                    loadFiles(DirUtils.ANIMATED_GIF_DIRECTORY().toString() + "/Sent")
                } else
                    loadFilesData =
                        LoadFilesData(requireActivity(), FileKey.ANIMATED_GIF, loadData).apply {
                            execute(fileData.parentDirectory)
                        }
                recyclerView.layoutManager =
                    GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                fileDetailsAdapter = FileDetailsAdapter(VIEW_ANIMATED_GIF, requireContext())
                recyclerView.adapter = fileDetailsAdapter
            }
        }
        // If the key matches no branch the adapter is still null, so this throws and the catch in
        // onViewCreated prints it.
        fileDetailsAdapter!!.setOnAllSelected(onAllSelected)
    }

    private fun loadFiles(path: String, ) {
        val activity = requireActivity()
        // Showing the dialog is posted to the UI thread while the directory scan runs on this
        // worker thread.
        Thread {
            activity.runOnUiThread {
                dialog = ProgressDialog(activity)
                dialog!!.setMessage("Loading files...")
                dialog!!.show()

            }
                val directory = File(path)
                // listFiles returns null when the path is not a readable directory, and the check
                // below treats that the same as an empty folder.
                val files = directory.listFiles()
                listOfData.clear()
                if (files != null && files.isNotEmpty()) {
                    // File compares by pathname, so entries are listed in ascending path order.
                    // Since they share one folder, this is name order.
                    files.sort()
                    for (file in files) {
                        val fileDetails = FileDetails()
                        // Subfolders are neither listed nor searched, and .nomedia marker files
                        // are skipped.
                        if (file.isFile) {
                            val name = file.name
                            if (!name.endsWith(".nomedia")) {
                                fileDetails.name = file.name
                                fileDetails.path = file.path
                                fileDetails.lastModified = file.lastModified()
                                fileDetails.size = Formatter.formatShortFileSize(
                                    activity.applicationContext,
                                    FileUtilHelper.getFileSize(file)
                                )
                                fileDetails.size = FileUtilHelper.getFileSize(file).toString()
                                fileDetails.ext = FilenameUtils.getExtension(file.path)

                                listOfData.add(fileDetails)
                            }
                        }



                }
                // Both this post and the earlier runOnUiThread post go into the main looper queue,
                // so the dialog is created before this dismissal runs. Inside the post,
                // runOnUiThread runs at once because it is already on the UI thread.
                handler.post{
                    activity.runOnUiThread {
                        if (dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }
                // Hands the shared listOfData to the listener on the UI thread after the dialog is
                // closed.
                onGetSentFilesListener.onSendDirData(listOfData)
                }

            } else {
                // nothing to list, only close the loading dialog
                handler.post {
                    activity.runOnUiThread {
                        if (dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }
                }
            }
        }.start()
    }

    interface OnGetSentFiles {
        fun onSendDirData(sentFileslist: List<FileDetails>)
    }

    /**
     * A public var, so callers may swap it. The default shows the list only when the fragment was
     * created for the SENT direction.
     */
    var onGetSentFilesListener: OnGetSentFiles = object : OnGetSentFiles {
        override fun onSendDirData(sentFileslist: List<FileDetails>) {
            if (dirType == SubDirType.SENT.toString()) {
                fileDetailsAdapter?.setFileDetails(sentFileslist)
            }
        }
    }


    /**
     * Adapter selection callbacks. A pick adds its entry and shows the delete button; an unpick
     * removes one matching entry and hides the button once none remain.
     */
    private val onAllSelected = object : OnAllSelected {
        override fun onSelect(fileDetails: FileDetails) {
            deletedFiles.add(fileDetails)
            binding.deleteTextBtn.visibility = View.VISIBLE
        }

        override fun onDeselect(fileDetails: FileDetails) {
            deletedFiles.remove(fileDetails)
            if (deletedFiles.size == 0) {
                binding.deleteTextBtn.visibility = View.GONE
            }
        }
    }


    /**
     * Deletion runs only after the positive button; Cancel only closes the alert.
     */
    private fun showAlertDialog(deletedFiles: List<FileDetails>) {
        val builder = AlertDialog.Builder(requireContext());
        builder.create()
        builder.setTitle("Delete Media");
        builder.setMessage("It will permanently delete media from your device.\nAre you sure to delete files? ")
        builder.setPositiveButton("Delete") { dialog, which ->
            receiveFiles = fileDetailsAdapter!!.fileDetails
            deleteFiles(deletedFiles)
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }


    private fun deleteFiles(deletedFiles: List<FileDetails>) {

        val activity = requireActivity()
        // Files are deleted on a worker thread, while the progress dialog, which cannot be
        // dismissed by touching outside it, is posted to the UI thread.
        Thread {
            activity.runOnUiThread {
                dialog = ProgressDialog(activity)
                dialog!!.setMessage("Deleting files...")
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.show()
            }
            for (fileDetails in deletedFiles) {
                try {
                    val file = File(fileDetails.path)
                    // An entry leaves the list only when its file existed and was really deleted.
                    // A failed delete or an exception keeps it visible.
                    if (file.exists() && file.delete()) {
                        // Each successfully deleted file is passed to a new StatusMediaScanner
                        // with the activity.
                        StatusMediaScanner(activity, file)
                        receiveFiles.remove(fileDetails)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Posted through the main looper after the creation post, so the dialog exists by the
            // time it is dismissed here.
            handler.post {
                activity.runOnUiThread {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
                // Shows the list with the successfully deleted entries removed.
                fileDetailsAdapter?.setFileDetails(receiveFiles)

            }
        }.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // A worker that ends after this finds its progress dialog closed and leaves it alone.
        dialog?.dismiss()
        // After this, binding throws, so code that reaches it from late callbacks must run before
        // this point.
        _binding = null
    }


}
