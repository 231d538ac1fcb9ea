/*
 * Builds the list of on-device images for a gallery grid from the MediaStore, keeping earlier
 * selections. Each call reads the previous list to collect the paths that are still selected and
 * still exist on disk. It then queries either every image or one album, and skips rows whose file
 * is gone. Finally it refills the same shared list in place, with a camera entry first. The list
 * object is reused between calls, so callers holding a reference see it change.
 */
package com.branovex.backgrounderaser.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.branovex.backgrounderaser.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class MediaContentUtils {
    private Cursor cursor;
    ArrayList<Image> imageArrayList = new ArrayList<>();
    private Cursor cursorPhoto = null;
    private final String[] projection = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN};


    public MediaContentUtils() {
    }


    /**
     * Returns the shared imageArrayList. On thread interruption the list is returned unchanged,
     * still holding the previous load.
     */
    public ArrayList<Image> getImgFromAlbum(Activity context, String albumName, boolean isLoadAllPhoto, int numberPicture) {
        // paths of images that were selected and still exist, so the selection survives a reload
        HashSet selectedPaths = new HashSet();
        // The previous load is the only source of selection state; a fresh instance has nothing
        // selected.
        ArrayList<Image> currentImages = this.imageArrayList;
        if (currentImages != null) {
            int size = currentImages.size();
            for (int i = 0; i < size; i++) {
                Image image = this.imageArrayList.get(i);
                if (new File(image.path).exists() && image.isSelected) {
                    selectedPaths.add(image.path);
                }
            }
        }
        if (isLoadAllPhoto) {
            // The Activity manages cursors from managedQuery, so this branch never closes its
            // cursor; the album branch below closes its own.
            this.cursorPhoto = context.managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " ASC");
        } else {
            // Filters by exact album display name and sorts by date_added, while the all-photos
            // query sorts by DATE_TAKEN.
            this.cursorPhoto = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projection, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " =?", new String[]{albumName}, "date_added");
        }
        // Rows go into a temporary list so the shared list stays intact if loading is abandoned
        // midway.
        ArrayList loadedImages = new ArrayList(this.cursorPhoto.getCount());
        // Walks from the last row back to the first, so ascending sort order becomes newest-first
        // in the result.
        if (this.cursorPhoto.moveToLast()) {
            do {
                // Checked on every row so a cancelled background load stops early. The shared list
                // has not been touched yet at that point.
                if (Thread.interrupted()) {
                    if (!isLoadAllPhoto) {
                        this.cursorPhoto.close();
                    }
                    return this.imageArrayList;
                }
                long bucketId = this.cursorPhoto.getLong(this.cursorPhoto.getColumnIndex(this.projection[0]));
                String bucketName = this.cursorPhoto.getString(this.cursorPhoto.getColumnIndex(this.projection[1]));
                String path = this.cursorPhoto.getString(this.cursorPhoto.getColumnIndex(this.projection[2]));
                boolean contains = selectedPaths.contains(path);
                // A row whose file was deleted is dropped. The list can therefore be shorter than
                // getCount.
                if (new File(path).exists()) {
                    loadedImages.add(new Image(bucketId, bucketName, path, contains, false));
                }
            } while (this.cursorPhoto.moveToPrevious());
        }
        if (!isLoadAllPhoto) {
            this.cursorPhoto.close();
        }
        // The field is not private, so outside code could have set it to null.
        if (this.imageArrayList == null) {
            this.imageArrayList = new ArrayList<>();
        }
        this.imageArrayList.clear();
        // A camera placeholder always occupies index 0, so real images start at index 1.
        this.imageArrayList.add(new Image(0L, "camera", "", false, false));
        this.imageArrayList.addAll(loadedImages);
        Log.i("MediaContentUtils", "getImgFromAlbum: " + this.imageArrayList.size());
        for (int i = 0; i < this.imageArrayList.size(); i++) {
            Log.i("MediaContentUtils", "getImgFromAlbum: " + this.imageArrayList.get(i).path);
        }
        return this.imageArrayList;
    }


}
