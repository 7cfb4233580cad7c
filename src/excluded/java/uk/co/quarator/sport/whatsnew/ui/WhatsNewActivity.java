package uk.co.quarator.sport.whatsnew.ui;

import android.os.Bundle;

import uk.co.quarator.sport.R;
import unnamed.BaseActivity;

/**
 * Only sets the activity_whats_new layout and reads no arguments or state.
 */
public final class WhatsNewActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);
    }
}
