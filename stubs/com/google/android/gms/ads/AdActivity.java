// Stand-in for Google Mobile Ads' AdActivity, the activity that shows full-screen ads. Ads never
// show here, so nothing starts it; the app names it only to keep ads off its own screens.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
