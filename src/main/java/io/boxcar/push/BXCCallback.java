/*
 * Callbacks through which the push library reports the outcome of badge resets, tag fetches,
 * registration, notification tracking and unregistration, each as a success and failure pair, plus
 * notification arrival.
 */
package io.boxcar.push;

import io.boxcar.push.model.BXCNotification;

import java.util.List;

public interface BXCCallback {

    public void badgeResetSuccess();

    public void badgeResetFailed(Throwable e);

    public void getTagsSuccess( List<String> tags);

    public void getTagsFailed( Throwable e);

    public void registrationSuccess();

    public void registrationFailed( Throwable e);

    /**
     * Unlike the other events, this one has no failure counterpart.
     */
    public void notificationReceived( BXCNotification notification);

    public void trackNotificationSuccess( BXCNotification notification);

    public void trackNotificationFailed( BXCNotification notification, Throwable e);

    public void unregisterSuccess();

    public void unregisterFailed( Throwable e);

}
