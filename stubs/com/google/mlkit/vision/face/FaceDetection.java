// Stand-in for com.google.mlkit.vision.face.FaceDetection (ML Kit face detection, not served
// here). The detector it gives has no face model, so it reports that it found no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return image -> Tasks.forResult(Collections.<Face>emptyList());
    }
}
