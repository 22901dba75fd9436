package storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * A Room database builder under the names RenameFileListener uses: configure() drops the rows on a
 * schema change, enabled = true allows queries on the main thread, build() builds the database.
 */
public final class DatabaseFactory<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;
    public boolean enabled;

    public DatabaseFactory(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> DatabaseFactory<T> newBuilder(Context context, Class<T> databaseClass, String name) {
        return new DatabaseFactory<>(Room.databaseBuilder(context, databaseClass, name));
    }

    public void configure() {
        this.builder.fallbackToDestructiveMigration();
    }

    public T build() {
        if (this.enabled) {
            this.builder.allowMainThreadQueries();
        }
        return this.builder.build();
    }
}
