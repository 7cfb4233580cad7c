/*
 * Runs one of several notification-screen actions against a homepage controller, chosen by
 * actionId. Action 0 refreshes the controller. The other actions treat the controller's secondary
 * slot as a PlayServicesViewModel and, by id, open the app's notification settings, open the
 * group-notification screen, check Google Play services, or route to the Play Store page for
 * Google Play services.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Result;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup;
import uk.co.quarator.android.sport.mvvm.notification.group.GroupNotificationActivity;

public final class NotificationActions implements Function0 {
    public final byte actionId;
    public final HomepageController homepageController;

    public NotificationActions(HomepageController homepageController, byte b) {
        this.actionId = b;
        this.homepageController = homepageController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object failure;
        HomepageController homepageController = this.homepageController;
        byte b = this.actionId;
        // This stays null unless the current state is a success state, which is the only state in
        // which case 2 launches anything.
        ManageNotificationViewSuccessState manageNotificationSuccessState = null;
        switch (b) {
            case 0:
                homepageController.refresh();
                return Unit.INSTANCE;
            case 1:
                PlayServicesViewModel playServicesViewModel = (PlayServicesViewModel) homepageController.secondary;
                EventBatch3 eventBatch3 = playServicesViewModel.scheduler;
                Activity activity = (Activity) ((ActivityHolder) eventBatch3.holder).activity;
                // With no held activity, no settings screen opens, but the click is still tracked
                // below.
                if (activity != null) {
                    String packageName = activity.getPackageName();
                    // On SDK 36 and above the promotion-settings screen is tried first, with the
                    // package name as an extra.
                    if (eventBatch3.sdkVersion >= 36) {
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        try {
                            // startActivity throws ActivityNotFoundException when nothing handles
                            // the action.
                            activity.startActivity(intent);
                            failure = Unit.INSTANCE;
                        } catch (ActivityNotFoundException e) {
                            // The failure is captured as a Result value instead of propagating, so
                            // the fallback below can test it.
                            failure = ResultKt.createFailure(e);
                        }
                        // Fall back to the general settings screen when the promotion screen is missing
                        if (failure instanceof Result.Failure) {
                            Intent buildSettingsIntent = eventBatch3.buildSettingsIntent(activity, packageName);
                            try {
                                activity.startActivity(buildSettingsIntent);
                            } catch (ActivityNotFoundException ignored) {
                                // no settings screen available
                            }
                        }
                    } else {
                        // Below SDK 36, the settings intent built by buildSettingsIntent is used
                        // directly.
                        Intent buildSettingsIntent2 = eventBatch3.buildSettingsIntent(activity, packageName);
                        try {
                            activity.startActivity(buildSettingsIntent2);
                        } catch (ActivityNotFoundException ignored) {
                            // no settings screen available
                        }
                    }
                }
                // Tracking runs whether or not an activity existed or a screen opened.
                AnalyticsSender.track(playServicesViewModel.configuration.appId, "click", "app-notifications-deeplink", null, 12);
                return Unit.INSTANCE;
            case 2:
                PlayServicesViewModel playServicesViewModel2 = (PlayServicesViewModel) homepageController.secondary;
                ManageNotificationViewState viewState = playServicesViewModel2.currentState;
                // Any other state leaves the local null, so nothing is launched.
                if (viewState instanceof ManageNotificationViewSuccessState) {
                    manageNotificationSuccessState = (ManageNotificationViewSuccessState) viewState;
                }
                if (manageNotificationSuccessState != null) {
                    NotificationMenuGroup notificationMenuGroup = manageNotificationSuccessState.notificationMenuGroup;
                    Activity activity2 = (Activity) ((ActivityHolder) playServicesViewModel2.scheduler.holder).activity;
                    // The group screen opens only when an activity is held; otherwise the action
                    // silently does nothing.
                    if (activity2 != null) {
                        int i = GroupNotificationActivity.defaultCode;
                        Intent intent2 = new Intent(activity2, GroupNotificationActivity.class);
                        // The menu group from the success state travels under the GROUP_KEY extra.
                        intent2.putExtra("GROUP_KEY", notificationMenuGroup);
                        activity2.startActivity(intent2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ((PlayServicesViewModel) homepageController.secondary).checkGooglePlayServices();
                return Unit.INSTANCE;
            default:
                // The controller is read from the scheduler's homepage slot to resolve the Play
                // Store URL into a route.
                Route action = ((HomepageController) ((PlayServicesViewModel) homepageController.secondary).scheduler.homepage)
                        .resolve("https://play.google.com/store/apps/details?id=com.google.android.gms");
                if (action != null) {
                    ActionDispatcher3.dispatch(action);
                } else {
                    // An unresolved URL dispatches the UNKNOWN tag instead, so one dispatch always
                    // happens.
                    ActionDispatcher3.dispatch(StringTag.UNKNOWN);
                }
                return Unit.INSTANCE;
        }
    }
}
