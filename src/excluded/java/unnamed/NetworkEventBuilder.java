/*
 * Collects the fields of one network request event behind synchronized setters and turns them into
 * a single StreamSegmentInfo. The setters return the builder so calls can be chained. reset()
 * captures device status and orientation, start() records the start time, and build() fills in
 * either of these if it was not done earlier before it creates the result. Error details and the
 * token are kept only while the REPORT_DETAILS_ENABLED flag is on. Once build() has run, later
 * calls return null, so each builder produces one event.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

public final class NetworkEventBuilder implements RequestBuilder {

    /**
     * Elapsed-realtime milliseconds from the last captureDeviceState call, and 0 until that call.
     */
    public long deviceStateTime;

    /**
     * Elapsed-realtime milliseconds set by recordStartTime; -1 means not yet recorded, and build()
     * checks for that.
     */
    public long startTime;

    public boolean enabled;

    /**
     * Stored as a byte, so setRetryCount truncates values outside -128 to 127, for example 300
     * becomes 44; it starts at 2.
     */
    public byte retryCount;

    /**
     * Coded orientation: 2 at first, then 4 for landscape or 3 for any other orientation once
     * captureDeviceState finds a Configuration.
     */
    public int orientation;

    public int deviceStatus;

    public String primaryId;

    public String secondaryId;

    public String host;

    public String path;

    public int status;

    public String errorSummary;

    public String errorHash;

    public String token;

    /**
     * Set by the first build() so that the builder yields only one StreamSegmentInfo.
     */
    public boolean built;

    /**
     * True once captureDeviceState has run; isActive reports it and build() reads it to decide
     * whether to capture.
     */
    public boolean deviceStateCaptured;
    public final Context context;
    public final int sdkVersion;

    public NetworkEventBuilder(Context context, int sdkVersion) {
        this.deviceStateTime = 0L;
        this.startTime = -1L;
        this.enabled = false;
        this.retryCount = (byte) 2;
        this.orientation = 2;
        this.deviceStatus = 0;
        this.primaryId = "";
        this.secondaryId = "";
        this.host = "";
        this.path = "";
        this.status = 2;
        this.errorSummary = "";
        this.errorHash = "";
        this.token = "";
        this.built = false;
        this.deviceStateCaptured = false;
        this.context = context;
        this.sdkVersion = sdkVersion;
    }

    public final synchronized void captureDeviceState() {
        this.deviceStatus = AppTime.INSTANCE.deviceInfo.getStatus(this.context);
        // Set back to 2 first, so a missing Resources or Configuration leaves the starting value
        // and not an earlier capture's result.
        this.orientation = 2;
        Resources resources = this.context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // 4 for landscape, 3 otherwise
                this.orientation = configuration.orientation == 2 ? 4 : 3;
            }
        }
        // The capture time comes from the same elapsed-realtime clock as startTime, so the two can
        // be compared.
        this.deviceStateTime = SystemClock.elapsedRealtime();
        this.deviceStateCaptured = true;
    }

    public final synchronized void recordStartTime() {
        AppTime.INSTANCE.getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final RequestBuilder setHost(String host) {
        synchronized (this) {
            this.host = host;
        }
        return this;
    }

    @Override
    public final RequestBuilder setConfig(AdConfig adConfig) {
        synchronized (this) {
            IBinder iBinder = adConfig.binder;
            if (iBinder != null) {
                // The binder is cast directly to RemoteAdInfo, so a binder of any other class
                // throws ClassCastException while the lock is held.
                RemoteAdInfo adInfo = (RemoteAdInfo) iBinder;
                String primary = adInfo.primaryId;
                // Null or empty ids are skipped, so each id field keeps its earlier value instead
                // of being blanked.
                if (!TextUtils.isEmpty(primary)) {
                    this.primaryId = primary;
                }
                String secondary = adInfo.secondaryId;
                if (!TextUtils.isEmpty(secondary)) {
                    this.secondaryId = secondary;
                }
            }
        }
        return this;
    }

    @Override
    public final RequestBuilder setPath(String path) {
        synchronized (this) {
            this.path = path;
        }
        return this;
    }

    @Override
    public final RequestBuilder setRetryCount(int retryCount) {
        synchronized (this) {
            this.retryCount = (byte) retryCount;
        }
        return this;
    }

    @Override
    public final RequestBuilder setStatus(int status) {
        synchronized (this) {
            this.status = status;
        }
        return this;
    }

    @Override
    public final RequestBuilder setMode(ResponseHolder holder) {
        synchronized (this) {
            // The header identifier replaces primaryId, and then the first response with a
            // non-empty identifier sets secondaryId; for responses with ids "", "a" and "b" the
            // result is "a", because the loop stops there.
            if (!TextUtils.isEmpty(((ResponseHeader) holder.secondary).identifier)) {
                this.primaryId = ((ResponseHeader) holder.secondary).identifier;
            }
            for (AdResponse adResponse : (List<AdResponse>) holder.primary) {
                if (!TextUtils.isEmpty(adResponse.identifier)) {
                    this.secondaryId = adResponse.identifier;
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final RequestBuilder setError(Throwable th) {
        synchronized (this) {
            BooleanFlag booleanFlag = FlagKeys.REPORT_DETAILS_ENABLED;
            AppServices appServices = AppServices.INSTANCE;
            // Details are stored only while the flag read through appServices.timer is true; when
            // it is false the throwable leaves both error fields unchanged.
            if (((Boolean) appServices.timer.getValue(booleanFlag)).booleanValue()) {
                // SHA-256 of the full stack trace text, with a null hash result turned into the
                // empty string.
                String hash = HashUtil.hash(ThrowableUtil.getStackTraceString(th), "SHA-256");
                if (hash == null) {
                    hash = "";
                }
                this.errorHash = hash;
                String stackTrace = ThrowableUtil.getStackTraceString(th);
                // Splits the trace on newline characters, so next() on the iterator gives the text
                // before the first line break.
                TextSplitter splitter = TextSplitter.create(new SingleCharMatcher('\n'));
                // Throws NullPointerException if the trace string is null, before any splitting
                // starts.
                stackTrace.getClass();
                // keeps only the first line of the stack trace
                this.errorSummary = (String) ((SplitIterator) ((SplitStrategy) splitter.strategy).iterator(splitter, stackTrace)).next();
            }
        }
        return this;
    }

    @Override
    public final RequestBuilder setToken(String token) {
        synchronized (this) {
            BooleanFlag booleanFlag = FlagKeys.REPORT_DETAILS_ENABLED;
            AppServices appServices = AppServices.INSTANCE;
            // Same flag gate as setError: with the flag off, the token keeps its previous value,
            // which starts as empty.
            if (((Boolean) appServices.timer.getValue(booleanFlag)).booleanValue()) {
                this.token = token;
            }
        }
        return this;
    }

    @Override
    public final RequestBuilder reset() {
        // Only device status, orientation and the capture time are refreshed; every other field
        // keeps its value.
        captureDeviceState();
        return this;
    }

    @Override
    public final RequestBuilder start() {
        recordStartTime();
        return this;
    }

    @Override
    public final synchronized boolean isActive() {
        return this.deviceStateCaptured;
    }

    @Override
    public final RequestBuilder setEnabled(boolean enabled) {
        synchronized (this) {
            this.enabled = enabled;
        }
        return this;
    }

    @Override
    public final boolean isReady() {
        // A null or empty host counts as not ready, and host starts as empty.
        return !TextUtils.isEmpty(this.host);
    }

    @Override
    public final StreamSegmentInfo build() {
        synchronized (this) {
            // A second call returns null instead of building another StreamSegmentInfo.
            if (this.built) {
                return null;
            }
            this.built = true;
            // Device state and start time are filled in lazily, so a build without reset() or
            // start() still has both; a start time recorded earlier is kept, because only a
            // negative value makes build() record one.
            if (!this.deviceStateCaptured) {
                captureDeviceState();
            }
            if (this.startTime < 0) {
                recordStartTime();
            }
            // The builder itself is passed to StreamSegmentInfo while the lock is still held.
            return new StreamSegmentInfo(this);
        }
    }
}
