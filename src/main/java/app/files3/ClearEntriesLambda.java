/*
 * Calls resetRecent on the file DAO of the captured database and returns Unit. The DAO decides
 * what the reset changes in the stored rows. The call happens directly inside invokeSuspend, on
 * whatever dispatcher launched the block.
 */
package app.files3;

import com.evtavo.mine.database.DataBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class ClearEntriesLambda extends SuspendLambda implements BinaryAction {
    public final DataBase database;

    public ClearEntriesLambda(DataBase dataBase, Continuation continuation) {
        super(2, continuation);
        this.database = dataBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start, sharing the same DataBase, so the block can be launched more
        // than once.
        return new ClearEntriesLambda(this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearEntriesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        database.getFileDao().resetRecent();
        return Unit.INSTANCE;
    }
}
