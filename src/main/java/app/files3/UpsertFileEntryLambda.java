/*
 * Marks a file as recent in the database. A path with no row is inserted as is. A path with a row
 * has that row replaced by the given entry, which keeps the stored favourite flag and last page.
 * The given object is modified in place, so the caller sees the carried-over values and recent set
 * to true. The logic is the same as in MergeFileEntryLambda.
 */
package app.files3;

import com.evtavo.mine.database.DataBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import kotlin.Unit;
import com.evtavo.mine.database.entity.EFilesList;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class UpsertFileEntryLambda extends SuspendLambda implements BinaryAction {
    public final DataBase database;
    public final EFilesList entry;

    public UpsertFileEntryLambda(DataBase dataBase, EFilesList fileItem, Continuation continuation) {
        super(2, continuation);
        database = dataBase;
        entry = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpsertFileEntryLambda(database, entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpsertFileEntryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        DataBase dataBase = database;
        // Looked up by path, and null means the path has no row yet.
        EFilesList fileItem = dataBase.getFileDao().findFileByPath(entry.path);
        if (fileItem == null) {
            // A new row keeps the favourite and lastPage values the entry already had.
            entry.recent = true;
            dataBase.getFileDao().insertFile(entry);
        } else {
            // keep favourite and last page of the stored entry, then re-insert it as recent
            entry.favourite = fileItem.favourite;
            entry.lastPage = fileItem.lastPage;
            entry.recent = true;
            // Delete then insert, so all other columns come from the new entry. Example: a stored
            // entry with favourite true and lastPage 5 comes back as recent with favourite true
            // and page 5.
            dataBase.getFileDao().deleteByPath(entry.path);
            dataBase.getFileDao().insertFile(entry);
        }
        return Unit.INSTANCE;
    }
}
