package uk.co.quarator.android.sport.feature.radio.ui;

import android.os.Bundle;

import uk.co.quarator.android.sport.BaseActivity;

/**
 * The radio playback notification's target: opens the radio screen and closes.
 */
public class RadioNotificationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFeature("radio", true);
        finish();
    }
}
