/*
 * Fans ad events and ad requests out to the listener set held by the base class, wrapping each in
 * a tagged callback object before notifying.
 */
package unnamed;

import java.util.Set;

public final class AdEventListenerSet extends ContentBase implements AdEventListener {
    @Override
    public final void dispatchAdEvent(AdEvent adEvent) {
        notifyListeners(new EventCallback(adEvent, (byte) 26));
    }

    @Override
    public final void dispatchAdRequest(AdRequest adRequest) {
        notifyListeners(new RequestCallback(adRequest, (byte) 7));
    }

    public AdEventListenerSet(Set set) {
        super(set);
    }
}
