/*
 * Saves a file entry to the database as a coroutine body and marks it recent. invoke creates a
 * fresh instance bound to the given continuation and runs invokeSuspend once. That step looks the
 * file up by path, then either inserts it or replaces the stored row while carrying over its
 * favourite flag and last page.
 */
package app.files3;

import com.evtavo.mine.database.DataBase;

import util.CoroutineUtils;
import app.files.FileDao;
import com.evtavo.mine.database.entity.EFilesList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileRecordUpserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBase database;
    public final EFilesList file;

    public FileRecordUpserter(DataBase dataBase, EFilesList fileItem, Continuation continuation) {
        super(2, continuation);
        this.database = dataBase;
        this.file = fileItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileRecordUpserter(this.database, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileRecordUpserter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        DataBase dataBase = this.database;
        FileDao fileDao = dataBase.getFileDao();
        EFilesList fileItem = this.file;
        EFilesList findFileByPath = fileDao.findFileByPath(fileItem.path);
        // With no stored row for this path, the entry is inserted as given, apart from recent
        // being set.
        if (findFileByPath == null) {
            fileItem.recent = true;
            dataBase.getFileDao().insertFile(fileItem);
        } else {
            // keep the stored favourite flag and last page when replacing the record
            fileItem.favourite = findFileByPath.favourite;
            fileItem.lastPage = findFileByPath.lastPage;
            fileItem.recent = true;
            // Delete then insert, rather than an in-place update, so the new row takes every other
            // field from the passed entry; that passed object is itself mutated above.
            dataBase.getFileDao().deleteByPath(fileItem.path);
            dataBase.getFileDao().insertFile(fileItem);
        }
        return Unit.INSTANCE;
    }
}
