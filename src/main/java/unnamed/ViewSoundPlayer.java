/*
 * Plays the standard click sound through the wrapped View; 0 is SoundEffectConstants.CLICK.
 */
package unnamed;

import android.view.View;

public final class ViewSoundPlayer implements SoundPlayer
{
    public final View view;
    
    public ViewSoundPlayer(final View view) {
        this.view = view;
    }
    
    @Override
    public final void playClickSound() {
        this.view.playSoundEffect(0);
    }
}
