package de.ixravan.mobile;

import java.util.Observable;

/** Hands the SDK's diagnostic data to the observers the app registered (debug mode only). */
public class KMAObservableStreaming extends Observable {

    public void triggernotify(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
