/*
 * Coroutine body that records a file as recent in the database, keyed by its path. invoke builds a
 * fresh task through create and runs invokeSuspend at once. invokeSuspend either inserts a new row
 * or replaces the stored one while keeping its saved state.
 */
package app.handlers;

import com.evtavo.mine.database.DataBase;
import util.CoroutineUtils;
import com.evtavo.mine.database.entity.EFilesList;
import functions.BinaryAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.ContinuationImpl;

public final class FileEntitySaveTask extends ContinuationImpl implements BinaryAction {
    public final DataBase database;
    public final EFilesList file;

    public FileEntitySaveTask(DataBase dataBase, EFilesList fileItem, Continuation continuation) {
        super(2, continuation);
        this.database = dataBase;
        this.file = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileEntitySaveTask(this.database, this.file, continuation);
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        FileEntitySaveTask fileEntitySaveTask = (FileEntitySaveTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileEntitySaveTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The path is the only key used here, for the lookup, the delete and the reinsert alike.
        EFilesList findFileByPath = this.database.getFileDao().findFileByPath(this.file.path);
        if (findFileByPath == null) {
            this.file.recent = true;
            this.database.getFileDao().insertFile(this.file);
        } else {
            // The caller's EFilesList object is changed in place. favourite and lastPage come from
            // the stored row so that the replacement keeps them, and recent is forced to true.
            EFilesList fileItem = this.file;
            fileItem.favourite = findFileByPath.favourite;
            fileItem.lastPage = findFileByPath.lastPage;
            fileItem.recent = true;
            // Deleting by path first makes the insert replace the old row instead of adding a
            // second one for the same path.
            this.database.getFileDao().deleteByPath(this.file.path);
            this.database.getFileDao().insertFile(this.file);
        }
        return Unit.INSTANCE;
    }
}
