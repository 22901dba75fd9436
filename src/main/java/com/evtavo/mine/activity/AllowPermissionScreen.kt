package com.evtavo.mine.activity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.handlers.AllowPermissionClickListener
import app.rename.AppState
import app.rename.applySavedLanguage
import app.rename.hasStoragePermission
import app.rename.isRtlLayout
import com.evtavo.mine.ui.fragments.HomeFragment
import com.evtavo.office.R
import com.evtavo.office.databinding.ActivityAllowPermissionScreenBinding

/**
 * Asks for storage access before a document category can be listed. Extra "name" ("PDF Files",
 * "All Files", ...) is the title. Once access is granted, the Home tab is told to scan the
 * storage and this screen closes.
 */
class AllowPermissionScreen : AppCompatActivity() {

    lateinit var binding: ActivityAllowPermissionScreenBinding

    companion object {
        const val initialValue = 0
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllowPermissionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionBar.crown.visibility = View.GONE
        binding.actionBar.searchIcon.visibility = View.GONE
        binding.actionBar.title.text = intent.getStringExtra("name") ?: ""
        binding.actionBar.back.rotation = if (isRtlLayout()) 180f else 0f
        binding.actionBar.back.setOnClickListener(AllowPermissionClickListener(this, 0))
        binding.allow.setOnClickListener(AllowPermissionClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Back from the all-files-access settings page (API 30 and later) after the allow button.
        if (AppState.permissionRequested && hasStoragePermission(this)) {
            onPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the storage request of the allow button (below API 30).
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                onPermissionGranted()
            } else {
                Toast.makeText(this, resources.getString(R.string.permision_not_granted), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onPermissionGranted() {
        AppState.permissionRequested = false
        HomeFragment.storagePermissionGranted = true
        // HomeFragment.onResume scans the storage when this is set.
        AppState.loadAllPending = true
        finish()
    }
}
