// Stand-in for com.google.mlkit.vision.face.FaceDetector (ML Kit face detection, not served
// here).
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    Task<List<Face>> process(InputImage image);

    // The stand-in holds no detector resources, so there is nothing to release.
    default void close() {
    }
}
