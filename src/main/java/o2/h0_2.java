package o2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.ResultKt;

/**
 * Statics the code calls under one obfuscated name: u opens a Room database builder, D and r are
 * Kotlin's Result helpers.
 */
public final class h0_2 {

    private h0_2() {
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> u(Context context, Class<T> databaseClass, String name) {
        return new DatabaseBuilder<>(Room.databaseBuilder(context, databaseClass, name));
    }

    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * The Room builder as the callers drive it: c() drops the rows on a schema change, j = true
     * allows queries on the main thread, b() builds the database.
     */
    public static final class DatabaseBuilder<T extends RoomDatabase> {
        public final RoomDatabase.Builder<T> builder;
        public boolean j;

        public DatabaseBuilder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public void c() {
            this.builder.fallbackToDestructiveMigration();
        }

        public T b() {
            if (this.j) {
                this.builder.allowMainThreadQueries();
            }
            return this.builder.build();
        }
    }
}
