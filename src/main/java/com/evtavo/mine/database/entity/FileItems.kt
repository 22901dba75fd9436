@file:JvmName("FileItems")

package com.evtavo.mine.database.entity

/**
 * Builds a row from the named arguments of the "file saved" screen: selected is the favourite
 * flag, isShown the recent flag and sectionType the last page read.
 */
fun newFileItem(
    path: String?,
    name: String?,
    size: String?,
    date: String?,
    type: String?,
    selected: Boolean = false,
    isShown: Boolean = false,
    sectionType: Int = 0
): EFilesList = EFilesList(path, name, size, date, type, selected, isShown, sectionType)
