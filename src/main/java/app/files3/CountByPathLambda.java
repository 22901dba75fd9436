/*
 * Reads the favourite flag stored for one path through the file DAO and hands it to the caller's
 * Consumer as a boxed Integer. The query and the callback both run inside invokeSuspend, so the
 * Consumer runs on the same thread that did the database read.
 */
package app.files3;

import com.evtavo.mine.database.DataBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import functions.Consumer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class CountByPathLambda extends SuspendLambda implements BinaryAction {
    public final DataBase database;
    public final String path;
    public final Consumer callback;

    /**
     * The argument order is database, path, continuation, callback, and create passes them back in
     * that same order.
     */
    public CountByPathLambda(DataBase dataBase, String str, Continuation continuation, Consumer callback) {
        super(2, continuation);
        this.database = dataBase;
        this.path = str;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.path;
        Consumer consumer = this.callback;
        return new CountByPathLambda(this.database, str, continuation, consumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountByPathLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The flag is an int. RemoveOrResetEntryLambda treats exactly 1 as favourite.
        Integer num = new Integer(this.database.getFileDao().getFavouriteFlag(this.path));
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}
