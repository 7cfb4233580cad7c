package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The wrap page button's click (ComposeHelpers2.PortraitVideoPlaybackWrap, kind 0): hands the
 * page's onEvent a WrapPageOnwardJourneyTapped with the button's shown text and the destination
 * its state names. The kind byte is kept as the callers pass it; only kind 0 is built.
 */
public final class ButtonClickLambda implements Function0<Unit> {
    public final Function1 onEvent;
    public final String buttonText;
    public final WrapPageTitleUiState state;
    public final byte kind;

    public ButtonClickLambda(Function1 onEvent, String buttonText, WrapPageTitleUiState state, byte kind) {
        this.onEvent = onEvent;
        this.buttonText = buttonText;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onEvent.invoke(new WrapPageOnwardJourneyTapped(buttonText, state.button.destination));
        return Unit.INSTANCE;
    }
}
