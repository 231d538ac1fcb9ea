/*
 * Maps FaceImage objects to rows of one SQLite table and back, through the AppDatabase helper that
 * owns the connection. Writes go through toValues and reads through read, so both must name the
 * same six columns that CREATE_TABLE defines. AppDatabase runs CREATE_TABLE in onCreate and drops
 * TABLE by name on upgrade. Each method asks the helper for a database at call time, so the first
 * call may create the file and the table. Lookups, updates and deletes all match on the path
 * column.
 */
package com.zenrarix.Intro.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garritia.Intro.util.FaceScanStatus;
import com.zenrarix.Intro.util.model.FaceImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Face-scan results, one row per image file. The file path is the key, so scanning the same
 * file again replaces its row.
 */
public class FaceDao {
    /**
     * Package-private so AppDatabase can drop the table by this name in onUpgrade.
     */
    static final String TABLE = "face_image";
    private static final String COL_PATH = "path";
    private static final String COL_ID = "id";
    private static final String COL_DATE = "date";
    private static final String COL_START_TIME = "start_time";
    private static final String COL_DETECT_TIME = "detect_time";
    private static final String COL_STATUS = "status";

    /**
     * IF NOT EXISTS lets onCreate run against a database that already has the table; every column
     * is NOT NULL, so a FaceImage with a null path cannot be stored.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + COL_PATH + " TEXT PRIMARY KEY NOT NULL, "
            + COL_ID + " INTEGER NOT NULL, "
            + COL_DATE + " INTEGER NOT NULL, "
            + COL_START_TIME + " INTEGER NOT NULL, "
            + COL_DETECT_TIME + " INTEGER NOT NULL, "
            + COL_STATUS + " INTEGER NOT NULL)";

    /**
     * The helper, not an open connection; each method fetches a readable or writable database from
     * it per call.
     */
    private final AppDatabase database;

    FaceDao(AppDatabase database) {
        this.database = database;
    }

    /**
     * Images in which a face was found, newest first, at most limit rows.
     */
    public List<FaceImage> getAllWithLimit(int limit) {
        SQLiteDatabase db = database.getReadableDatabase();
        List<FaceImage> result = new ArrayList<>();
        // Only rows whose status equals the DETECTED code are returned, sorted and cut by SQLite;
        // for example limit 20 over 50 detected rows gives the 20 largest dates. The limit goes in
        // as text, as query expects, and try-with-resources closes the cursor even if read throws.
        try (Cursor cursor = db.query(TABLE, null, COL_STATUS + " = ?",
                new String[]{String.valueOf(FaceScanStatus.DETECTED.getStatus())},
                null, null, COL_DATE + " DESC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
        }
        return result;
    }

    /**
     * The row of the image at this path, or null when it was never scanned.
     */
    public FaceImage getById(String path) {
        SQLiteDatabase db = database.getReadableDatabase();
        try (Cursor cursor = db.query(TABLE, null, COL_PATH + " = ?", new String[]{path},
                null, null, null)) {
            // path is the primary key, so at most one row matches; moveToFirst is false when none
            // does, giving null.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    /**
     * Adds the row, replacing any row with the same path.
     */
    public void insert(FaceImage faceImage) {
        // CONFLICT_REPLACE removes the old row with the same path and writes the new one, so every
        // column comes from faceImage and nothing is kept from the previous row.
        database.getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(faceImage),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(FaceImage faceImage) {
        // Unlike insert, this writes nothing when no row has this path.
        database.getWritableDatabase().update(TABLE, toValues(faceImage), COL_PATH + " = ?",
                new String[]{faceImage.getPath()});
    }

    public void delete(FaceImage faceImage) {
        // Matches on path alone; the other fields of faceImage are not compared.
        database.getWritableDatabase().delete(TABLE, COL_PATH + " = ?",
                new String[]{faceImage.getPath()});
    }

    /**
     * Column names here must match CREATE_TABLE and read, or writes go to the wrong or a missing
     * column.
     */
    private static ContentValues toValues(FaceImage faceImage) {
        ContentValues values = new ContentValues();
        values.put(COL_PATH, faceImage.getPath());
        values.put(COL_ID, faceImage.getId());
        values.put(COL_DATE, faceImage.getDate());
        values.put(COL_START_TIME, faceImage.getStartTime());
        values.put(COL_DETECT_TIME, faceImage.getDetectTime());
        values.put(COL_STATUS, faceImage.getStatus());
        return values;
    }

    /**
     * Columns are found by name, so their order in the table does not matter; a missing column
     * makes getColumnIndexOrThrow throw. id and path go to the constructor, the other four through
     * setters.
     */
    private static FaceImage read(Cursor cursor) {
        FaceImage faceImage = new FaceImage(
                cursor.getLong(cursor.getColumnIndexOrThrow(COL_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(COL_PATH)));
        faceImage.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(COL_DATE)));
        faceImage.setStartTime(cursor.getLong(cursor.getColumnIndexOrThrow(COL_START_TIME)));
        faceImage.setDetectTime(cursor.getLong(cursor.getColumnIndexOrThrow(COL_DETECT_TIME)));
        faceImage.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
        return faceImage;
    }
}
