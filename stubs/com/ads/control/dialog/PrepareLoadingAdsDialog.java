// Stand-in for the ads SDK's PrepareLoadingAdsDialog: the "loading ad" dialog shown before a
// full-screen ad, a plain spinner here.
package com.ads.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class PrepareLoadingAdsDialog extends Dialog {
    public PrepareLoadingAdsDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
