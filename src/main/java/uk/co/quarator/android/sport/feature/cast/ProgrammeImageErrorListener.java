/*
 * Volley's error callback for the cast service's programme image request: it logs the failure and
 * clears the image in the service's session state, which the service shares with its success
 * listener.
 */
package uk.co.quarator.android.sport.feature.cast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import uk.co.quarator.android.sport.log.Logger;

/**
 * A programme image that fails to load leaves the session without one.
 */
class ProgrammeImageErrorListener implements Response.ErrorListener {
    private final CastService service;

    ProgrammeImageErrorListener(CastService service) {
        this.service = service;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.d("CastFeature", "programme image failed - " + error);
        // The cast gives the null the Bitmap type. Unlike the success path, this does not call
        // updateNotification.
        service.sessionState.setProgrammeImage((android.graphics.Bitmap) null);
    }
}
