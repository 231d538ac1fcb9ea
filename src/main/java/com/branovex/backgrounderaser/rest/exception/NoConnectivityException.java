/*
 * An IOException subtype whose getMessage always returns a fixed no-network text.
 */
package com.branovex.backgrounderaser.rest.exception;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "no network connection!";
    }

}
