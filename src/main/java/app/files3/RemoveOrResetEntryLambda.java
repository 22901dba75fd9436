/*
 * Takes a file off the recent list. If the stored favourite flag for its path is exactly 1, the
 * row stays and is updated with recent set to false. Otherwise the row is deleted. The entry
 * object is changed in place in both cases, so the caller sees recent, and on deletion favourite,
 * as false.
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

public final class RemoveOrResetEntryLambda extends SuspendLambda implements BinaryAction {
    public final DataBase database;
    public final EFilesList entry;

    public RemoveOrResetEntryLambda(DataBase dataBase, EFilesList fileItem, Continuation continuation) {
        super(2, continuation);
        database = dataBase;
        entry = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveOrResetEntryLambda(database, entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveOrResetEntryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        DataBase dataBase = database;
        EFilesList fileItem = entry;
        // Only the value 1 keeps the row. 0 or any other value leads to deletion.
        if (dataBase.getFileDao().getFavouriteFlag(fileItem.path) == 1) {
            fileItem.recent = false;
            // favourite is written from the in-memory entry, not re-read from the database,
            // together with recent set to false.
            dataBase.getFileDao().updateFlags(fileItem.path, fileItem.favourite, fileItem.recent);
        } else {
            fileItem.recent = false;
            // Cleared only on the object. The row itself goes away through deleteByPath.
            fileItem.favourite = false;
            dataBase.getFileDao().deleteByPath(fileItem.path);
        }
        return Unit.INSTANCE;
    }
}
