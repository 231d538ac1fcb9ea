/*
 * Mutable holder for one album entry: a name, a cover, a count and a path, all kept as strings
 * exactly as they were passed in.
 */
package com.branovex.backgrounderaser.model;

public class Album {
    String albumName;
    String albumCover;
    /**
     * The count is stored as a String, so any numeric formatting or parsing is left to callers.
     */
    String albumCount;
    String albumPath;
    /**
     * Stores the four values unchanged without checking any argument, so any of them may be null.
     */
    public Album(String albumName, String albumCover, String albumCount, String albumPath){
        this.albumName = albumName;
        this.albumCover = albumCover;
        this.albumCount = albumCount;
        this.albumPath = albumPath;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public String getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(String albumCount) {
        this.albumCount = albumCount;
    }

    public String getAlbumPath() {
        return albumPath;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }
}
