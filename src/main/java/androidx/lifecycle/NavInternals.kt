/*
 * Each property looks its field up again on every access through declared, lifts the access check,
 * then reads or writes it, and nothing is cached. A field name the library class lacks throws
 * NoSuchFieldException at that access, not when the file loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

// The state of NavController, NavHostFragment and FrameworkSQLiteOpenHelper under the minified
// names that DispatchLambda's copies of their setup code use; each reads or writes the library's
// own field.

private fun Any.declared(owner: Class<*>, name: String): java.lang.reflect.Field =
	owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * The cast to T is unchecked here, so a wrong field type shows up as ClassCastException only where
 * the caller uses the value.
 */
private fun <T> Any.read(owner: Class<*>, name: String): T = declared(owner, name).get(this) as T

/**
 * Field.set throws IllegalArgumentException when value does not fit the field, such as null for a
 * primitive Boolean or Int field.
 */
private fun Any.write(owner: Class<*>, name: String, value: Any?) = declared(owner, name).set(this, value)

internal val NavController.a: Context get() = read(NavController::class.java, "context")
/**
 * u is the only NavController property here that uses the public navigatorProvider instead of
 * reflection.
 */
internal val NavController.u: NavigatorProvider get() = navigatorProvider
/**
 * Setting n only replaces the field; DispatchLambda removes the observer from the old owner and
 * adds it to the new one itself.
 */
internal var NavController.n: LifecycleOwner?
	get() = read(NavController::class.java, "lifecycleOwner")
	set(value) = write(NavController::class.java, "lifecycleOwner", value)
internal val NavController.r: LifecycleObserver get() = read(NavController::class.java, "lifecycleObserver")
internal var NavController.o: NavControllerViewModel?
	get() = read(NavController::class.java, "viewModel")
	set(value) = write(NavController::class.java, "viewModel", value)
/**
 * DispatchLambda swaps the view model in o only while this back queue is empty.
 */
internal val NavController.g: ArrayDeque<NavBackStackEntry> get() = read(NavController::class.java, "backQueue")
internal var NavController.d: Bundle?
	get() = read(NavController::class.java, "navigatorStateToRestore")
	set(value) = write(NavController::class.java, "navigatorStateToRestore", value)
internal var NavController.e: Array<Parcelable>?
	get() = read(NavController::class.java, "backStackToRestore")
	set(value) = write(NavController::class.java, "backStackToRestore", value)
/**
 * m and l return the controller's live maps, so clear and put on them change the controller
 * directly.
 */
internal val NavController.m: MutableMap<String, ArrayDeque<NavBackStackEntryState>>
	get() = read(NavController::class.java, "backStackStates")
internal val NavController.l: MutableMap<Int, String?> get() = read(NavController::class.java, "backStackMap")
internal var NavController.f: Boolean
	get() = read(NavController::class.java, "deepLinkHandled")
	set(value) = write(NavController::class.java, "deepLinkHandled", value)
/**
 * B returns the Lazy behind the navInflater property, not the inflater, so callers take value and
 * cast it.
 */
internal val NavController.B: Lazy<*> get() = read(NavController::class.java, "navInflater\$delegate")

/**
 * A write to C0 stores the graph id only; nothing is inflated until DispatchLambda calls setGraph.
 */
internal var NavHostFragment.C0: Int
	get() = read(NavHostFragment::class.java, "graphId")
	set(value) = write(NavHostFragment::class.java, "graphId", value)

internal val FrameworkSQLiteOpenHelper.a: Context get() = read(FrameworkSQLiteOpenHelper::class.java, "context")
internal val FrameworkSQLiteOpenHelper.b: String? get() = read(FrameworkSQLiteOpenHelper::class.java, "name")
internal val FrameworkSQLiteOpenHelper.c: SupportSQLiteOpenHelper.Callback
	get() = read(FrameworkSQLiteOpenHelper::class.java, "callback")
/**
 * i decides whether the name in b is resolved under the no-backup files directory before the open
 * helper is built.
 */
internal val FrameworkSQLiteOpenHelper.i: Boolean get() = read(FrameworkSQLiteOpenHelper::class.java, "useNoBackupDirectory")
internal val FrameworkSQLiteOpenHelper.n: Boolean get() = read(FrameworkSQLiteOpenHelper::class.java, "allowDataLossOnRecovery")
internal val FrameworkSQLiteOpenHelper.x: Boolean get() = read(FrameworkSQLiteOpenHelper::class.java, "writeAheadLoggingEnabled")

/** SavedStateHandleSupport's view model of saved-state handles, under its minified name. */
internal object v0_2 {
	@JvmStatic
	fun e(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
