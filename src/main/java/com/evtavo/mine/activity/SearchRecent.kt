/*
 * Shows a searchable list of recent files. onCreate builds the shared Room database on first use,
 * then starts a background coroutine with that database and a RecentFilesObserver. It also
 * attaches a SearchTextWatcher to the search box and focuses it. List actions arrive through the
 * FileFilterListener callbacks: dbOperation and fileDots pass the file to the lazily created view
 * model, and the other callbacks are empty. updateEmptyState switches between the list and the
 * empty-search view.
 */
package com.evtavo.mine.activity

import app.filelist.FileAdapter

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import base.BaseActivity
import androidx.lifecycle.DispatchLambda
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room

import app.files3.FileActionsViewModel
import app.files3.ObserveRecentFilesList

import app.handlers.RecentFilesObserver
import app.handlers.SearchTextWatcher

import app.listeners.FileFilterListener

import app.rename.applySavedLanguage

import com.google.firebase.analytics.FirebaseAnalytics
import com.evtavo.mine.database.DataBase
import com.evtavo.mine.database.entity.EFilesList
import com.evtavo.office.databinding.ActivitySearchRecentBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchRecent : BaseActivity() , FileFilterListener {

    private val viewModel: FileActionsViewModel by lazy {

        DispatchLambda(11, this).createViewModelForTarget()

    }
    lateinit var binding: ActivitySearchRecentBinding
    @JvmField
    var adapter: FileAdapter? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchRecentBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.a("Search_Recent_Screen")
        binding.rv.setLayoutManager(LinearLayoutManager( this))
        // Creates the view model before the recent files are loaded
        viewModel
        val observer : RecentFilesObserver = RecentFilesObserver(this , 0)
        // Builds the shared database instance on first use
        if (DataBase.instance == null) {
            // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
            // schema version changes with no migration, and allowMainThreadQueries lets this
            // instance be queried on the UI thread.
            val builder = Room.databaseBuilder(this, DataBase::class.java, "AllDocReader")
            builder.fallbackToDestructiveMigration()
            builder.allowMainThreadQueries()
            DataBase.instance = builder.build()
        }
        val db: DataBase = DataBase.instance as DataBase
        // The block gets the database, this activity and the observer, and runs off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch(
            block = ObserveRecentFilesList(db, this, observer)
        )
        binding.back.setOnClickListener(
            app.handlers.BackClickListener(
                5,
                this
            )
        )
        binding.search.addTextChangedListener(SearchTextWatcher(this, 2))
        // Focus goes to the search box so typing can start at once.
        binding.search.requestFocus()
    }

    /**
     * Thumbnail taps, item clicks and the three filter triggers do nothing on this screen.
     */
    override fun thumbPageClick(position: Int) {
    }

    override fun onClickItem(position: Int) {
    }

    override fun dbOperation(file: EFilesList) {
        // The file is passed to the view model together with this activity.
        viewModel.insertFile(this   , file)
    }

    override fun onMainFileFilters() {
    }

    override fun onListFileFilters() {
    }

    override fun onFolderFileFilters() {
    }
    companion object {
        @JvmStatic
        fun updateEmptyState(activity: SearchRecent, state: String) {
            // Only "no files" and "recent files" change anything; any other string leaves both
            // views as they are.
            when (state) {
                "no files" -> {
                    activity.binding.rv.setVisibility(View.GONE)
                    activity.binding.searchDoc.setVisibility(View.VISIBLE)
                }
                "recent files" -> {
                    activity.binding.rv.setVisibility(View.VISIBLE)
                    activity.binding.searchDoc.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun fileDots(file: EFilesList) {
        viewModel.showFileOptions(this   , file  , "")
    }
}
