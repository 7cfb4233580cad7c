/*
 * Shows the what's-new screen by setting its layout on creation, with no further behaviour.
 */
package uk.co.quarator.sport.whatsnew.ui;

import android.os.Bundle;

import uk.co.quarator.android.sport.R;
import androidx.appcompat.app.AppCompatActivity;

public final class WhatsNewActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);
    }
}
