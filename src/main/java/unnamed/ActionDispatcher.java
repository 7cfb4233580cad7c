/*
 * Turns UI callbacks from a playback page into events passed to onEvent, with the kind byte
 * choosing the event. Kind 0 reports a player impression, 1 a reaction tap, 2 a setting toggle,
 * and any other kind a mute toggle. Every case takes the clip id from the page state captured at
 * construction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.LayoutInfo;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    public final byte kind;
    public final Function1 onEvent;
    public final PlaybackPageUiState state;

    public ActionDispatcher(Function1 function1, PlaybackPageUiState playbackPageUiState, byte b) {
        this.kind = b;
        this.onEvent = function1;
        this.state = playbackPageUiState;
    }

    public final Object invoke(Object obj) {
        byte b = this.kind;
        PlaybackPageUiState playbackPageUiState = this.state;
        Function1 function1 = this.onEvent;
        switch (b) {
            case 0:
                ((LayoutInfo) obj).getClass();
                // The item index is shifted by one, so the first page (index 0) is reported as 1,
                // alongside the total page count.
                function1.invoke(new PlayerImpression(playbackPageUiState.clipId, playbackPageUiState.itemIndex + 1, playbackPageUiState.totalPages, playbackPageUiState.recAlg));
                return Unit.INSTANCE;
            case 1:
                ((ReactionUiState) obj).getClass();
                HeartIcon heartIcon = HeartIcon.HEART;
                function1.invoke(new ReactionButtonTapped(playbackPageUiState.clipId, (ReactionUiState) obj));
                return Unit.INSTANCE;
            case 2:
                // The argument must be a Boolean here and in the default case; any other type
                // fails the cast.
                function1.invoke(new SettingToggled(((Boolean) obj).booleanValue(), playbackPageUiState.clipId));
                return Unit.INSTANCE;
            default:
                function1.invoke(new MuteToggled(((Boolean) obj).booleanValue(), playbackPageUiState.clipId));
                return Unit.INSTANCE;
        }
    }
}
