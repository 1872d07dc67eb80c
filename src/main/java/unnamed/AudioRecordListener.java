/*
 * Forwards recorded audio chunks to its recorder and drops them once the recorder's stop flag is
 * set; on a read error it reports code 609, stops recording and releases the encoder.
 */
package unnamed;

class AudioRecordListener implements AudioRecordCallback {
    final AudioRecorder recorder;

    AudioRecordListener(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onStart() {
        Logger.log("AudioRecord", "startReadData()");
    }

    @Override
    public void onData(byte[] audioData, int readLength) {
        Logger.log("AudioRecord", "hasRecordData()| len= " + readLength);

        // Checked on every chunk, so data that arrives after a stop request is logged and
        // discarded.
        if (recorder.stopRecFlag) {
            Logger.log("AudioRecord", "hasRecordData()| mStopRecFlag = true, not add data");
            return;
        }

        // Copies only the first readLength bytes into a new array, so a 1024-byte buffer with
        // readLength 320 hands 320 bytes to write.
        byte[] trimBuffer = new byte[readLength];
        System.arraycopy(audioData, 0, trimBuffer, 0, readLength);
        recorder.write(3, trimBuffer);
    }

    @Override
    public void onError() {
        Logger.log("AudioRecord", "onError()");
        // The steps run in order: report the error with the session and request ids, then stop
        // recording, then release the encoder.
        ErrorReporter.report(recorder.sessionId, recorder.requestId, "609");
        recorder.stopRecording();
        recorder.encoder.release();
    }
}
