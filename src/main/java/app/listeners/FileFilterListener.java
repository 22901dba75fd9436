package app.listeners;

import com.evtavo.mine.database.entity.EFilesList;

/**
 * What a file list tells the screen that shows it: an item was tapped, its menu or database entry
 * is wanted, a page thumbnail was picked, or the main, folder or list filters changed. The screen on
 * show registers itself in AppState.fileFilterListener. Java, so that Kotlin screens may take the
 * record as EFilesList or EFilesList?.
 */
public interface FileFilterListener {
    void onClickItem(int position);

    void fileDots(EFilesList file);

    void thumbPageClick(int position);

    void dbOperation(EFilesList file);

    void onMainFileFilters();

    void onFolderFileFilters();

    void onListFileFilters();
}
