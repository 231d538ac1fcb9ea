// Stand-in for the ads SDK's ResumeLoadingDialog: the dialog shown while a resume ad loads, a plain
// spinner here.
package com.ads.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class ResumeLoadingDialog extends Dialog {
    public ResumeLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
