/*
 * Collects ad requests and delivers them together after a quiet period, applying the latest shared
 * settings to each one only at delivery time. addRequest starts each request, queues it and
 * replaces the single pending flush task on SchedulerHub.scheduler. The flush runs only once no
 * new request has arrived for the configured delay. It then builds every queued request and passes
 * it to the consumer. The setters store settings under the same monitor as the queue. Every public
 * method returns at once while FeatureFlags.batchingEnabled is false.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AdRequestBatcher implements Runnable {
    public final AdResponseConsumer consumer;
    public String adUnitId;
    public AdConfig adConfig;
    public final ArrayList<AdRequest> pendingRequests = new ArrayList<>();
    public ScheduledFuture<?> flushTask;
    public AdListener adListener;
    /**
     * The value 2 means "not set": applyConfig passes adType on only when it differs from 2,
     * whereas targetingFlags, also starting at 2, is always applied.
     */
    public byte adType = 2;
    public int targetingFlags = 2;
    public String contentUrl;

    public AdRequestBatcher(AdResponseConsumer consumer) {
        this.consumer = consumer;
    }

    public synchronized void addRequest(AdRequest adRequest) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        pendingRequests.add(prepareRequest(adRequest));
        // Replacing the earlier task restarts the delay on every add; with a delay of 500 ms,
        // requests added at 0 ms and 300 ms are both delivered at about 800 ms.
        if (flushTask != null) flushTask.cancel(false);
        flushTask = SchedulerHub.scheduler.schedule(this,
                ((Integer) ConfigRegistry.instance.reader.get(ConfigKeys.BATCH_DELAY_MS)).intValue(), TimeUnit.MILLISECONDS);
    }

    private AdRequest applyConfig(AdRequest request) {
        if (adType != 2) request.setAdType(adType);
        if (!TextUtils.isEmpty(adUnitId)) request.setAdUnitId(adUnitId);
        if (!TextUtils.isEmpty(contentUrl)) {
            // A request that already reports itself ready keeps its own content URL.
            if (!request.isReady()) {
                request.setContentUrl(contentUrl);
            }
        }
        // A listener takes precedence, so when both are set the adConfig is not applied.
        if (adListener != null) {
            request.setAdListener(adListener);
        } else if (adConfig != null) {
            request.setAdConfig(adConfig);
        }
        request.setRequestFlags(targetingFlags);
        return request;
    }

    public synchronized void setAdUnitId(String value) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        if (TextUtils.isEmpty(value)) return;
        // Pattern.matches must match the whole value, so an ID that only contains a matching part
        // is rejected and the previous ID is kept.
        if (!Pattern.matches((String) ConfigRegistry.instance.reader.get(ConfigKeys.AD_UNIT_ID_PATTERN), value)) return;
        this.adUnitId = value;
    }

    public synchronized void setAdConfig(AdConfig value) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        this.adConfig = value;
    }

    public synchronized void setAdFormats(ArrayList formats) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        // The checks run in a fixed order and the first hit wins; for example, ["native",
        // "banner"] gives 3. A list with no known name leaves adType unchanged.
        if (formats.contains("banner") || formats.contains("BANNER")) { adType = 3; return; }
        if (formats.contains("interstitial") || formats.contains("INTERSTITIAL")) { adType = 4; return; }
        if (formats.contains("native") || formats.contains("NATIVE")) { adType = 8; return; }
        if (formats.contains("rewarded") || formats.contains("REWARDED")) { adType = 5; return; }
        if (formats.contains("app_open_ad")) { adType = 7; return; }
        if (formats.contains("rewarded_interstitial") || formats.contains("REWARDED_INTERSTITIAL")) { adType = 6; return; }
    }

    public synchronized void setContentUrl(String url) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        this.contentUrl = url;
    }

    public synchronized void setRequestFlags(Bundle bundle) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        this.targetingFlags = BundleParser.parseFlags(bundle);
    }

    public synchronized void setAdListener(AdListener listener) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        this.adListener = listener;
    }

    public synchronized void flushRequests() {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        if (flushTask != null) flushTask.cancel(false);
        // Settings are read here rather than when a request is added, so a setter called between
        // addRequest and the flush still affects already-queued requests.
        for (AdRequest ad : pendingRequests) consumer.accept(applyConfig(ad).build());
        pendingRequests.clear();
    }

    private AdRequest prepareRequest(AdRequest request) {
        request.start();
        return request;
    }

    public synchronized void setAdType(int type) {
        if (!((Boolean) FeatureFlags.batchingEnabled.get()).booleanValue()) return;
        // The narrowing cast keeps only the low 8 bits; for example, 258 becomes 2, which
        // applyConfig then treats as unset.
        this.adType = (byte) type;
    }

    @Override
    public final synchronized void run() { flushRequests(); }
}
