/*
 * Packs many small deferred actions into one zero-argument function object: the callId picked at
 * construction decides, each time invoke runs, what is done with the held target and what is
 * returned. Ids 6, 11 and 14 obtain a FileActionsViewModel through createViewModelForTarget. Ids 0
 * to 5 build or fetch an object, such as an SQLite open helper, a NavInflater or a fully wired
 * NavHostController. Ids 7 to 10, 12 and 13 go through updateSelectionUi for their UI side effects
 * and return Unit, and any other id returns target itself. The runtime type of target must match
 * what its callId casts to, or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.evtavo.mine.activity.BrowseFiles
import com.evtavo.mine.activity.GalleryPicker
import com.evtavo.mine.activity.GalleryPickerDetailsActivity
import com.evtavo.mine.activity.OnBoardingActivity
import com.evtavo.mine.activity.PdfToImageActivity
import com.evtavo.mine.activity.SearchRecent
import com.evtavo.mine.activity.Subscription
import com.evtavo.mine.ui.fragments.RecentFragment
import com.evtavo.office.R
import holder.ReferenceHolder
import items.Item
import kotlin.jvm.internal.Lambda
import slots.Slot
import app.rename.AppState
import values.ValueSource
import app.files3.FileActionsViewModel
import java.io.File

// Each callId selects the deferred action this function object performs on target.
public class DispatchLambda : Lambda<Any?>, Function0<Any?>, actions.ActionCallback {
	/**
	 * The object every action works on; its expected type depends on callId, e.g. BrowseFiles for
	 * 6 or NavHostFragment for 2.
	 */
	@JvmField
	val target :Any?
	@JvmField
	val callId :Int
	
	/**
	 * Arity 0 passed to Lambda matches Function0; both fields are vals, so an instance always
	 * performs the same action on the same target.
	 */
	constructor (callId: Int, target:Any?) : super(0) {
		this.callId = callId
		this.target = target
	}
	
	/**
	 * Picks the factory, store and extras by callId: 6 reads them from a BrowseFiles activity, 11
	 * from a SearchRecent activity, and every other id, including 14, from the activity hosting a
	 * RecentFragment, so that fragment shares the activity-scoped view model rather than getting
	 * its own.
	 */
	fun  createViewModelForTarget ():FileActionsViewModel {
		val store :ViewModelStore
		val extras :CreationExtras
		val factory :ViewModelProvider.Factory
		when (callId) {
			6 -> {
				factory = ViewModelProvider.AndroidViewModelFactory.getInstance((target as BrowseFiles).application)
				store = (target as BrowseFiles).viewModelStore
				extras = (target as BrowseFiles).defaultViewModelCreationExtras
			}
			11 -> {
				factory = ViewModelProvider.AndroidViewModelFactory.getInstance((target as SearchRecent).application)
				store = (target as SearchRecent).viewModelStore
				extras = (target as SearchRecent).defaultViewModelCreationExtras
			}
			else -> {
				val activity = (target as RecentFragment).requireActivity()
				factory = ViewModelProvider.AndroidViewModelFactory.getInstance(target.requireActivity().application)
				store = activity.viewModelStore
				extras = activity.defaultViewModelCreationExtras
			}
		}
			// ViewModelProvider.get returns the instance already in store if there is one and
			// otherwise creates it with factory, so repeated calls for one owner yield the same
			// FileActionsViewModel.
			return ViewModelProvider(store, factory, extras).get(FileActionsViewModel::class)
	}
	
	override fun invoke ():Any? {
		when (callId) {
			// Ids 14, 11 and 6 differ only inside createViewModelForTarget, where the target type
			// is chosen.
			14 -> {
				return createViewModelForTarget()
			}
			11 -> {
				return createViewModelForTarget()
			}
			6 -> {
				return createViewModelForTarget()
			}
			0 -> {
				// Target must be a ViewModelStoreOwner; whatever v0_2.e returns is passed back
				// unchanged.
				return v0_2.e(target as ViewModelStoreOwner)
			}
			4 -> {
				val sqliteHelper :FrameworkSQLiteOpenHelper = target as FrameworkSQLiteOpenHelper
				// Both branches build the same OpenHelper except for the path: when b is non-null
				// and i is true, b is resolved as a file name under the no-backup files dir of a;
				// otherwise b is passed as given, possibly null.
				if (sqliteHelper.b != null && sqliteHelper.i) {
					val noBackupFilesDir :File = sqliteHelper.a.getNoBackupFilesDir()
					
					
					val file :File = File(noBackupFilesDir, sqliteHelper.b)
					val databaseFile :String? = file.getAbsolutePath()
					val helper :FrameworkSQLiteOpenHelper.OpenHelper = FrameworkSQLiteOpenHelper.OpenHelper(sqliteHelper.a, databaseFile, ReferenceHolder(10, null), sqliteHelper.c, sqliteHelper.n)
					// The write-ahead logging flag is copied from x before the helper is handed
					// out.
					helper.setWriteAheadLoggingEnabled(sqliteHelper.x)
					return helper
				}
				val databaseFile2 :String? = sqliteHelper.b
				val helper2 :FrameworkSQLiteOpenHelper.OpenHelper = FrameworkSQLiteOpenHelper.OpenHelper(sqliteHelper.a, databaseFile2, ReferenceHolder(10, null), sqliteHelper.c, sqliteHelper.n)
				helper2.setWriteAheadLoggingEnabled(sqliteHelper.x)
				return helper2
			}
			1 -> {
				val navController :NavController =  target as NavController
				val navInflater :NavInflater = NavInflater(navController.a, navController.u)
				return navInflater
			}
			5 -> {
				// Returns a Slot array of all nulls sized to the Item array, e.g. 3 items give an
				// array of 3 nulls for the caller to fill.
				return arrayOfNulls<Slot>((target as Array<Item>).size)
			}
			3 -> {
				return (target as ValueSource).createValue()
			}
			
			2 -> {
				val navHostFragment :NavHostFragment = target as NavHostFragment
				val context :Context? = navHostFragment.context
				// Context is null until the fragment is attached, so this action must run after
				// attachment or it throws.
				if (context == null) {
					throw IllegalStateException("NavController cannot be created before the fragment is attached")
				} else {
					val navController :NavController = NavHostController(context)
					// Moves observer r from the lifecycle of the previous n to this fragment's
					// lifecycle, so only one lifecycle drives it; nothing changes if the fragment
					// is already n.
					if (navHostFragment != navController.n) {
						val hostLifecycleObserver = navController.r
						navController.n?.lifecycle?.removeObserver(hostLifecycleObserver)
						navController.n = navHostFragment
						navHostFragment.lifecycle.addObserver(hostLifecycleObserver)
					}
					val viewModelStore :ViewModelStore = navHostFragment.viewModelStore
					// o may be replaced only while g is empty; once g holds entries a different
					// store throws, so this step must come before setGraph.
					if (navController.o != NavControllerViewModel.getInstance(viewModelStore)) {
						if (navController.g.isEmpty()) {
							navController.o = NavControllerViewModel.getInstance(viewModelStore)
						} else {
							throw IllegalStateException("ViewModelStore should be set before setGraph call")
						}
					}
					navController.u.addNavigator(DialogFragmentNavigator(navHostFragment.requireContext(), navHostFragment.childFragmentManager))
					val fragmentId :Int = navHostFragment.id
					navController.u.addNavigator(
						FragmentNavigator(navHostFragment.requireContext(), navHostFragment.childFragmentManager, if (fragmentId == 0 || fragmentId == -1) {
							R.id.nav_host_fragment_container
						} else {
							fragmentId
						}))
					// Restored state is consumed once; on a fresh start the bundle is null and
					// this whole block is skipped.
					val bundle :Bundle? = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
					if (bundle != null) {
						// The class loader is set so the parcelable arrays read below can be
						// unparceled with the app's classes.
						bundle.setClassLoader(context.getClassLoader())
						navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
						navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
						navController.m.clear()
						val intArray :IntArray? = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
						val stringArrayList :java.util.ArrayList<String>? = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
						// Ids and strings are paired by index, so the string list must be at least
						// as long as the int array; if either is missing, no pairs are added.
						if (intArray != null && stringArrayList != null) {
							var i :Int = 0
							for (j in intArray) {
								navController.l.put(j, stringArrayList.get(i))
								i += 1
							}
						}
						val stringArrayList2 :java.util.ArrayList<String>? = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
						if (stringArrayList2 != null) {
							for (str in stringArrayList2) {
								// Each name in the list keys its own array under the prefixed key;
								// names with no array are skipped, and every element is cast to
								// NavBackStackEntryState.
								val parcelableArray :Array<Parcelable>? = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + str)
								if (parcelableArray != null) {
									val backStackState :ArrayDeque<NavBackStackEntryState> = ArrayDeque(parcelableArray.size)
									for (parcelable in parcelableArray) {
										val navBackStackEntryState :NavBackStackEntryState = parcelable as NavBackStackEntryState
										backStackState.add(navBackStackEntryState)
									}
									navController.m.put(str, backStackState)
								}
							}
						}
						navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
					}
					// Registering after consuming means the next saved state is written under the
					// same key this block just read.
					navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.activity.NavHostStateProvider(3, navController))
					val graphIdState :Bundle? = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
					if (graphIdState != null) {
						navHostFragment.C0 = graphIdState.getInt("android-support-nav:fragment:graphId")
					}
					navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.NavHostStateProvider(4, navHostFragment))
					// A graph id restored into C0 wins over the arguments; e.g. a C0 of 0 with no
					// graphId argument sets no graph, and the controller is returned without one.
					val i3 :Int = navHostFragment.C0
					val navInflaterLazy = navController.B
					if (i3 != 0) {
						// The restored graph is set with null start arguments, unlike the fallback
						// below, which passes startDestinationArgs.
						val graph = (navInflaterLazy.value as NavInflater).inflate(i3)
						navController.setGraph(graph, null)
					} else {
						var i4 :Int = 0
						val arguments :Bundle? = navHostFragment.arguments
						if (arguments != null) {
							i4 = arguments.getInt("android-support-nav:fragment:graphId")
						}
						val startDestinationArgs :Bundle? = if (arguments != null) arguments.getBundle("android-support-nav:fragment:startDestinationArgs") else null
						if (i4 != 0) {
							val graph2 = (navInflaterLazy.value as NavInflater).inflate(i4)
							navController.setGraph(graph2, startDestinationArgs)
						}
					}
					return navController
				}
			}
			// These ids act only through side effects and fall through to return Unit.
			12, 7, 8, 9,10, 13 -> {
				updateSelectionUi()
			}
			
			else->{
				// Any id not listed returns target unchanged.
				return target
			}
		}
		return Unit
	}
	
	/**
	 * Performs the side-effect actions routed from invoke; target must be the activity or function
	 * that each id casts it to.
	 */
	fun updateSelectionUi() {
		when (callId) {
			// Hides the spinner and shows the selection header with the count, e.g. a count of 3
			// reads "3 " followed by the item_selected string, plus the done button.
			7 -> {
				(target as GalleryPicker).binding.selectedItems.setVisibility(View.VISIBLE)
				
				(target.binding.spinnerItems).setVisibility(View.GONE)
				
				(target.binding.selectedItems).setText("${AppState.gallerySelectedCount} " + target.getResources().getString(R.string.item_selected))
				
				(target.binding.doneBtn).setVisibility(View.VISIBLE)
			}
			// Opens Subscription with from=splash, then finishes the onboarding activity so back
			// navigation does not return to it.
			9 -> {
				(target as OnBoardingActivity).startActivity(Intent(target, Subscription::class.java).putExtra("from", "splash"))
				target.finish()
			}
			
			// Runs the cancel button's click handler as if it were tapped.
			12 -> {
				(target as Subscription).binding.cancel.callOnClick()
			}
			// With a zero count, selection mode is left only if it was on. A nonzero count shows
			// the count.
			10 -> if (AppState.pdfImageSelectedCount  == 0) {
				if (AppState.pdfImageSelectionMode == true) {
					AppState.pdfImageSelectionMode = false
					AppState.pdfImageSelectedCount = 0
					(target as PdfToImageActivity).adapter?.notifyDataSetChanged()
					(target.binding.itemSelectTv).setVisibility(View.VISIBLE)
					(target.binding.selectedItems).setVisibility(View.GONE)
				}
			}
			 else {
				(target as PdfToImageActivity).binding.itemSelectTv.setVisibility(View.GONE)
				
				(target.binding.selectedItems).setVisibility(View.VISIBLE)
				(target.binding.selectedItems).setText("${AppState.pdfImageSelectedCount} " + target.getResources().getString(R.string.item_selected))
			}
			8 -> {
				// Same pattern as 10: a zero count leaves selection mode only if it was on,
				// refreshing the adapter and restoring the title; a nonzero count hides the title
				// and shows the delete button and the count.
				if (AppState.galleryDetailsSelectedCount == 0) {
					if (AppState.galleryDetailsSelectionMode == true) {
						AppState.galleryDetailsSelectionMode = false
						AppState.galleryDetailsSelectedCount = 0
						(target as GalleryPickerDetailsActivity).adapter?.notifyDataSetChanged()
						(target.binding.delete).setVisibility(View.GONE)
						(target.binding.selectedItems).setVisibility(View.GONE)
						(target.binding.itemTitleTv).setVisibility(View.VISIBLE)
					}
				} else {
					(target as GalleryPickerDetailsActivity).binding.itemTitleTv.setVisibility(View.GONE)
					(target.binding.delete).setVisibility(View.VISIBLE)
					(target.binding.selectedItems).setVisibility(View.VISIBLE)
					(target.binding.selectedItems).setText("${AppState.galleryDetailsSelectedCount} " + target.resources.getString(R.string.item_selected))
				}
			}
			else -> {
				
				// Ids 13 and any other id routed here clear app.ads.AdSlots.viewerBackInterstitial
				// before invoking target. Target must be a Function0.
				app.ads.AdSlots.viewerBackInterstitial = null
				(target as Function0<*>).invoke()
			}
		}
		return
	}
}
