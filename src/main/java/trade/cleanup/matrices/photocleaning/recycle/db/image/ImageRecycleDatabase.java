package trade.cleanup.matrices.photocleaning.recycle.db.image;

import android.content.Context;

import app.media.storage.AppEnvironment;
import app.StringDecoder;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ImageRecycleDatabase extends RoomDatabase {
    public static ImageRecycleDatabase instance;
    public static final String DATABASE_NAME = StringDecoder.decode("");

    public abstract AppEnvironment appEnvironment();

    public static ImageRecycleDatabase getInstance(final Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            }
            synchronized (ImageRecycleDatabase.class) {
                if (instance == null) {
                    RoomDatabase.Builder<ImageRecycleDatabase> builder = Room.databaseBuilder(
                            context.getApplicationContext(),
                            ImageRecycleDatabase.class,
                            DATABASE_NAME
                    );
                    builder.addMigrations(MIGRATION_1_2);
                    builder.fallbackToDestructiveMigration();
                    instance = builder.build();
                }
            }
        }
        return instance;
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Schema upgrade from version 1 to 2.
            db.execSQL(StringDecoder.decode(""));
            db.execSQL(StringDecoder.decode(""));
        }
    };
}
