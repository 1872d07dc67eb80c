// Stand-in for the iFLYTEK voice platform's audio player listener under the name its callers use
// (unnamed.TrainAudioController); the player (b) calls it when a file ends or fails.
package com.iflytek.voiceplatform.a.b;

public interface a {
    void onPlayCompleted();

    void onPlayError(int what);
}
