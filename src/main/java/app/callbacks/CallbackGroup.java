package app.callbacks;

import com.evtavo.mine.database.entity.EFilesList;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selector 12: a document copied into the app (an opened content URI) becomes a file record, dated
 * today and sized as the source reported, which goes to the callback that records and opens it.
 */
public final class CallbackGroup extends Lambda implements Function1 {
    public final int selector;
    public final Object a;
    public final Object b;

    public CallbackGroup(int selector, Object a, Object b) {
        super(1);
        this.selector = selector;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        File file = (File) value;
        String size = (String) this.a;
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
        EFilesList item = new EFilesList(file.getPath(), FilesKt.getNameWithoutExtension(file), size, date,
                FilesKt.getExtension(file), false, false, 0);
        return ((Function1<Object, Object>) this.b).invoke(item);
    }
}
