/*
 * Links audio notification state to a player's events. The constructor stores the player and
 * creates a notification builder. It then registers one PlayerObserver, built with this
 * controller, for metadata, playing, paused, stopping and ended events. Static accessors let other
 * code read the builder and the notification info, and write the current metadata and the
 * notification info. These fields are the state shared between the controller, its observer and
 * other callers.
 */
package uk.co.quarator.smpan.audio.notification;

import unnamed.AesMediaHelper;
import unnamed.DefaultNotificationBuilder;
import unnamed.ImageTarget;
import unnamed.InteractionObserver;
import unnamed.MediaMetadata3;
import unnamed.NotificationInfo;
import unnamed.PlayerObserver;
import unnamed.ServiceController;

public class AudioNotificationController {

    private NotificationInfo notificationInfo;
    private MediaMetadata3 currentMetaData;
    private DefaultNotificationBuilder defaultNotificationBuilder;
    private InteractionObserver interactionObserver = new AesMediaHelper((byte) 27);
    private ImageTarget smp;
    private PlayerObserver observer;
    private ServiceController serviceController;

    public AudioNotificationController(ImageTarget smp, ServiceController serviceController,
                                       int notificationId, String currentTitle, String currentSubTitle){
        this.smp = smp;
        // The builder is created before setupObserver runs, so it is already set when the observer
        // is registered and can start receiving player events.
        defaultNotificationBuilder = new DefaultNotificationBuilder();

        setupObserver();
        setupUserInteractionObservable();
    }


    /**
     * One observer instance is added to all five listener lists, so removing it later means
     * removing it from each list.
     */
    private void setupObserver(){
        observer = new PlayerObserver(this);
        smp.addMetadataListener(observer);
        smp.addPlayingListener(observer);
        smp.addPausedListener(observer);
        smp.addStoppingListener(observer);
        smp.addEndedListener(observer);
    }

    private void setupUserInteractionObservable() {
        throw null;
    }

    public static DefaultNotificationBuilder getDefaultNotificationBuilder(AudioNotificationController controller) {
        return controller.defaultNotificationBuilder;
    }

    public static NotificationInfo getNotificationInfo(AudioNotificationController controller) {
        return controller.notificationInfo;
    }

    public static void setCurrentMetaData(AudioNotificationController controller, MediaMetadata3 currentMetaData) {
        controller.currentMetaData = currentMetaData;
    }

    public static void setNotificationInfo(AudioNotificationController controller, NotificationInfo notificationInfo) {
        controller.notificationInfo = notificationInfo;
    }
}
