package uk.co.quarator.android.sport.bootstrap;

import android.os.Binder;

/**
 * Binder handed to clients of BootstrapService, so they can ask it to load the status.
 */
public final class BootstrapBinder extends Binder {
    private final BootstrapService service;

    public BootstrapBinder(BootstrapService service) {
        this.service = service;
    }

    public BootstrapService getService() {
        return service;
    }
}
