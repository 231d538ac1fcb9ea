/*
 * Maps a URL or path to a MIME type by its file extension, returning null when no type is known.
 */
package com.zenrarix.Intro.utils;

import android.webkit.MimeTypeMap;

public class Utils {

    public static String getMIMEType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
