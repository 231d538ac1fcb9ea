// Stand-in for com.leochuan.CenterSnapHelper (the leochuan carousel library, not served here):
// snaps the item nearest the centre of the RecyclerView to its centre.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
