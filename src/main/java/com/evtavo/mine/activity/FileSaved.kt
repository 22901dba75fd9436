package com.evtavo.mine.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.handlers.FileSavedClickListener
import app.rename.applySavedLanguage
import com.evtavo.office.databinding.ActivityFileSavedBinding

/**
 * Shown after images were made into a PDF: the first image as cover, and back, share, open and
 * rename for the new file. Extras: "coverPhotoUrl" (image path) and "savedFileUrl" (PDF path).
 */
class FileSaved : AppCompatActivity() {

    lateinit var binding: ActivityFileSavedBinding

    /**
     * The saved PDF; a rename moves it, and the buttons then act on the new path.
     */
    var filePath: String = ""

    companion object {
        @JvmStatic
        fun formatFileSize(size: Long): String = app.rename.formatFileSize(size)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileSavedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        filePath = intent.getStringExtra("savedFileUrl") ?: ""
        intent.getStringExtra("coverPhotoUrl")?.let { cover ->
            // An unreadable image leaves the layout's cover in place.
            BitmapFactory.decodeFile(cover)?.let { binding.coverPhoto.setImageBitmap(it) }
        }
        binding.back.setOnClickListener(FileSavedClickListener(this, 0))
        binding.shareBtn.setOnClickListener(FileSavedClickListener(this, 1))
        binding.openBtn.setOnClickListener(FileSavedClickListener(this, 2))
        binding.editTv.setOnClickListener(FileSavedClickListener(this, 3))
    }

    fun updateFilePath(path: String) {
        filePath = path
    }
}
