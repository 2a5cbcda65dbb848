// Stand-in for the video SDK's entry point class Norvanix.
package com.norvanix.fpwcsapi;

import android.app.Activity;
import android.content.Context;

import com.norvanix.fpwcsapi.session.Session;
import com.norvanix.fpwcsapi.session.SessionOptions;

import org.webrtc.EglBase;

public class Norvanix {

    public static EglBase.Context context;
    private static Context appContext;
    private static AudioManager audioManager;

    public static void init(Context context) {
        appContext = context;
        Norvanix.context = EglBase.create().getEglBaseContext();
        audioManager = new AudioManager((android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    public static Activity getActivity() {
        return (Activity) appContext;
    }

    public static AudioManager getAudioManager() {
        return audioManager;
    }

    public static Session createSession(SessionOptions options) {
        return new Session(options);
    }

    public static class AudioManager {
        private final android.media.AudioManager audioManager;

        AudioManager(android.media.AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        public void setUseSpeakerPhone(boolean useSpeakerPhone) {
            audioManager.setSpeakerphoneOn(useSpeakerPhone);
        }
    }
}
