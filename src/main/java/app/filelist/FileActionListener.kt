package app.filelist

/**
 * Row actions of a FileAdapter list (its popup menu and its search filter) handed to the screen
 * that shows the list; positions index the adapter's filtered list.
 */
interface FileActionListener {
    fun onShareClick(position: Int)
    fun onDeleteClick(position: Int)
    fun onDetailClick(position: Int)
    fun onSearchResult(count: Int)
}
