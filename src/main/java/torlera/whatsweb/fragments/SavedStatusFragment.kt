/*
 * Lists saved status media and shows them in a RecyclerView, with a notice when the list is empty.
 * Each onResume builds a fresh adapter and picks a loader by SDK level. From Android Q on, it
 * queries MediaStore for images and then videos whose path contains a fixed folder fragment. Below
 * Q, it lists a directory from FileUtil. Both loaders return StatusData entries that the adapter
 * receives through populateStatuses. The view binding lives from onCreateView to onDestroyView.
 */
package torlera.whatsweb.fragments

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.io.File
import java.util.Arrays
import torlera.whatsweb.adapters.StatusAdapter
import torlera.whatsweb.adapters.StatusData
import torlera.whatsweb.databinding.FragmentSavedStatusBinding
import torlera.whatsweb.utils.FileUtil

class SavedStatusFragment : Fragment() {
    private var _binding: FragmentSavedStatusBinding?=null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: StatusAdapter
    /**
     * Reassigned on each Android Q+ scan, so it holds only the latest results.
     */
    private lateinit var statusDataList: ArrayList<StatusData>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding=FragmentSavedStatusBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The RecyclerView is told its size does not depend on adapter contents.
        binding.savedStatusRecycler.setHasFixedSize(true)
        // A new adapter is built on every resume, so files saved elsewhere appear on return.
        // Downloading does nothing here.
        adapter= StatusAdapter(isFrmSavedStatus = true, context = requireActivity(), onStatusDownload = { _, _ -> })
        binding.savedStatusRecycler.adapter=adapter
        // Q is API 29. From there the list comes from MediaStore; below it, from direct file
        // access.
        val list:ArrayList<StatusData> = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            getSavedStatusDataAboveQ()
        }else{
            getSavedStatusData()
        }
        adapter.populateStatuses(list)
        // An empty list shows the notice text view, and a non-empty one hides it.
        if(list.isEmpty())binding.tvStatusNotify.visibility =View.VISIBLE
        else binding.tvStatusNotify.visibility =View.GONE

    }
    // to get files below api level 29
    private fun getSavedStatusData(): ArrayList<StatusData> {
        val list= ArrayList<StatusData>()
        val directoryPath = FileUtil.getSavedStatusPath()
        val directory = File(directoryPath)
        // listFiles returns null when the path is missing or not a directory, and the method then
        // returns an empty list.
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {

            // File sorts by pathname, so "a.jpg" comes before "b.mp4".
            Arrays.sort(files)
        }

        if (files != null) {
            for (file in files) {
                val uri = Uri.fromFile(file)
                list.add(StatusData(file.absolutePath,uri,file.name))

            }
        }
        return list
    }
    private fun getSavedStatusDataAboveQ(): ArrayList<StatusData> {

        statusDataList= ArrayList<StatusData>()
        val projection=
            arrayOf(MediaStore.Images.Media.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME,MediaStore.Images.ImageColumns._ID,MediaStore.Images.ImageColumns.DATA,MediaStore.Images.ImageColumns.SIZE,MediaStore.Images.ImageColumns.DISPLAY_NAME)
        val contentUri=MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        // The "?" is bound to the single selectionArgs entry rather than built into the SQL text.
        val selection ="${MediaStore.Images.ImageColumns.DATA} like ? "
        // Each "%" matches any run of characters, so any path that contains this folder fragment
        // matches.
        val selectionArgs= arrayOf("%DCIM/Cubit_Status_Saver%")
        // Each cursor is sorted newest first on its own. Images are all added before videos, so
        // the final list is not sorted by date overall.
        val sortOrder="${MediaStore.Images.ImageColumns.DATE_TAKEN} DESC"

        // A null cursor from the resolver throws here because of the "!!".
        val cursor=requireContext().contentResolver.query(
           contentUri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )!!
        val dataColumn =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val nameColumn =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
        // The video query uses the same path filter and order as the image query, with a smaller
        // projection.
        val videocontentUri=MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val videosCursor=requireContext().contentResolver.query(
            videocontentUri,
            arrayOf(MediaStore.Video.Media.DATA,MediaStore.Video.Media.BUCKET_DISPLAY_NAME,MediaStore.Video.Media._ID,MediaStore.Video.Media.DISPLAY_NAME),
            selection,
            selectionArgs,
            sortOrder
        )!!
        val videosDataColumn =
            videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val videosIdColumn = videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val videosNameColumn =
            videosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
       while(cursor.moveToNext()){
           val id: Long = cursor.getLong(idColumn)
           val name: String = cursor.getString(nameColumn)
           val data: String = cursor.getString(dataColumn)
           // A content URI is built from the row id under the images collection, for example id 42
           // becomes that collection URI ending in "/42".
           val statusUri = ContentUris.withAppendedId(
                   MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                   id
               )

           statusDataList.add(StatusData(data,statusUri,name))
       }
        while(videosCursor.moveToNext()){
            val id: Long = videosCursor.getLong(videosIdColumn)
            val name: String = videosCursor.getString(videosNameColumn)
            val data: String = videosCursor.getString(videosDataColumn)
            val statusUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )
            statusDataList.add(StatusData(data,statusUri,name))
        }
        // Both cursors are closed only after both loops finish.
        cursor.close()
        videosCursor.close()
        return statusDataList
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree, and after this the binding getter throws.
        _binding =null
    }

}
