/*
 * Wraps one shared SoundPool that plays one stream at a time. The pool, volume and last stream id
 * are static, while getInstance lazily creates the single SoundPlayer. Its loaded flag turns true
 * once the sample whose id equals Workout.startedCount finishes loading, and WorkoutTimer.start
 * polls that flag before the workout begins.
 */
package app.workout;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;

import workout.Workout;

public final class SoundPlayer {
    /**
     * Shared by every instance; the constructor creates it only when it is null.
     */
    public static SoundPool soundPool;
    /**
     * Replaced whenever it or soundPool is null, and the new instance starts with loaded false.
     */
    public static SoundPlayer instance = null;
    public AudioManager audioManager;
    public static float volume;
    public static int streamId;
    /**
     * Set only by the load listener; WorkoutTimer.start checks it every 250 ms.
     */
    public boolean loaded = false;

    /**
     * Returns the sample id that play takes, at priority 1; soundPool must already exist, so
     * getInstance has to run first.
     */
    public static int load(int Id) {
        return soundPool.load(MyApplication.instance, Id, 1);
    }

    public SoundPlayer() {

        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                        .setMaxStreams(1)
                        .build();
        }

        // Each construction registers a new listener, tied to the newest instance's loaded flag.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Ready once the workout's sound has loaded successfully
                if (status == 0) {
                    // Status 0 is a successful load; loads of any other sample id leave loaded
                    // unchanged.
                    if (sampleId == Workout.startedCount) {
                        loaded = true;
                    }
                }
            }
        });

        audioManager = (AudioManager) MyApplication.instance.getSystemService(Context.AUDIO_SERVICE);

        // Read once at construction from the music stream and kept in the static volume that play
        // uses for both channels.
        float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volume = actualVolume;
    }

    public static SoundPlayer getInstance() {
        if (instance == null || soundPool == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public static void play(int Id) {
        // Plays once, without looping, at normal rate; only the newest stream id is kept.
        streamId = soundPool.play(Id, volume, volume, 1, 0, 1f);
    }
}
