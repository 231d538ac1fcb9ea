package com.zenrarix.Intro.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database. It holds one table, the face-scan results (see FaceDao). One
 * instance per process, opened on the application context.
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "app_database.db";
    private static final int DATABASE_VERSION = 1;

    private static volatile AppDatabase instance;

    private final FaceDao faceDao;

    private AppDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        faceDao = new FaceDao(this);
    }

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = new AppDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public FaceDao getFaceDao() {
        return faceDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(FaceDao.CREATE_TABLE);
    }

    /**
     * Scan results can always be rebuilt from the gallery, so an upgrade drops and recreates.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + FaceDao.TABLE);
        onCreate(db);
    }
}
