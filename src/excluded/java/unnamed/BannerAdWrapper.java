/*
 * Wraps a banner ad view for the shared ad-wrapper base. It holds the view, loader, reporter,
 * presenter and the web view that receives size config, and it answers size, view and render
 * queries. Size comes from three sources in order: a size stored through applySize, then the
 * view's live dimensions when the response carries a label containing "FirstParty", then the
 * response's first listed size. destroy hands release work to the injected executor before the
 * base teardown runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

public final class BannerAdWrapper extends AdWrapperBase {

    public final Context context;
    /**
     * Stays null until applySize succeeds, and while it is null getSize falls back to the
     * response.
     */
    public AdSize adSize;
    public final View adView;
    public final AdWebView listener;
    public final AdSizeInfo fallbackSize;
    public final AdLoader adLoader;
    public final AdReporter reporter;
    public final AdPresenter presenter;
    public final EventSink eventSink;
    public final Executor executor;

    public BannerAdWrapper(
            ContentClient contentClient, Context context,
            AdSizeInfo fallbackSize, View adView,
            AdWebView listener, AdLoader adLoader,
            AdReporter reporter, AdPresenter presenter,
            EventSink eventSink, Executor executor
    ) {
        super(contentClient);
        this.context = context;
        this.adView = adView;
        this.listener = listener;
        this.fallbackSize = fallbackSize;
        this.adLoader = adLoader;
        this.reporter = reporter;
        this.presenter = presenter;
        this.eventSink = eventSink;
        this.executor = executor;
    }

    @Override
    public void destroy() {
        // Release runs on the executor, so it may still be pending when super.destroy returns.
        ReleaseTask task = new ReleaseTask(this, (byte) 28);
        executor.execute(task);
        super.destroy();
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public RenderedAd getRenderedAd() {
        RenderedAd renderedAd;
        // A render failure is not propagated; the caller gets null instead.
        try {
            renderedAd = adLoader.createRenderedAd();
        } catch (AdRenderException e) {
            renderedAd = null;
        }
        return renderedAd;
    }

    @Override
    public AdSizeInfo getSize() {
        if (adSize != null) {
            if (adSize.isFluid) {
                // A fluid size is reported as width -3, height 0 and the fluid flag, not as the
                // stored dimensions.
                return new AdSizeInfo(-3, 0, true);
            } else {
                int width = adSize.width;
                int height = adSize.height;
                return new AdSizeInfo(width, height, false);
            }
        }

        AdResponse response = this.response;
        // This applies only when label checking is on. A matching label makes adView's current
        // on-screen size win, so a view that has not been laid out yet gives 0 by 0.
        if (response.labelCheckEnabled) {
            for (String labelText : response.labels) {
                if (labelText != null && labelText.contains("FirstParty")) {
                    int width = adView.getWidth();
                    int height = adView.getHeight();
                    return new AdSizeInfo(width, height, false);
                }
            }
        }
        // Assumes response.sizes is non-empty; an empty list throws here.
        return response.sizes.get(0);
    }

    @Override
    public AdSizeInfo getFallbackSize() {
        return fallbackSize;
    }

    @Override
    public void updatePresenter() {
        presenter.update();
    }

    @Override
    public void applySize(FrameLayout container, AdSize adSize) {
        // If either the container or the web view is null, nothing changes, including the stored
        // size.
        if (container != null) {
            if (listener != null) {
                AdConfig adSize2 = AdConfig.fromAdSize(adSize);
                listener.setAdConfig(adSize2);
                container.setMinimumHeight(adSize.minHeight);
                container.setMinimumWidth(adSize.minWidth);
                this.adSize = adSize;
            }
        }
    }
}
