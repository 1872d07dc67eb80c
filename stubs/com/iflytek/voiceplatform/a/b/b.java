// Stand-in for the iFLYTEK voice platform's audio file player under the name its callers use
// (unnamed.TrainAudioController): a(String) plays, a() stops, b() releases, c() tells whether it
// plays, a(listener) sets the listener. Built on android.media.MediaPlayer.
package com.iflytek.voiceplatform.a.b;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class b {
    private final Context context;
    private a listener;
    private MediaPlayer player;

    public b(Context context, a listener) {
        this.context = context;
        this.listener = listener;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public void a(String path) {
        b();
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onPlayCompleted();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (listener != null) {
                    listener.onPlayError(what);
                }
                return true;
            }
        });
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            if (listener != null) {
                listener.onPlayError(MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void a() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public void b() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean c() {
        return player != null && player.isPlaying();
    }
}
