// Stand-in for com.rate.control.CallbackListener (a rate-dialog library, not served here).
package com.rate.control;

public interface CallbackListener {
    void onMaybeLater();

    void onRating(float rating, String feedback);
}
