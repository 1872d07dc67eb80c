// Stand-in for the iFLYHome SDK's recorder: 16 kHz mono 16-bit PCM from the microphone, handed to
// the data callbacks (on the main thread) with the tag of the page that asked for it.
package com.iflytek.home.sdk.record

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class Recorder(private val webViewTag: String) {

    interface RecordDataCallback {
        fun onDataCallback(webViewTag: String, data: ShortArray)
    }

    private val callbacks = CopyOnWriteArrayList<RecordDataCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var recording = false
    private var thread: Thread? = null

    fun addDataCallback(callback: RecordDataCallback) {
        callbacks.addIfAbsent(callback)
    }

    fun startRecording() {
        if (recording) {
            return
        }
        val bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        ).coerceAtLeast(FRAME_SIZE * 2)
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize
        )
        recording = true
        thread = Thread({
            try {
                audioRecord.startRecording()
                val buffer = ShortArray(FRAME_SIZE)
                while (recording) {
                    val count = audioRecord.read(buffer, 0, buffer.size)
                    if (count > 0) {
                        val data = buffer.copyOf(count)
                        // Delivered on the main thread, where the pages' WebViews live.
                        mainHandler.post { callbacks.forEach { it.onDataCallback(webViewTag, data) } }
                    } else if (count < 0) {
                        break
                    }
                }
            } catch (e: IllegalStateException) {
                // The microphone could not be opened or was taken away.
                e.printStackTrace()
            } finally {
                recording = false
                if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop()
                }
                audioRecord.release()
            }
        }, "iflyhome-recorder").apply { start() }
    }

    fun stopRecording() {
        recording = false
        thread = null
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val FRAME_SIZE = 640
    }
}
