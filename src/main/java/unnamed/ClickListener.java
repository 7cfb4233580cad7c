/*
 * A click listener whose kind byte picks the action. Kind 0 passes a NotificationMenuGroup to an
 * optional callback; any other kind toggles a switch and sends a notification preference along
 * with its enabled flag.
 */
package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup;

public final class ClickListener implements android.view.View.OnClickListener {

    public final Object second;

    public final Object first;

    public final byte kind;

    /**
     * Sets kind 2, so clicks take the toggle branch; only the switch and the preference are kept.
     */
    public ClickListener(SwitchMaterial switchMaterial, NotificationPreferenceHolder notificationPreferenceHolder, NotificationPreference notificationPreference) {
        this.kind = 2;
        this.first = switchMaterial;
        this.second = notificationPreference;
    }
    
    /**
     * Kind 0 expects a nullable Function1 and a NotificationMenuGroup; other kinds expect a
     * SwitchMaterial and a NotificationPreference.
     */
    public ClickListener(Object firstValue, Object secondValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public final void onClick(View v) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Function1 functionOnClick = (Function1) first;
                NotificationMenuGroup group = (NotificationMenuGroup) second;
                // A null callback makes the click do nothing.
                if (functionOnClick != null) {
                    functionOnClick.invoke(group);
                }
                return;
            default:
                SwitchMaterial switchMat = (SwitchMaterial) first;
                NotificationPreference notificationPreference = (NotificationPreference)second;
                // The switch flips before the preference is sent.
                switchMat.setChecked(!switchMat.isChecked());
                // Both branches pass the preference's current enabled value as the flag.
                if (notificationPreference.enabled) {
                    NotificationPreferenceHolder.sendNotificationPreference(notificationPreference, true);
                } else {
                    NotificationPreferenceHolder.sendNotificationPreference(notificationPreference, false);
                }
                return;
            }
        }
    }
