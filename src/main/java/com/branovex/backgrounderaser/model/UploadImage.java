/*
 * Gson model for a JSON response holding an image string, two timing values and the bounds x_min,
 * x_max, y_min and y_max, all read as strings.
 */
package com.branovex.backgrounderaser.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadImage {

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("loading_time")
    String loading_time;

    @Expose
    @SerializedName("procesing_time")
    String procesing_time;

    @Expose
    @SerializedName("x_max")
    String x_max;

    @Expose
    @SerializedName("x_min")
    String x_min;

    @Expose
    @SerializedName("y_max")
    String y_max;

    @Expose
    @SerializedName("y_min")
    String y_min;

    /**
     * Only the image and the four bounds have getters; Gson fills loading_time and procesing_time,
     * but code outside the package cannot read them.
     */
    public String getImage() {
        return this.image;
    }

    public String getX_max() {
        return this.x_max;
    }

    public String getX_min() {
        return this.x_min;
    }

    public String getY_max() {
        return this.y_max;
    }

    public String getY_min() {
        return this.y_min;
    }
}
