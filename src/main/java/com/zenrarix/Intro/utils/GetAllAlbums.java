/*
 * Builds a list of image albums from the device's MediaStore images, one entry per bucket, each
 * with the bucket name, a cover image path and the bucket's image count, sorted by name ignoring
 * case. The instance keeps the main query cursor in a field. getImgAlbumNames closes any earlier
 * cursor before running a new query and leaves the new one open when it returns. destroyCursor
 * closes the current one, so callers should call it when they are done.
 */
package com.zenrarix.Intro.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.branovex.backgrounderaser.model.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class GetAllAlbums {

    /**
     * Order matters: getImgAlbumNames reads these by index, with 0 as the bucket id, 1 as the
     * bucket name and 2 as the file path.
     */
    private final String[] projection = new String[]{MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA, };

    private Cursor cursor;

    public void destroyCursor() {
        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public Cursor getCursor() {
        return cursor;
    }

    public ArrayList<Album> getImgAlbumNames(Activity mActivity) {
        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        ArrayList<Album> listOfAllImages = new ArrayList<>();
        ArrayList<Album> tempList;
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // Rows are sorted ascending by date added and the loop below walks them from the last row,
        // so the newest image of each bucket is met first and becomes its cover.
        cursor = mActivity.getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.ImageColumns.DATE_ADDED);
        // Returns null rather than an empty list when the query gives no cursor, so callers must
        // handle both.
        if (cursor == null) return null;
        tempList = new ArrayList<>(cursor.getCount());
        Set<Long> albumSet = new HashSet<>();
        long albumId;
        String album;
        String urlImage;
        long numberOfPhotos;
        if (cursor.moveToLast()) {
            do {
                // Checks and clears the thread's interrupt flag, so a cancelled background load
                // stops early with null; the main cursor stays open in that case.
                if (Thread.interrupted()) {
                    return null;
                }
                albumId = cursor.getLong(cursor.getColumnIndex(projection[0]));
                album = cursor.getString(cursor.getColumnIndex(projection[1]));
                urlImage = cursor.getString(cursor.getColumnIndex(projection[2]));
                // Skips rows with no bucket name, rows from a bucket already added, and rows whose
                // file no longer exists. A bucket skipped for a missing file can still be added
                // later by an older row whose file exists.
                if (album != null && !albumSet.contains(albumId) && new File(urlImage).exists()) {
                    // A second query counts every image whose bucket display name equals this
                    // album's name. The count is stored in the Album as a string.
                    Cursor countPhotoCursor = mActivity.getContentResolver().query(
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                            android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?",
                            new String[]{album}, MediaStore.Images.ImageColumns.DATE_ADDED);
                    numberOfPhotos = countPhotoCursor.getCount();
                    tempList.add(new Album(album, urlImage, numberOfPhotos + "", ""));
                    albumSet.add(albumId);
                    countPhotoCursor.close();
                }
            } while (cursor.moveToPrevious());
        }
        listOfAllImages.clear();
        listOfAllImages.addAll(tempList);
        Collections.sort(listOfAllImages, new Comparator<Album>() {
            @Override
            public int compare(Album o1, Album o2) {
                return o1.getAlbumName().compareToIgnoreCase(o2.getAlbumName());
            }
        });
        return listOfAllImages;
    }
}
