// Stand-in for com.google.mlkit.vision.face.FaceDetectorOptions (ML Kit face detection, not
// served here). The stand-in detector has no model to tune, so the performance mode is accepted
// and ignored.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;

    private FaceDetectorOptions() {
    }

    public static class Builder {
        public Builder setPerformanceMode(int performanceMode) {
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
