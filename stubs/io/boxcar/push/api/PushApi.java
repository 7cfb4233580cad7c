package io.boxcar.push.api;

import android.content.Context;

import io.boxcar.push.model.BXCRegistration;
import io.boxcar.push.model.TrackingEvent;

import java.util.List;

/**
 * Stand-in for the Boxcar push SDK's push-server API (the SDK is not served): the requests the
 * facade makes, whose results come back through the {@link ApiCallback} it sets. Only the members
 * the tree calls.
 */
public interface PushApi {

    interface ApiCallback {
        void onTrackSuccess(TrackingEvent event);

        void onTrackFailure(TrackingEvent event, Throwable t);

        void onGetTagsFailure(Throwable t);

        void onGetTagsSuccess(List<String> tags);

        void onUnregisterFailure(Throwable t);

        void onUpdateFailure(Throwable t);

        void onBadgeResetFailure(Throwable t);

        void onBadgeResetSuccess();

        void onUnregisterSuccess();

        void onUpdateSuccess();

        void onRegistrationSuccess(BXCRegistration registration);

        void onRegistrationFailure(BXCRegistration registration, Throwable t);
    }

    /** Hears the result of a link test. */
    interface LinkCallback {
        void onFailure(PushException e);
    }

    void setCallback(ApiCallback callback);

    void resetBadge(Context context) throws PushException;

    void getTags(Context context) throws PushException;

    void trackNotification(Context context, TrackingEvent event) throws PushException;

    void testLink(Context context, LinkCallback callback) throws PushException;

    void stop();
}
