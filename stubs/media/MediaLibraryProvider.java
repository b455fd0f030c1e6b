// Stand-in for the device's media library (MediaStore's provider, authority "media"): one SQLite
// table of videos that runs and tests fill through insert and read through query, as MediaStore
// answers them. Runs and tests register it with Robolectric.setupContentProvider.
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class MediaLibraryProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
                        + " _size INTEGER, height INTEGER, duration INTEGER, _display_name TEXT,"
                        + " bucket_display_name TEXT, resolution TEXT, date_added INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert("video", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and always returns 0, whereas MediaStore removes the matching rows and
        // returns their count.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Likewise changes nothing, whereas MediaStore updates the matching rows.
        return 0;
    }
}
