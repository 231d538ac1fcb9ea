/*
 * Serializable description of a feature entry: a name and description, an optional code, and four
 * int values named drawable, image, beforeImage and afterImage. Six constructors each set a
 * different subset of these fields. Any field a constructor leaves out keeps its Java default,
 * null for strings and 0 for ints. Every field also has a setter, so an instance can be completed
 * after construction.
 */
package com.branovex.backgrounderaser.model;

import java.io.Serializable;

/**
 * Implements Serializable, so a whole instance can be passed as a Serializable extra; all its
 * fields are ints or Strings.
 */
public class FeatureFocus implements Serializable {
    private int afterImage;
    private int beforeImage;
    private String code;
    private String description;
    private int drawable;
    private int image;
    private String name;

    /**
     * Sets only name and drawable; code, description, image, afterImage and beforeImage stay null
     * or 0.
     */
    public FeatureFocus(String name, int drawable) {
        this.drawable = drawable;
        this.name = name;
    }

    public FeatureFocus(String name, String description) {
        this.description = description;
        this.name = name;
    }

    public FeatureFocus(String name, String description, int drawable) {
        this.drawable = drawable;
        this.name = name;
        this.description = description;
    }

    /**
     * Sets the same fields as the three-argument form plus code; image, afterImage and beforeImage
     * stay 0.
     */
    public FeatureFocus(String code, String name, String description, int drawable) {
        this.code = code;
        this.drawable = drawable;
        this.name = name;
        this.description = description;
    }

    public FeatureFocus(String code, String name, String description, int image, int drawable) {
        this.code = code;
        this.image = image;
        this.drawable = drawable;
        this.name = name;
        this.description = description;
    }

    /**
     * The only constructor that sets afterImage and beforeImage. The int arguments come in the
     * order image, drawable, afterImage, beforeImage. Because all four are ints, swapped arguments
     * still compile.
     */
    public FeatureFocus(String code, String name, String description, int image, int drawable, int afterImage, int beforeImage) {
        this.code = code;
        this.drawable = drawable;
        this.name = name;
        this.description = description;
        this.afterImage = afterImage;
        this.beforeImage = beforeImage;
        this.image = image;
    }

    public int getAfterImage() {
        return this.afterImage;
    }

    public int getBeforeImage() {
        return this.beforeImage;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDrawable() {
        return this.drawable;
    }

    public int getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public void setAfterImage(int afterImage) {
        this.afterImage = afterImage;
    }

    public void setBeforeImage(int beforeImage) {
        this.beforeImage = beforeImage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

}
