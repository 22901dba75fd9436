/*
 * Shows the Recent tab. With storage access it subscribes once per view to
 * FileActionsViewModel.observeLatestRecentFiles, tied to the view lifecycle, and hands each update
 * to RecentFilesCallback, which fills the list or the empty text. Non-empty updates are also
 * copied into AppState.allRecentList. recentFilesLoaded keeps onResume from subscribing a second
 * time and is reset with the view, and the static current lets matchState reach the tab whose view
 * exists.
 */
package com.evtavo.mine.ui.fragments

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.filelist.FileAdapter
import app.files2.RecentFilesCallback
import app.files3.FileActionsViewModel
import app.rename.AppState
import app.rename.gone
import app.rename.hasStoragePermission
import app.rename.visible
import com.evtavo.mine.activity.FileList
import com.evtavo.office.R
import com.evtavo.office.databinding.FragmentRecentBinding

class RecentFragment : Fragment() {

    lateinit var binding: FragmentRecentBinding
    /**
     * Lazy, so the fragment-scoped view model is fetched on first use.
     */
    @JvmField val viewModel = lazy { ViewModelProvider(this)[FileActionsViewModel::class.java] }
    @JvmField var fileAdapter: FileAdapter?=null
    /**
     * True once the current view has a subscription; onDestroyView resets it so the next view
     * subscribes again.
     */
    private var recentFilesLoaded = false

    /**
     * A grant loads the list; a denial shows a toast and brings the allow button back.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            loadRecentFiles()
        } else {
            val message = resources.getString(R.string.permision_not_granted)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            binding.allowPermissionBtn.visible()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRecentBinding.inflate(inflater, container, false)

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // A view created with access has already subscribed in onViewCreated, so the flag skips a
        // second subscription here. For example, on first launch onViewCreated loads and sets the
        // flag, and onResume only hides the button.
        if (activity?.let { hasStoragePermission(it) } == true) {
            if (!recentFilesLoaded) {
                loadRecentFiles()
            }
            binding.allowPermissionBtn.gone()
        } else {
            binding.allowPermissionBtn.visible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let {
            if (hasStoragePermission(it)) {
                loadRecentFiles()
            }
        }

        binding.allowPermissionBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 33 the media-images permission is requested in place of
                // READ_EXTERNAL_STORAGE.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }

                if (ContextCompat.checkSelfPermission(requireContext(), permission) !=
                    android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(permission)
                } else {
                    loadRecentFiles()
                }
            } else {
                loadRecentFiles()
            }
            // Hidden at once in every branch; launch does not wait for the answer, so a later
            // denial shows the button again through the launcher.
            binding.allowPermissionBtn.gone()
        }

        binding.viewMoreTxt.setOnClickListener {
            startActivity(Intent(requireContext(), FileList::class.java).apply {
                putExtra("type", "recent")
            })
        }

        binding.recentRv.layoutManager = LinearLayoutManager(requireContext())
        // Published for matchState until onDestroyView clears it.
        current = this
    }

    private fun loadRecentFiles() {
        recentFilesLoaded = true
        // Observing with viewLifecycleOwner ties updates to the view, so they stop when the view
        // is destroyed.
        viewModel.value.observeLatestRecentFiles(
            context = requireContext(),
            owner = viewLifecycleOwner,
            onFilesUpdated = { files ->
                // Shows the list (or the empty text) in the tab.
                RecentFilesCallback(this, 0).invoke(files)
                if (files.isNotEmpty()) {
                    // The shared list is replaced, not appended to, on each non-empty update.
                    AppState.allRecentList.clear()
                    AppState.allRecentList.addAll(files)
                    fileAdapter?.notifyDataSetChanged()

                    updateLayoutForState("recent files")
                } else {
                    updateLayoutForState("no recent files")
                }
            }
        )
    }

    /**
     * Takes the same state names as Home's; loadRecentFiles and matchState both call it.
     */
    private fun updateLayoutForState(state: String) {
        when (state) {
            "load all" -> {
            }

            "no recent files" -> {
            }

            "permission required" -> {
            }

            "recent files" -> {
            }
        }
    }

    override fun onDestroyView() {
        // Both are reset with the view, so matchState finds no tab and the next view subscribes
        // afresh.
        current = null
        recentFilesLoaded = false
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        // Class-initialization markers, always 0.
        const val requestCode = 0
        const val selectedIndex = 0

        /**
         * The tab whose view is shown, so that the handlers can switch its layout state.
         */
        private var current: RecentFragment? = null

        @JvmStatic
        fun matchState(state: String) {
            // Does nothing while no view of this tab exists.
            current?.updateLayoutForState(state)
        }
    }
}
