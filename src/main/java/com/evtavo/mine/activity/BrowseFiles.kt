package com.evtavo.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.DispatchLambda
import app.handlers.BrowseFilesClickListener
import app.handlers.DocumentInfoLoader
import app.rename.applySavedLanguage
import app.rename.isRtlLayout
import com.evtavo.office.databinding.ActivityBrowseFilesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shown when a document category has no files on storage: the user picks a document with the
 * system picker, and DocumentInfoLoader reads its details and opens it. Extra "name" ("PDF
 * Files", "All Files", ...) is the title.
 */
class BrowseFiles : AppCompatActivity() {

    lateinit var binding: ActivityBrowseFilesBinding

    /**
     * The FileActionsViewModel of this activity, made on first use (DispatchLambda id 6).
     */
    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(DispatchLambda(6, this))

    /**
     * Receives the document chosen in the picker that the browse button opens.
     */
    @JvmField
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onDocumentPicked(result)
    }

    companion object {
        const val initialValue = 0
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the title and the back arrow of the shared action bar are used here.
        binding.actionBar.crown.visibility = View.GONE
        binding.actionBar.searchIcon.visibility = View.GONE
        binding.actionBar.title.text = intent.getStringExtra("name") ?: ""
        binding.actionBar.back.rotation = if (isRtlLayout()) 180f else 0f
        binding.actionBar.back.setOnClickListener(BrowseFilesClickListener(this, 0))
        binding.browse.setOnClickListener(BrowseFilesClickListener(this, 1))
    }

    /**
     * A cancelled pick or one without a document changes nothing.
     */
    private fun onDocumentPicked(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            // DocumentInfoLoader is a coroutine body; it looks the document up and opens it.
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = DocumentInfoLoader(this, uri, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
