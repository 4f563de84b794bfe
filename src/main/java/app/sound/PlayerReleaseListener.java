/*
 * Completion callback for ClickSoundPlayer that releases and clears the owner's current player so
 * a finished sound frees its resources. The null check makes a second completion harmless.
 */
package app.sound;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final ClickSoundPlayer owner;

    public PlayerReleaseListener(ClickSoundPlayer clickSoundPlayer) {
        this.owner = clickSoundPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (owner.player != null) {
            owner.player.release();
            owner.player = null;
        }
    }
}
