/*
 * One Function1 that reacts to messages for a ScrollTrackingFragment, with kind choosing the
 * expected message and the reaction; it always returns Unit. Kinds 0 to 5 handle, in order,
 * swapping in a native error fragment, scrolling to an audience-facing page URL, scrolling to a
 * dismissal fallback URL, dispatching the reported scroll position, and forwarding settings or
 * playback messages to the parent fragment. Any other kind treats the event as a ToggleMessage.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewEventHandler implements Function1 {
    public final byte kind;
    public final ScrollTrackingFragment owner;

    public ViewEventHandler(ScrollTrackingFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object event) {
        byte kind = this.kind;
        SettingsMessage settings = SettingsMessage.INSTANCE;
        PlaybackMessage playback = PlaybackMessage.INSTANCE;
        ScrollTrackingFragment owner = this.owner;
        Unit result;
        switch (kind) {
            case 0: {
                // The event is cast to the type this kind expects, so a mismatched event throws
                // ClassCastException.
                SwapPageViewForErrorFragmentMessage message = (SwapPageViewForErrorFragmentMessage) event;
                String contentUrl = message.contentUrl;
                LinkCategory error = message.error;
                // Adds the error fragment under the NativeError tag, then asks the parent fragment
                // to refresh.
                owner.addFragmentOnce(contentUrl, "NativeError", true, (kotlin.jvm.functions.Function0) new SwitchedAction(owner, contentUrl, error, (byte) 25));
                owner.messageBus.sendToParentFragment(RefreshMessage.INSTANCE);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                AudienceFacingPageUrlMessage message = (AudienceFacingPageUrlMessage) event;
                ScrollPositionStore tracker = owner.scrollTracker;
                // Scroll kinds 1 to 3 do nothing when the fragment has no scrollTracker; kind 1
                // scrolls with false and kind 2 with true.
                if (tracker != null) {
                    AudienceFacingPageUrl url = message.url;
                    int flag = ScrollPositionStore.DEFAULT_FLAG;
                    tracker.scrollTo(url, false);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                DismissNativeFragmentMessage message = (DismissNativeFragmentMessage) event;
                ScrollPositionStore tracker = owner.scrollTracker;
                if (tracker != null) {
                    tracker.scrollTo(message.fallbackUrl, true);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                ScrollPositionStore tracker = owner.scrollTracker;
                if (tracker != null) {
                    ActionDispatcher3.dispatch(new ScrollStateAction(tracker.owner.reporter.readPosition()));
                }
                result = Unit.INSTANCE;
                break;
            }
            case 4:
                owner.messageBus.sendToParentFragment(settings);
                result = Unit.INSTANCE;
                break;
            case 5:
                owner.messageBus.sendToParentFragment(playback);
                result = Unit.INSTANCE;
                break;
            default: {
                ToggleMessage message = (ToggleMessage) event;
                boolean enabled = message.enabled;
                MessageHandlerMap bus = owner.messageBus;
                // Unlike kinds 4 and 5, this dispatches on the fragment's own bus: playback when
                // enabled, settings otherwise.
                if (enabled) {
                    bus.dispatchMessage(playback);
                } else {
                    bus.dispatchMessage(settings);
                }
                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
