/*
 * Lists the status files of WhatsApp or WhatsApp Business and hands them to a StatusAdapter, whose
 * download callback saves a file and then shows an interstitial ad. On Android R and later it
 * reads a document tree that the user grants through the system folder picker. The tree URI is
 * stored in SharedPrefUtils, with a separate key for each app, and is listed with DocumentFile on
 * later views. On older versions it reads FileUtil's folder directly through java.io.File.
 * onViewCreated must run before a picker result arrives, because listing the tree uses the adapter
 * and the binding that it sets up.
 */
package torlera.whatsweb.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment

import java.io.File
import java.util.Arrays

import torlera.whatsweb.adapters.GuidePagerAdapter
import torlera.whatsweb.adapters.StatusAdapter
import torlera.whatsweb.adapters.StatusData
import torlera.whatsweb.ads.AdMobInterstitial
import torlera.whatsweb.ads.Listeners.OnInterstitialListener
import torlera.whatsweb.databinding.FragmentRecentBinding
import torlera.whatsweb.utils.FileUtil
import torlera.whatsweb.utils.SharedPrefUtils

/**
 * isBusinessWhatsapp picks one of two status folders. It comes from the constructor and is kept in
 * the saved state, so a fragment the system recreates keeps it.
 */
class RecentStatusFragment(var isBusinessWhatsapp: Boolean = false) : Fragment() {

    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView, so the fragment
     * holds no views after they are destroyed.
     */
    private var _binding: FragmentRecentBinding? = null


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Each load builds a new list and assigns it here, instead of appending to the previous one.
     */
    private lateinit var statusDataList: ArrayList<StatusData>
    /**
     * These are document IDs on the external storage provider's primary volume: "primary:"
     * followed by the path from the volume root. openDirectory uses them as the picker's starting
     * location.
     */
    private val whatsDirPath: String = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/"
    private val whatsBusinessDirPath: String =
        "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/"
    /**
     * Follows isBusinessWhatsapp, also once it is restored from the saved state.
     */
    val finalDir get() = if (isBusinessWhatsapp) whatsBusinessDirPath else whatsDirPath
    /**
     * Lets onActivityResult recognise the result of the folder picker.
     */
    private val DIR_REQUEST_CODE: Int = 102
    /**
     * Set in onViewCreated, and used by getDataAboveQ and onActivityResult.
     */
    private lateinit var adapter: StatusAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecentBinding.inflate(inflater, container, false)
        return binding.root


    }
    /**
     * Shows an interstitial after each status save; only errors are logged, and the other
     * callbacks do nothing.
     */
    private fun showad() {
        AdMobInterstitial.showInterstitialAdManagerAd(requireActivity(), object : OnInterstitialListener {
            override fun onAdLoaded() {

            }

            override fun onError(error: String) {
                Log.d("admanager_", "onError: $error")
            }

            override fun onDismiss() {

            }

            override fun onFailedToLoad(error: String) {

            }

            override fun onShowAd() {

            }
        })
    }
    /**
     * Loads an interstitial and passes it the purchased flag from SharedPrefUtils; the !! throws
     * if getInstance returns null.
     */
    fun initInters() {
        val isPurchased = SharedPrefUtils.getInstance(requireContext())!!.purchased
        AdMobInterstitial.initInterstitial(
            isPurchased,
            requireActivity(),
            object : OnInterstitialListener {
                override fun onAdLoaded() {
                    Log.d("admanager_", "onAdLoaded: Interstitial")
                }

                override fun onError(error: String) {
                    Log.d("admanager_", "onError: $error")
                }

                override fun onDismiss() {
                }

                override fun onFailedToLoad(error: String) {
                    Log.d("admanager_", "onAdLoaded: Interstitial")
                }

                override fun onShowAd() {
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the flag before it is used below to choose the folder and the stored URI.
        savedInstanceState?.let { isBusinessWhatsapp = it.getBoolean("isBusinessWhatsapp") }
        // Starts a load only when AdMobInterstitial holds no ad, so recreating the view does not
        // request a second one.
        if (AdMobInterstitial.mAdManagerInterstitialAd==null){
            initInters()
        } else{
            Log.d("admanager_", "onViewCreated: add not null")
        }
        binding.recentStatusRecycler.setHasFixedSize(true)
        // The adapter calls this with a status's path and URI. On R and later the file is saved
        // through its URI, and before R through its path; both branches then show an ad.
        val onStatusDownload: (String, Uri) -> Unit = { path, uri ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                FileUtil.saveStatusAboveQ(uri, requireContext())
                showad()
            } else {
                FileUtil.saveStatus(
                    requireContext(), path
                )
                showad()
            }

        }
        adapter = StatusAdapter(false, requireActivity(), onStatusDownload)
        binding.recentStatusRecycler.adapter = adapter

        binding.btnPermission.setOnClickListener { openDirectory() }

        // On R and later a previously granted tree URI is needed. When none is stored, nothing is
        // listed and the layout stays as inflated until the user taps btnPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var treeUri: String? = null
            if (isBusinessWhatsapp) {
                treeUri = SharedPrefUtils.getInstance(
                    requireContext()
                )?.businessStatusUri
            } else {
                treeUri = SharedPrefUtils.getInstance(
                    requireContext()
                )?.statusUri
            }

            val storeUri = Uri.parse(treeUri)

            if (!treeUri.isNullOrEmpty()) {
                getDataAboveQ(storeUri)
            }
        } else {
            // Below R the folder is read straight from the file system, with no picker involved.
            statusDataList = getStatusData()
            adapter.populateStatuses(statusDataList)

        }
    }
    /**
     * Starts the system folder picker, and uses EXTRA_INITIAL_URI to point it at finalDir on the
     * external storage provider; the chosen tree comes back in onActivityResult.
     */
    private fun openDirectory() {
        val intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        intent.flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        var uri =
            DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents",
                finalDir
            )
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
        startActivityForResult(
            intent,
            DIR_REQUEST_CODE
        )
    }

    /**
     * Lists the children of the granted tree and switches the layout between the status list and
     * the permission guide, depending on whether the tree can be read.
     */
    private fun getDataAboveQ(uri: Uri) {
        statusDataList = ArrayList()
        val doc = DocumentFile.fromTreeUri(requireContext(), uri)
        doc?.let {

            // An unreadable tree brings back the guide pager, its indicator and the permission
            // button, so the user can grant the folder again through openDirectory.
            if (!doc.canRead()) {
                binding.recentStatusRecycler.visibility = View.GONE
                binding.btnPermission.visibility = View.VISIBLE
                binding.tvPermission.visibility = View.VISIBLE
                binding.guideViewPager.visibility = View.VISIBLE
                binding.guideIndicator.visibility = View.VISIBLE
                val guideAdapter = GuidePagerAdapter(requireContext())
                binding.guideViewPager.adapter = guideAdapter
                binding.guideIndicator.setupWithViewPager(binding.guideViewPager, true)
            } else {
                binding.recentStatusRecycler.visibility = View.VISIBLE
                binding.btnPermission.visibility = View.GONE
                binding.tvPermission.visibility = View.GONE
                binding.guideViewPager.visibility = View.GONE
                binding.guideIndicator.visibility = View.GONE
            }
            // Each child whose URI string does not end in "nomedia" becomes a StatusData made from
            // the URI path, the URI and the display name; a ".nomedia" entry is skipped. The !!
            // calls throw if the path or the name is null.
            val list = doc.listFiles()
            for (file in list) {
                val uri = file.uri.toString()
                if (!uri.endsWith("nomedia")) {
                    statusDataList.add(
                        StatusData(
                            file.uri.path!!,
                            file.uri, file.name!!)
                    )
                }
            }

            // Gives the adapter the whole new list, which replaces what it showed.
            adapter.populateStatuses(statusDataList)
        }
    }

    /**
     * Reads FileUtil's status folder for the chosen app. If the folder is missing or unreadable,
     * listFiles returns null and the result is an empty list.
     */
    private fun getStatusData(): ArrayList<StatusData> {
        val list: ArrayList<StatusData> = ArrayList()
        val statusPath = if (isBusinessWhatsapp) {
            FileUtil.statusBusinessPath
        } else {
            FileUtil.statusPath
        }
        Log.e("de_", "getStatusData: $statusPath")
        val directory = File(statusPath)
        Log.d("de_", "getStatusData: ${directory.exists()}  ${directory.listFiles()?.size}")

        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            // Arrays.sort on File compares path names, so entries come out in name order; for
            // example ".../a.jpg" comes before ".../b.mp4".
            Arrays.sort(files);
        }
        if (files != null) {
            for (file in files) {
                Log.e("de_", "getStatusData: ${file.name}")
                if (!file.endsWith(".nomedia")) {
                    list.add(
                        StatusData(
                            file.absolutePath,
                            Uri.fromFile(file),
                            file.name
                        )
                    )
                }
            }
        }

        return list
    }
    /**
     * When the picker returns RESULT_OK with a URI, read and write access to it is persisted so
     * that it outlasts restarts. The URI string is then saved under the current app's key, and the
     * tree is listed at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == DIR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            resultData?.let { resultData ->
                resultData.data?.let { uri ->
                    Log.d("uriT", "onActivityResult: ${uri}")
                    requireContext().contentResolver.takePersistableUriPermission(
                        uri,
                        (Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )
                    if (isBusinessWhatsapp) {
                        SharedPrefUtils.getInstance(requireContext())
                            ?.businessStatusUri = uri.toString()
                    } else {
                        SharedPrefUtils.getInstance(requireContext())
                            ?.statusUri = uri.toString()
                    }
                    getDataAboveQ(uri)
                }
            }
        }
    }
    /**
     * Stores the flag that onViewCreated reads back when the system recreates the fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isBusinessWhatsapp", isBusinessWhatsapp)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
