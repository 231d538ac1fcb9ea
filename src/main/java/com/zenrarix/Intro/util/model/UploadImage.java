/*
 * Holds a single File that Gson maps to the JSON key "img".
 */
package com.zenrarix.Intro.util.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class UploadImage {
    @SerializedName("img")
    private File file;

    public UploadImage(File file) {
        this.file = file;
    }
}
