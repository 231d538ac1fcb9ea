/*
 * Gson request body that carries an image string, a user id and a country under the JSON keys img,
 * uid and country.
 */
package com.branovex.backgrounderaser.model;

import com.google.gson.annotations.SerializedName;

public class ObjectBodyData {

    @SerializedName("country")
    private String country;

    @SerializedName("img")
    private String img;

    @SerializedName("uid")
    private String uid;

    public ObjectBodyData(String img, String uid, String country) {
        this.img = img;
        this.uid = uid;
        this.country = country;
    }

}
