/*
 * Runs a recording loop: it keeps pulling frames from frameCreator and passing each to recorder
 * until frameCreator.hasEnded() is true, then calls recorder.end() and then listener.
 */
package com.branovex.backgrounderaser.template.record

class RecordingOperation(
    private val recorder: Recorder,
    private val frameCreator: FrameCreator,
    private val listener: () -> Unit
) {

    private val isRecording: Boolean get() = !frameCreator.hasEnded()

    fun start() {
        // isRecording is checked again before every frame, so a creator that has already ended
        // produces no frames.
        while (isRecording) {
            with(frameCreator.generateFrame()) {
                bounds.height()
                bounds.width()
                recorder.nextFrame(this)
            }
        }

        recorder.end()
        listener()
    }

}
