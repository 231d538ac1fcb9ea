package com.talroza.elrino.languageopen;

/**
 * Told which language code was picked, and whether the user picked it (false when the screen
 * closed without a choice).
 */
public interface LanguageListener {
    void onLanguageSelected(String language, boolean isUserSelect);
}
