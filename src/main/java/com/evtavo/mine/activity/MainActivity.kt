/*
 * Runs the main screen. It inflates the binding, links the bottom navigation view to the nav
 * host's controller, and requests three ad placements when the network is up, the consentForm pref
 * is true and no purchase is recorded. Drawer and toolbar views get MainMenuClickListener
 * instances that differ only by an integer index. onCreate stores the activity and a
 * MainViewModelFactory in AppState, and onDestroy clears them. A rating dialog can appear at
 * launch, after another activity returns, on resume or on back, and leaving uses a two-second
 * double-press window before finishAffinity.
 */
package com.evtavo.mine.activity

import a7.k_2
import ads.AdConfigs
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import ads.AdActionType as AdPlacement
import app.handlers.ActivityResultHandler
import app.handlers.MainActivityDispatcher
import app.handlers.MainMenuClickListener
import app.handlers.MainViewModelFactory
import app.handlers.NavDestinationListener
import app.handlers.ScenarioDateCallback as RatingScenarioCallback
import app.handlers.RemoteConfigCallback
import com.evtavo.office.R
import com.evtavo.office.databinding.ActivityMainBinding
import app.dialogs.RatingDialog
import f8.b_2
import f8.e_2
import kotlin.jvm.internal.Ref
import app.listeners.FileFilterListener
import app.handlers.AdLoadCallback
import manager.AdManager
import ads.appopen.BillingManager as PremiumManager
import com.evtavo.mine.database.entity.EFilesList as FileModel
import app.rename.AppState
import app.rename.AppUtilsKt

/**
 * Every FileFilterListener callback overridden here has an empty body, so those events change
 * nothing in this activity.
 */
class MainActivity : AppCompatActivity(), FileFilterListener {

    /**
     * Copied in onCreate from the launching intent's openWithRating extra; while it is non-null,
     * onBackPressed skips the back rating dialog and goes straight to the double-press exit.
     */
    var openWithRating: String? = null
    @JvmField
    var consentInfo: e_2? = null
    @JvmField
    var backPressedOnce: Boolean = false
    lateinit var binding: ActivityMainBinding

    @JvmField
    val lazyDelegate = lazy(MainViewModelFactory(this, 1))

    companion object {
        const val START_INDEX = 0
    }

    @JvmField
    val storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    @JvmField
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    /**
     * Looked up in onCreate; it stays null when no NavHostFragment has that id, and navigation
     * setup is then skipped.
     */
    var navHostFragment: NavHostFragment? = null
    override fun onClickItem(position: Int) {

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super so the base context is attached before applyLocale works on this
        // activity.
        AppUtilsKt.applyLocale(this)
    }

    override fun fileDots(fileModel: FileModel) {
    }
    override fun thumbPageClick(position: Int) {
    }

    override fun dbOperation(fileModel: FileModel) {

    }

    override fun onMainFileFilters() {
    }

    override fun onFolderFileFilters() {

    }

    override fun onListFileFilters() {

    }
    /**
     * Opens FileList with the type extra "Created Pdf" only when HomeFragment's static
     * storagePermissionGranted flag is set; otherwise it shows a short toast asking for storage
     * permission.
     */
    fun openCreatedPdfList() {
        if (com.evtavo.mine.ui.fragments.HomeFragment.storagePermissionGranted) {
            val i = Intent(this, FileList::class.java).putExtra("type", "Created Pdf")
            startActivity(i)
        } else {

            val string: String = resources.getString(R.string.storage_permission_require)
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Acts only on an adStatus string extra; a null intent or any other value does nothing. Both
     * branches clear AppState.ratingShown, run checkRatingScenario and read the shared BooleanRef
     * right after the call, so only a write the callback makes before returning counts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.getStringExtra("adStatus")?.let { result ->
            when (result) {
                "show" -> {
                    AppState.ratingShown = false

                    // The callback receives this ref and index 0, and the ref's element starts
                    // false.
                    val adEligibility = Ref.BooleanRef()
                    AppUtilsKt.checkRatingScenario(this, RatingScenarioCallback(this, adEligibility, 0))

                    // All three must hold. getPref results are compared with ==, so a non-string
                    // or missing value never equals "not".
                    if (adEligibility.element &&
                        AppUtilsKt.getPref(this, "rating") == "not" &&
                        AppUtilsKt.getPref(this, "rating13") == "not"
                    ) {
                        Log.d("showRating", "onCreate: main screen2")

                        RatingDialog(this, "drawer").show()
                        AppState.ratingShown = true
                    }
                }

                "not_show" -> {
                    AppState.ratingShown = false

                    val adEligibility = Ref.BooleanRef()
                    AppUtilsKt.checkRatingScenario(this, RatingScenarioCallback(this, adEligibility, 1))

                    if (adEligibility.element &&
                        AppUtilsKt.getPref(this, "rating") == "not" &&
                        AppUtilsKt.getPref(this, "rating13") == "not"
                    ) {
                        Log.d("showRating", "onCreate: main screen3")

                        // This branch creates no dialog, but setting ratingShown still sends the
                        // next back press to the double-press exit.
                        AppState.ratingShown = true
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: an open drawer is only closed; then ratingShown or a non-null
     * openWithRating leads to the double-press exit; otherwise a RatingDialog with "back" appears
     * while both rating prefs are "not", and the double-press exit applies once either pref
     * differs.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else if (AppState.ratingShown) {
            if (backPressedOnce) {
                finishAffinity()
            } else {
                backPressedOnce = true
                val string: String = resources.getString(R.string.press_again_exit)
                Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                // Example: a press at 0 s sets the flag and shows the toast; a second press at 1.5
                // s calls finishAffinity, while one at 2.5 s starts the cycle again.
                Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
            }

        } else if(openWithRating != null) {
            if (backPressedOnce) {
                finishAffinity()
            } else {
                backPressedOnce = true
                val string: String = resources.getString(R.string.press_again_exit)
                Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
            }
        }else{
            if (AppUtilsKt.getPref(this, "rating") == "not" && AppUtilsKt.getPref(this, "rating13") == "not") {
                val ratingDialog = RatingDialog(this, "back")
                ratingDialog.show()
            }
            else{
                if (backPressedOnce) {
                    finishAffinity()
                } else {
                    backPressedOnce = true
                    val string: String = resources.getString(R.string.press_again_exit)
                    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                    Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the fragment is absent the result is null, and the let below skips navigation
        // setup.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.bottomBarNavHostFragment) as NavHostFragment?
        navHostFragment?.let { host ->
            val navController = host.navController
            val bottomNav = binding.main.bottomNavigationView

            // NavigationUI matches bottom-nav menu item ids to destination ids in the nav graph,
            // so the two must agree.
            NavigationUI.setupWithNavController(bottomNav, navController)
        }

        navHostFragment?.navController?.addOnDestinationChangedListener(NavDestinationListener(this))

        // The consentForm pref must be exactly true. Otherwise both banner containers are hidden;
        // with network and consent but a recorded purchase, they keep their layout visibility.
        if (AppUtilsKt.isNetworkAvailable(this)&&AppUtilsKt.getPref(this, "consentForm") == true) {
            AdManager.isLoaded = false
            // When PremiumManager.instance is null, null == false is false, so no lookups happen;
            // the instance is created only in onResume, which runs after onCreate.
            if (PremiumManager.instance?.isPurchased == false) {
                AdConfigs.lookUp(AdPlacement.HOME_BANNER, MainActivityDispatcher(this, 3))
                AdConfigs.lookUp(AdPlacement.SEARCH_TOP_BANNER, AdLoadCallback(this, 5))
                AdConfigs.lookUp(AdPlacement.EXIT_TOP_NATIVE, AdLoadCallback(this, 7))
            }
        } else {
            binding.main.topBannerView.visibility = View.GONE
            binding.main.bottomBannerView.visibility = View.GONE
        }

        // Any exception from b_2.b or the c call is caught and ignored, so the rest of onCreate
        // still runs.
        try {
            consentInfo = b_2.b(this)
            consentInfo?.let { info ->
                info.a()?.let { consentForm ->
                    val onSuccess = MainActivityDispatcher(this, 0)
                    // The dispatcher with index 0 is wrapped in RemoteConfigCallback with index 1;
                    // onResume repeats this with indices 2 and 0.
                    val onError = RemoteConfigCallback(1,onSuccess)
                    consentForm.c(k_2.a, onError)
                }
            }

        } catch (ex: Exception) {

        }

        // The two-argument Html.fromHtml with flags exists from API 24 (N); older versions fall to
        // the one-argument form. Both branches build the same two titles, with the second word
        // colored #d83025.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.main.titleName.text = Html.fromHtml(resources.getString(R.string.document) + " <font color=#d83025> " + resources.getString(R.string.reader) + " </font>", Html.FROM_HTML_MODE_LEGACY)
            binding.title.text = Html.fromHtml(resources.getString(R.string.document) + " <font color=#d83025> " + resources.getString(R.string.reader) + " </font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            //this is the else case of the if condition above
            binding.main.titleName.text = Html.fromHtml(resources.getString(R.string.document) + " <font color=#d83025> " + resources.getString(R.string.reader) + " </font>")
            binding.title.text = Html.fromHtml(resources.getString(R.string.document) + " <font color=#d83025> " + resources.getString(R.string.reader) + " </font>")
        }


        // Any non-null value is stored and changes back-press handling, but only "show" can open
        // the dialog here.
        if(intent.getStringExtra("openWithRating")!=null){
            openWithRating = intent.getStringExtra("openWithRating")
            if(openWithRating=="show"){
                Log.d("showRating", "onCreate: main screen1")
                if (AppUtilsKt.getPref(this, "rating") == "not" && AppUtilsKt.getPref(this, "rating13") == "not") {
                    val ratingDialog = RatingDialog(this, "drawer")
                    ratingDialog.show()
                }
            }
        }

        // AppState holds this factory and the activity until onDestroy sets both to null.
        AppState.mainCallback = MainViewModelFactory(this,START_INDEX)

        // Each listener gets this activity and an index that picks its action; across these views
        // each index from 0 to 11 is used once.
        binding.main.goBtn.setOnClickListener(MainMenuClickListener(this,0))
        AppState.mainActivity = this
        binding.main.menu.setOnClickListener(MainMenuClickListener(this,3))
        binding.main.search.setOnClickListener(MainMenuClickListener(this,4))
        binding.main.crown.setOnClickListener(MainMenuClickListener(this,5))
        binding.main.searchIcon.setOnClickListener(MainMenuClickListener(this,6))
        binding.favouriteFiles.setOnClickListener(MainMenuClickListener(this,7))
        binding.setting.setOnClickListener(MainMenuClickListener(this,8))
        binding.imageToPdf.setOnClickListener(MainMenuClickListener(this,9))
        binding.pdfToImage.setOnClickListener(MainMenuClickListener(this,10))
        binding.folder.setOnClickListener(MainMenuClickListener(this,11))
        binding.update.setOnClickListener(MainMenuClickListener(this,1))
        binding.box.setOnClickListener(MainMenuClickListener(this,2))

        // The browse-file layout is visible only while storage permission is missing; onResume
        // repeats the check, so granting permission elsewhere hides it on return.
        if (!AppUtilsKt.isStoragePermissionGranted(this)) {
            binding.main.browseFileLay.visibility = View.VISIBLE
        } else {
            binding.main.browseFileLay.visibility = View.GONE
        }
    }

    /**
     * The static AppState references to this activity and its callbacks are cleared before
     * super.onDestroy, so they stop pointing at a destroyed activity.
     */
    override fun onDestroy() {
        Log.d("onDestroy", "onDestroy: main activity destroy")
        AppState.mainActivity=null
        AppState.mainCallback=null
        AppState.extraCallback = null
        app.ads.AdSlots.appOpenManager?.onDestroy(this)
        super.onDestroy()
    }

    override fun onResume() {
        // The pref value is cast to Int, so ratingCount must hold an Int; the dialog appears on
        // every resume while it equals 2.
        if (AppUtilsKt.getPref(this, "ratingCount") as Int== 2) {
            RatingDialog(this, "drawer").show()
        }

        if (!AppUtilsKt.isStoragePermissionGranted(this)) {
            binding.main.browseFileLay.visibility = View.VISIBLE
        } else {
            binding.main.browseFileLay.visibility = View.GONE
        }

        if (AppState.resumeFlag) {
            AppState.resumeFlag = false
        }
        // adFlag is cleared on every resume, and resumeFlag only when it was set.
        AppState.adFlag = false

        // Creates the PremiumManager singleton on first resume so the purchase check below has an
        // instance; when a purchase is recorded, crown and box are hidden.
        if (PremiumManager.instance == null) {
            PremiumManager.instance = PremiumManager()
        }
        if (PremiumManager.instance?.isPurchased as Boolean) {
            binding.main.crown.visibility = View.GONE
            binding.box.visibility = View.GONE
        } else {
            binding.main.crown.visibility = View.VISIBLE
            binding.box.visibility = View.VISIBLE
        }
        super.onResume()
        // Repeats the onCreate request with fresh callbacks, and any exception is ignored here
        // too.
        try {
            consentInfo = b_2.b(this)
            consentInfo?.let { info ->
                info.a()?.let { consentForm ->
                    val onSuccess = MainActivityDispatcher(this, 2)
                    val onError = RemoteConfigCallback(0,onSuccess)
                    consentForm.c(k_2.a, onError)
                }
            }

        } catch (ex: Exception) {

        }
    }
}
