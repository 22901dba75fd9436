package app.filelist

import ads.AdConfigs
import android.content.Context
import android.widget.FrameLayout
import app.ads.AdResultHandler
import app.rename.showRenameDialog
import com.facebook.shimmer.ShimmerFrameLayout
import ads.AdActionType

/**
 * Loads the native ad of an ad row: the ad config of adType is looked up, and AdResultHandler
 * (kind 3) loads the ad into container when it is enabled, hiding the shimmer when that ends.
 */
fun Context.initAds(adType: AdActionType, container: FrameLayout, shimmer: ShimmerFrameLayout) {
    AdConfigs.lookUp(adType, AdResultHandler(3, container, this, shimmer))
}

/**
 * The rename dialog of a row's popup menu for the file at path; once renamed, the list is
 * redrawn. A path no longer in the list opens nothing.
 */
fun showRenameOrDeleteDialog(context: Context, name: String?, path: String, adapter: FileAdapter) {
    val item = adapter.filteredList.firstOrNull { it.path == path } ?: return
    showRenameDialog(context, item) { adapter.notifyDataSetChanged() }
}
