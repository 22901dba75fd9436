/*
 * Shows the home screen's document list: it gets storage access, then asks
 * FileActionsViewModel.scanOtherFiles to scan for documents, and a FileListCallback receives the
 * results. From API 30 the access needed is all-files access; below that it is the storage runtime
 * permission. The dialog, the allow button and both result launchers all lead into loadAllFiles,
 * which clears AppState's lists and switches the layout to "load all". Other screens steer this
 * fragment through AppState flags that onResume consumes once each, and through filter-listener
 * slots it fills in onViewCreated and empties in onDestroyView. With access granted it also starts
 * HandleNewFileService unless that service is already running.
 */
package com.evtavo.mine.ui.fragments

import ads.AdConfigs
import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.appopen.BillingManager
import ads.appopen.ContextAdLambda
import ads.AdActionType
import app.dialogs.FileSortDialog
import app.dialogs.RatingDialog
import app.filelist.FileAdapter
import app.files2.FileListCallback
import app.files2.HomeClickListener
import app.files2.AppBarDragDisabled
import app.files2.AppBarDragEnabled
import app.files2.AppBarDragEnabledAlt
import app.files3.FileActionsViewModel
import app.listeners.FileFilterListener
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import app.rename.checkScenarioDate
import app.rename.getLayoutAnimation
import app.rename.getPreference
import app.rename.gone
import app.rename.hasStoragePermission
import app.rename.visible
import com.google.android.material.appbar.AppBarLayout
import com.evtavo.handleNewFile.HandleNewFileService
import com.evtavo.mine.activity.FileList
import com.evtavo.office.R
import com.evtavo.office.databinding.FragmentHomeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), FileFilterListener {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Null until something assigns it; the scroll listener's safe calls skip their work while it
     * is null.
     */
    @JvmField var fileAdapter: FileAdapter? = null
    /**
     * Lazy, so the fragment-scoped view model is fetched on the first value access, after the
     * fragment is attached.
     */
    @JvmField val viewModel = lazy { ViewModelProvider(this)[FileActionsViewModel::class.java] }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires; a
     * grant scans at once, while a denial shows a toast and the permission-required layout.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            loadAllFiles()
        } else {
            val permissionNot = resources.getString(R.string.permision_not_granted)
            Toast.makeText(requireContext(), permissionNot, Toast.LENGTH_SHORT).show()
            updateLayoutForState("permission required")
        }
    }
    /** The all-files-access settings screen: back from it with access granted, Home scans. */
    @JvmField val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (hasStoragePermission(requireContext())) loadAllFiles()
    }
    var linearLayoutManager: LinearLayoutManager?=null
    var gridLayoutManager: GridLayoutManager?=null

    /**
     * Position of the row last tapped, opened after the click's ad step, and the number of taps
     * counted for the home interstitial.
     */
    @JvmField var clickedPosition = 0
    @JvmField var adClickCount = 0

    companion object{
        /**
         * Set true when a scan starts and false when the permission dialog appears; every instance
         * shares it through the companion.
         */
        var isLoadingAll = false

        /**
         * Whether the storage access the document lists need was granted; set when the files are
         * loaded and cleared when the permission dialog shows. The drawer and the category tiles
         * read it.
         */
        @JvmField var storagePermissionGranted = false

        // Class-initialization marker, always false.
        const val initialized = false
    }
    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onResume() {
        // Any reload request is dropped on each resume; a scan runs here only through
        // loadAllPending below.
        AppState.pendingReload = false
        // Show permission dialog if requested
        if (AppState.showPermissionDialogFlag) {
            // Cleared before the dialog shows, so a later resume does not open it again.
            AppState.showPermissionDialogFlag = false
            showPermissionDialog()
        }

        // Load all files if pending
        if (AppState.loadAllPending) {
            // Consumed before scanning, so each request triggers one scan.
            AppState.loadAllPending = false
            binding.pb.visibility = View.VISIBLE
            loadAllFiles()
        }

        // The layout animation is set again on each resume while an activity is attached, and
        // removed otherwise.
        binding.allRv.layoutAnimation =if (activity!=null) getLayoutAnimation(requireActivity()) else null

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (hasStoragePermission(requireContext())) {
            // The service start waits one second, and isAdded covers a fragment detached in the
            // meantime, where requireContext would throw.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) startHandleNewFileService()
            }, 1000)
        }
        // With access already granted this only scans; without it, it shows the dialog and the
        // permission-required layout.
        showPermissionDialog() // This will check permission and load files if granted

        binding.sortView.setOnClickListener {
            // LOLLIPOP is API 21; the sort dialog opens only when storage access is held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (hasStoragePermission(requireContext())) {
                    FileSortDialog().show(requireActivity().supportFragmentManager, "FileSortDialog")
                }
            }
        }

        // Both filter slots point at this fragment until onDestroyView clears them, which lets
        // onMainFileFilters rerun the scan.
        AppState.fileFilterListener = this
        AppState.mainFileFilterListener = this

        binding.allowPermissionBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 only all-files access counts, and the permission dialog asks for it.
                showPermissionDialog()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // READ_EXTERNAL_STORAGE is requested below API 30.
                val permission = Manifest.permission.READ_EXTERNAL_STORAGE

                if (ContextCompat.checkSelfPermission(requireContext(), permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(permission)
                } else {
                    loadAllFiles()
                }
            } else {
                // Below API 23 storage permissions are granted at install, so the scan runs
                // directly.
                loadAllFiles()
            }
            // The button is hidden after every branch, even while a request is still open, because
            // launch returns before the user answers.
            binding.allowPermissionBtn.visibility = View.GONE
        }

        // Each category tile gets its own listener, built with this fragment and a distinct code
        // from 2 to 6.
        binding.pdf.setOnClickListener(HomeClickListener(this, 2))
        binding.word.setOnClickListener(HomeClickListener(this, 3))
        binding.ppt.setOnClickListener(HomeClickListener(this, 4))
        binding.xls.setOnClickListener(HomeClickListener(this, 5))
        binding.txt.setOnClickListener(HomeClickListener(this, 6))

        // Scroll listener for the file list
        binding.allRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (dy > 0) shows the up arrow; scrolling up, or a callback with
                // zero distance, hides it.
                if (dy > 0) {
                    binding.upArrow.visibility = View.VISIBLE
                } else {
                    binding.upArrow.visibility = View.GONE
                }

                if (dy != 0) { // Only update on actual scroll
                    // Each nonzero scroll event launches a main-thread coroutine that sets the
                    // adapter's thumbnail size and rebinds every row.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.pb.visible()

                        fileAdapter?.updateThumbnailSize(484, 346)
                        fileAdapter?.notifyDataSetChanged()
                            binding.pb.gone()

                    }
                }
            }
        })

        // Scroll to top button
        binding.upArrow.setOnClickListener {
            val smoothScroller = object : androidx.recyclerview.widget.LinearSmoothScroller(requireContext()) {
                // SNAP_TO_START lines item 0 up with the top of the list instead of stopping as
                // soon as it comes into view.
                override fun getVerticalSnapPreference() = androidx.recyclerview.widget.LinearSmoothScroller.SNAP_TO_START
            }
            smoothScroller.targetPosition = 0
            binding.allRv.layoutManager?.startSmoothScroll(smoothScroller)
        }

        // Ad handling
        app.ads.AdSlots.afterFileClickInterstitial = {

        }
        // getInstance may return null; subscribers skip the ad lookup, and the lookup also needs
        // the fragment to have a context.
        BillingManager.getInstance()?.let { manager ->
            if (!manager.isSubscribed) {
                context?.let {context ->
                    AdConfigs.lookUp(AdActionType.HOME_FILE_CLICK_INTERSTITIAL, ContextAdLambda(context, 0))
                }
            }
        }
    }

    /**
     * The builder is prepared first, but the dialog shows only when access is missing; with access
     * this method just scans, so callers use it both to ask and to load.
     */
    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Permission Required")

        val permissionTitle = resources.getString(R.string.permission_dialog_title)
        builder.setMessage("\n$permissionTitle\n")

        // The granted paths dismiss the dialog and scan; the asking paths get their answer in
        // settingsLauncher or onRequestPermissionsResult, which scan on success.
        builder.setPositiveButton("Allow") { dialog, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    dialog.dismiss()
                    loadAllFiles()
                    return@setPositiveButton
                } else {
                    // The per-app all-files page is opened with this package's URI; if launching
                    // it throws, the general all-files list opens instead.
                    try {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:${requireContext().packageName}")
                        settingsLauncher.launch(intent)
                    } catch (e: Exception) {
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        settingsLauncher.launch(intent)
                    }
                }
            } else {
                // Android 10 and below
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    // Requested with code 1001; the answer arrives in onRequestPermissionsResult,
                    // and the dialog stays open meanwhile.
                    requestPermissions(arrayOf(permission), 1001)
                } else {
                    dialog.dismiss()
                    loadAllFiles()
                }
            }
        }

        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        // Check current permission state before showing dialog
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        // Without access the dialog shows, the layout switches to permission required and both
        // flags clear; with access the scan starts and no dialog appears.
        if (!hasPermission) {
            val alertDialog = builder.create()
            alertDialog.show()

            updateLayoutForState("permission required")
            isLoadingAll = false
            storagePermissionGranted = false

            // getButton returns the buttons only after show() has created them, so these calls
            // must come after show(); both keep mixed-case text and Cancel gets the sort_txt
            // color.
            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.isAllCaps = false

            val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.isAllCaps = false
            negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.sort_txt))
        }else{
            loadAllFiles()
        }
    }
    /**
     * Neither the request code nor the grant results are read; READ_EXTERNAL_STORAGE is checked
     * afresh, so any request answered here scans whenever that permission is held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadAllFiles()
        } else {
            val permissionNot = resources.getString(R.string.permision_not_granted)
            Toast.makeText(requireContext(), permissionNot, Toast.LENGTH_SHORT).show()
            updateLayoutForState("permission required")
        }

    }

    /**
     * The FileFilterListener members this screen does not act on are left empty.
     */
    override fun dbOperation(item: FileItem) {}

    /**
     * Every scan path ends here. Both flags go true, and AppState's recent and all-files lists are
     * emptied so the new results do not pile onto old entries. The scan reports back through a
     * FileListCallback built with this fragment and code 1.
     */
    private fun loadAllFiles() {
        isLoadingAll = true
        storagePermissionGranted = true
        AppState.recentList.clear()
        AppState.allFilesList.clear()
        binding.pb.visible()
        updateLayoutForState("load all")

        viewModel.value.scanOtherFiles(requireActivity(), FileListCallback(this, 1))
    }

    /**
     * Maps a state name to view visibility and app-bar drag behaviour; a name that matches no
     * branch changes nothing.
     */
    private fun updateLayoutForState(state: String) {
        when (state) {
            "no recent files" -> {
                // Only the empty-state view is hidden here; the list containers keep their current
                // visibility.
                binding.noRecentLayout.gone()
            }

            "recent files" -> {
                // The existing AppBarLayout.Behavior is reused when present, otherwise a new one
                // is made, and in both cases it is assigned back to the layout params.
                val params = binding.appBarlayout.layoutParams as CoordinatorLayout.LayoutParams
                var behavior = params.behavior as? AppBarLayout.Behavior
                if (behavior == null) {
                    behavior = AppBarLayout.Behavior()
                }
                behavior.setDragCallback(AppBarDragEnabledAlt())
                params.behavior = behavior
                binding.noRecentLayout.gone()
            }

            "load all" -> {
                binding.allContainer.visible()
                binding.allRv.visible()
                binding.documentContainer.visible()
                binding.noRecentLayout.gone()

                val params = binding.appBarlayout.layoutParams as CoordinatorLayout.LayoutParams
                var behavior = params.behavior as? AppBarLayout.Behavior
                if (behavior == null) {
                    behavior = AppBarLayout.Behavior()
                }
                behavior.setDragCallback(AppBarDragEnabled())
                params.behavior = behavior
            }

            "permission required" -> {
                // Hides the list and shows the empty-state text saying access is missing; the app
                // bar gets AppBarDragDisabled.
                binding.allContainer.gone()
                binding.allRv.gone()
                binding.noRecentLayout.visible()
                binding.documentContainer.gone()

                val notFound = resources.getString(R.string.files_are_not_found_n_because_permission_is_not_granted)
                binding.noRecent.text = notFound

                val params = binding.appBarlayout.layoutParams as CoordinatorLayout.LayoutParams
                var behavior = params.behavior as? AppBarLayout.Behavior
                if (behavior == null) {
                    behavior = AppBarLayout.Behavior()
                }
                behavior.setDragCallback(AppBarDragDisabled())
                params.behavior = behavior
            }
        }
    }

    fun openFileList(type: String) {
        // FileList reads the "type" extra: toggleSearch passes "All", and the Recent tab passes
        // "recent".
        startActivity(Intent(requireContext(), FileList::class.java).apply {putExtra("type", type)})
    }

    /**
     * Home's search: the list of all documents, which opens with its search bar active.
     */
    fun toggleSearch() {
        openFileList("All")
    }

    /**
     * Below API 33 no notification permission is asked, so the new-file service starts at once.
     */
    fun onNotificationPermissionSkipped() {
        startHandleNewFileService()
    }

    /**
     * Runs the scan another screen asked for (AppState.loadAllPending), once.
     */
    fun handlePendingAction() {
        if (AppState.loadAllPending) {
            AppState.loadAllPending = false
            loadAllFiles()
        }
    }

    override fun onClickItem(position: Int) {
    }

    override fun fileDots(item: FileItem) {}

    override fun thumbPageClick(position: Int) {
    }

    /**
     * Returns early if HandleNewFileService is already listed among the running services, so
     * repeated calls start it only once; it starts only when storage access is held.
     */
    fun startHandleNewFileService() {
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (HandleNewFileService::class.java.name == info.service.className) return
        }
        if (hasStoragePermission(requireContext())){
            val intent = Intent(requireContext(), HandleNewFileService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 this uses startForegroundService, after which the service must call
                // startForeground within a few seconds.
                requireContext().startForegroundService(intent)
            } else {
                requireContext().startService(intent)
            }
        }

    }

    override fun onFolderFileFilters() {}
    /**
     * Runs the rescan on the UI thread because loadAllFiles touches views; runOnUiThread runs it
     * at once when already on that thread.
     */
    override fun onMainFileFilters() { requireActivity().runOnUiThread { updateRecentAdapter() } }
    override fun onListFileFilters() {}
    private fun updateRecentAdapter() { loadAllFiles() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only "show" and "not_show" act, and both run the same rating check.
        data?.getStringExtra("adStatus")?.let { adStatus ->
            when (adStatus) {
                "show" -> {
                    var shouldRate = false
                    AppState.ratingPending = false
                    // shouldRate is read right after checkScenarioDate returns, so only a callback
                    // that runs before that return can set it.
                    context?.let { ctx ->
                        checkScenarioDate(ctx) { shouldRatedialog, _ ->
                            shouldRate = shouldRatedialog
                        }
                    }
                    if (shouldRate) {
                        // The rating dialog shows only when both the "rating" and "rating13"
                        // preferences read "not"; ratingPending then records that it was shown.
                        if (activity?.let { getPreference(it, "rating") } == "not" &&
                            activity?.let { getPreference(it, "rating13") } == "not") {
                            RatingDialog(requireActivity(), "drawer").show()
                            AppState.ratingPending = true
                        }
                    }
                }
                "not_show" -> {
                    var shouldRate = false
                    AppState.ratingPending = false
                    context?.let { ctx ->
                        checkScenarioDate(ctx) { shouldRatedialog, _ ->
                            shouldRate = shouldRatedialog
                        }
                    }
                    if (shouldRate) {
                        if (activity?.let { getPreference(it, "rating") } == "not" &&
                            activity?.let { getPreference(it, "rating13") } == "not") {
                            RatingDialog(requireActivity(), "drawer").show()
                            AppState.ratingPending = true
                        }
                    }
                }
            }
        }
    }
    override fun onDestroyView() {
        // Clearing the AppState slots drops the static references to this fragment, so no listener
        // call reaches it once its view is gone.
        AppState.mainFileFilterListener = null
        AppState.fileFilterListener = null
        AppState.activeFragment = null
        super.onDestroyView()
    }
}
