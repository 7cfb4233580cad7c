/*
 * Banner view that inflates its layout into itself, then wires the advertisement text and a click
 * handler on the fullscreen view. The label can be changed later through its setter, and attached
 * records that the view has been attached at least once, since detaching only logs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class AdvertisementBannerView extends ConstraintLayout {

    public boolean attached;
    public final ConstraintLayout container;
    public final ArrayList views = new ArrayList<>();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.attached) {
            attached = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("", "detach");
    }

    /**
     * A null text throws NullPointerException before the view lookup.
     */
    public final void setAdvertisementLabel$ad_management_api_release(String text) {
        text.getClass();
        ((TextView) this.findViewById(R.id.advertisement_text)).setText(text);
    }

    public AdvertisementBannerView(Context context) {
        super(context);
        // Inflation has to come first so the findViewById calls below find their views.
        inflate(context, R.layout.video_ads_banner_view_simple, this);
        container = this.findViewById(R.id.container);
        ((TextView) this.findViewById(R.id.advertisement_text)).setTextColor(Color.parseColor(""));
        ((TextView) this.findViewById(R.id.fullscreen)).setOnClickListener(new ClickHandler(this, (byte) 3));
    }
}
