/*
 * Wraps an ad view in a banner and reports to one two-argument callback. addAdView builds an
 * AdvertisementBannerView from the holder's context, places the ad view in the banner's
 * ConstraintLayout, sets a label when one is given, and passes the banner as the first argument.
 * onVisibility passes only an Integer, as the second argument.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

public final class AdViewInserter extends DerivedStateBase {
    public final NotificationBuilderHelper contextHolder;
    public final DisplayAdRequestConfig adInfo;
    public final ComposeLambda5 callback;

    public AdViewInserter(NotificationBuilderHelper contextHolder, DisplayAdRequestConfig adInfo, ComposeLambda5 callback) {
        this.contextHolder = contextHolder;
        this.adInfo = adInfo;
        this.callback = callback;
    }

    @Override
    public final void onVisibility(int i) {
        Integer value = i;
        this.callback.invoke(null, value);
    }

    @Override
    public final void addAdView(AdContentView adView) {
        // Calling getClass() on the context is a null check, so a missing context fails here
        // before any view is built.
        Context context = (Context) contextHolder.context;
        context.getClass();
        AdvertisementBannerView bannerView = new AdvertisementBannerView(context);
        adView.setId(R.id.ad_item_view);
        adView.setTag("gama_ad_view");
        adView.setLayoutParams(new ViewLayoutParams());
        ConstraintLayout constraintLayout = bannerView.container;
        constraintLayout.addView(adView);
        LayoutConstraints constraints = new LayoutConstraints();
        // The set starts from the container's present constraints, so applying it keeps the other
        // children as they were and adds only the ad view's three connections.
        constraints.copyFrom(constraintLayout);
        constraints.connect(adView.getId(), 3, R.id.top_ad_container, 3);
        constraints.connect(adView.getId(), 6, R.id.ad_parent_view, 6);
        constraints.connect(adView.getId(), 7, R.id.ad_parent_view, 7);
        constraints.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
        String str = adInfo.advertisementLabel;
        // A blank label, empty or whitespace only, is not set on the banner.
        if (!StringsKt.isBlank(str)) {
            bannerView.setAdvertisementLabel$ad_management_api_release(str);
        }
        // The banner goes in the first argument with null second, the reverse of onVisibility,
        // which fills only the second.
        callback.invoke(bannerView, null);
    }
}
