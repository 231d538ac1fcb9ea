package com.talvinia.views.beforeafter;

import android.graphics.PointF;

/**
 * A 2D vector, e.g. the span between two fingers. set(PointF) comes from PointF.
 */
public class Vector2D extends PointF {

    /**
     * Signed angle in degrees by which vector1 turns to reach vector2 (positive clockwise on the
     * screen, whose y axis points down).
     */
    public static float getAngle(Vector2D vector1, Vector2D vector2) {
        double radians = Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x);
        return (float) Math.toDegrees(radians);
    }
}
