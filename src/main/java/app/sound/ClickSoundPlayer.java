/*
 * Plays a short click sound while keeping only the newest MediaPlayer in the field. Each call
 * releases any previous player before it creates and starts a new one.
 */
package app.sound;

import android.media.MediaPlayer;

import base.BaseActivity;

import com.tvs.allwinfinance.R;

public final class ClickSoundPlayer {
    public MediaPlayer player;

    public final void playClickSound(BaseActivity baseActivity) {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.player = null;
        }
        this.player = MediaPlayer.create(baseActivity, R.raw.click_sound2);
        // Once playback ends, this listener releases the player and clears the field.
        this.player.setOnCompletionListener(new PlayerReleaseListener(this));
        this.player.start();
    }
}
