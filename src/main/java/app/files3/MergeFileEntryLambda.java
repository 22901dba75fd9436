/*
 * Records a file as recent. It looks the entry up by path and either inserts it as new, or
 * replaces the stored row while keeping its favourite flag and last page. The given entry object
 * is changed in place: recent always, favourite and lastPage when a row was found. The caller
 * therefore sees those values once the block has run.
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

public final class MergeFileEntryLambda extends SuspendLambda implements BinaryAction {
    public final DataBase database;
    public final EFilesList entry;

    public MergeFileEntryLambda(DataBase dataBase, EFilesList fileItem, Continuation continuation) {
        super(2, continuation);
        this.database = dataBase;
        this.entry = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeFileEntryLambda(this.database, this.entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeFileEntryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        DataBase dataBase = this.database;
        // Null means no row exists yet for this path.
        EFilesList fileItem = dataBase.getFileDao().findFileByPath(this.entry.path);
        if (fileItem == null) {
            // A first-time entry keeps whatever favourite and lastPage it arrived with.
            this.entry.recent = true;
            dataBase.getFileDao().insertFile(this.entry);
        } else {
            // keep favourite and last page of the stored entry, then re-insert it as recent
            this.entry.favourite = fileItem.favourite;
            this.entry.lastPage = fileItem.lastPage;
            this.entry.recent = true;
            // Delete then insert, rather than update, so every other column of the row comes from
            // the new entry. Example: a stored favourite at lastPage 12 that is opened again stays
            // favourite at page 12 and becomes recent.
            dataBase.getFileDao().deleteByPath(this.entry.path);
            dataBase.getFileDao().insertFile(this.entry);
        }
        return Unit.INSTANCE;
    }
}
