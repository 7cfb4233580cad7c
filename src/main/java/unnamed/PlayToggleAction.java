/*
 * Click handler for a VideoPlayer that also reports each tap to onEvent with the current clip's id
 * and keeps the playing state in step. Mode 0 toggles according to playing, mode 1 always pauses,
 * and any other mode always plays.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayToggleAction implements Function0 {
    public final byte mode;
    public final VideoPlayer player;
    public final Function1 onEvent;
    public final PlaybackPageUiState state;
    public final MutableState playing;

    public PlayToggleAction(VideoPlayer videoPlayer, Function1 function1, PlaybackPageUiState playbackPageUiState, MutableState mutableValueState, byte mode) {
        this.mode = mode;
        this.player = videoPlayer;
        this.onEvent = function1;
        this.state = playbackPageUiState;
        this.playing = mutableValueState;
    }

    /**
     * Each branch calls the player first, then onEvent, and updates playing last.
     */
    @Override
    public final Object invoke() {
        VideoPlayer controls = this.player;
        switch (this.mode) {
            case 0:
                PlaybackPageUiState playbackPageUiState = this.state;
                MutableState mutableValueState = this.playing;
                String clipId = playbackPageUiState.clipId;
                if (((Boolean) mutableValueState.getValue()).booleanValue()) {
                    controls.pause();
                    this.onEvent.invoke(new PauseTapped(clipId));
                } else {
                    controls.play();
                    this.onEvent.invoke(new PlayTapped(clipId));
                }
                // The flip re-reads playing instead of reusing the value checked above, so a
                // change made by onEvent in between is what gets inverted; when nothing else
                // touched it, true before the tap becomes false after it.
                mutableValueState.setValue(Boolean.valueOf(!((Boolean) mutableValueState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                controls.pause();
                this.onEvent.invoke(new PauseTapped(this.state.clipId));
                this.playing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                controls.play();
                this.onEvent.invoke(new PlayTapped(this.state.clipId));
                this.playing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
