/*
 * Serializable entry for one language option: a flag int, a display title, a locale string and an
 * index, plus an isChoose selection flag.
 */
package com.branovex.backgrounderaser.model;

import java.io.Serializable;

public class Language implements Serializable {
    private int flag;
    private int index;
    /**
     * The constructor does not set this field, so a new Language starts unselected (false) until
     * setChoose is called.
     */
    private boolean isChoose;
    private String locale;
    private String title;

    /**
     * The four arguments map one to one onto fields with no checks, so title or locale may be
     * null.
     */
    public Language(int flag, String title, String locale, int index) {
        this.flag = flag;
        this.title = title;
        this.locale = locale;
        this.index = index;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getIndex() {
        return this.index;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isChoose() {
        return this.isChoose;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
