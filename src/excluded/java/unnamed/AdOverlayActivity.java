/*
 * Wraps an activity and chooses at creation, from a one-byte overlay type, either the base ad
 * setup or an immediate finish.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class AdOverlayActivity extends BaseAdActivity
{
    public final byte overlayType;

    public AdOverlayActivity(Activity activity, byte type) {
        super(activity);
        this.overlayType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        switch (this.overlayType) {
            // Type 4 finishes the activity without calling the base onCreate, so none of the base
            // setup runs and the result code stays 4.
            case 4:
                AdLog.logVerbose("AdOverlayParcel is null or does not contain valid overlay type.");
                this.resultCode = 4;
                activity.finish();
                return;
            default:
                super.onCreate(savedInstanceState);
                return;
        }
    }
}
