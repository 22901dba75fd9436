@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package holder

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

/**
 * FrameworkSQLiteOpenHelper's holder of the open database, as the minified code builds it: kind is
 * the merged-class selector and db the database held, null before the first open.
 */
fun ReferenceHolder(kind: Int, db: Any?): FrameworkSQLiteOpenHelper.DBRefHolder =
	FrameworkSQLiteOpenHelper.DBRefHolder(db as FrameworkSQLiteDatabase?)
