/*
 * Describes one image by id, album name and path, with flags for selection and for being a sample,
 * plus a dateAdded value. It is Parcelable, but writeToParcel and the Parcel constructor carry
 * only id, albumName and path, in that order. After a round trip, isSelected and dateAdded come
 * back at their defaults, and isSample comes back false.
 */
package com.branovex.backgrounderaser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    /**
     * Rebuilds instances through the private Parcel constructor, with sample fixed to false.
     */
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {

        @Override // android.os.Parcelable.Creator
        public Image createFromParcel(Parcel parcel) {
            return new Image(parcel, false);
        }

        @Override // android.os.Parcelable.Creator
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    public String albumName;
    public long dateAdded;
    public long id;
    public boolean isSample = false;
    public boolean isSelected;
    public String path;

    public Image() {
    }

    public Image(long id, String albumName, String path, boolean isSelected, boolean isSample) {
        this.id = id;
        this.albumName = albumName;
        this.path = path;
        this.isSelected = isSelected;
        this.isSample = isSample;
    }

    /**
     * Takes boxed Longs and unboxes them, so a null id or dateAdded throws NullPointerException.
     */
    public Image(Long id, String path, Long dateAdded, boolean isSample) {
        this.id = id.longValue();
        this.path = path;
        this.dateAdded = dateAdded.longValue();
        this.isSample = isSample;
    }

    public Image(Long id, String albumName, String path) {
        this.id = id.longValue();
        this.albumName = albumName;
        this.path = path;
    }

    /**
     * Reads must follow writeToParcel's order: the long id first, then albumName, then path.
     */
    private Image(Parcel source, boolean sample) {
        this.id = source.readLong();
        this.albumName = source.readString();
        this.path = source.readString();
        this.isSample = sample;
    }

    public Image(String path, boolean isSample) {
        this.path = path;
        this.isSample = isSample;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * isSample is not included in the text.
     */
    public String toString() {
        return "Image{id=" + this.id + ", albumName='" + this.albumName + "', path='" + this.path + "', isSelected=" + this.isSelected + ", dateAdded=" + this.dateAdded + '}';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.albumName);
        dest.writeString(this.path);
    }
}
