package uk.co.quarator.android.sport.feature.cast;

import android.graphics.Bitmap;

import com.android.volley.Response;

/**
 * Puts the loaded programme image into the cast service's session state and its notification.
 */
class ProgrammeImageListener implements Response.Listener<Bitmap> {
    private final CastService service;

    ProgrammeImageListener(CastService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        service.sessionState.setProgrammeImage(bitmap);
        service.updateNotification();
    }
}
