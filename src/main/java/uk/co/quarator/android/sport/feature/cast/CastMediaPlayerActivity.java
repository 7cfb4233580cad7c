/*
 * A screenless activity that starts a cast connection and then closes itself on every resume. If
 * the launching intent has a castDeviceId extra, the cast feature gets a new
 * CastDeviceConnectionListener and connects to that device.
 */
package uk.co.quarator.android.sport.feature.cast;

import android.content.Intent;

import uk.co.quarator.android.sport.BaseActivity2;
import uk.co.quarator.android.sport.feature.FeatureRegistry;

public class CastMediaPlayerActivity extends BaseActivity2 {

   private boolean hasCastDeviceId(Intent intent) {
        return intent != null && intent.hasExtra("castDeviceId");
    }

    private void startCasting(Intent intent) {
        CastController castFeature = (CastController) FeatureRegistry.getFeature("cast");
        String castDeviceId = intent.getStringExtra("castDeviceId");
        // hasCastDeviceId only checks that the key exists, so a key holding null still arrives
        // here and is skipped.
        if (castDeviceId != null) {
            castFeature.setConnectionListener(new CastDeviceConnectionListener(this));
            castFeature.connect(castDeviceId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasCastDeviceId(getIntent()))  {
            startCasting(getIntent());
        }
        // This activity's job is now complete.
        finish();
    }
}
