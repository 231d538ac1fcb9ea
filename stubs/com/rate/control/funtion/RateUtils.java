// Stand-in for com.rate.control.funtion.RateUtils (a rate-dialog library, not served here). It
// shows a plain AlertDialog listing 1 to 5 stars and a "Maybe later" button. Picking a star
// reports onRating(stars, "") (no reason is asked); "Maybe later", or cancelling the dialog,
// reports onMaybeLater().
package com.rate.control.funtion;

import android.app.Activity;
import android.app.AlertDialog;

import com.rate.control.CallbackListener;

public class RateUtils {
    private static final String[] STARS = {"★", "★★", "★★★", "★★★★", "★★★★★"};

    private RateUtils() {
    }

    public static void showRateDialogWithReason(Activity activity, CallbackListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setItems(STARS, (dialog, which) -> listener.onRating(which + 1, ""))
                .setNegativeButton("Maybe later", (dialog, which) -> listener.onMaybeLater())
                .setOnCancelListener(dialog -> listener.onMaybeLater())
                .show();
    }
}
