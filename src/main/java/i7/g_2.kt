package i7

/** Material's BottomSheetDialog under its minified name. */
typealias g_2 = com.google.android.material.bottomsheet.BottomSheetDialog
