/*
 * Collects image-loading statistics (cache hits and misses, downloads, original and decoded
 * bitmaps) and copies them into a StatsSnapshot together with the LRU cache's maximum and current
 * size and the current time. The constructor starts a dedicated "Picasso-Stats" thread and keeps a
 * MessengerHandler on its looper as handler; a second handler on the same looper gets one message
 * posted after 1000 ms.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.LruCache;

public final class PicassoStats {
    public final Cache cache;
    public long cacheHits;
    public long cacheMisses;
    public final MessengerHandler handler;
    public int recentDecodedBitmaps;
    public int recentDownloads;
    public int recentOriginalBitmaps;
    public long totalDecodedBitmapCount;
    public long totalDecodedBitmapSize;
    public long totalDownloadCount;
    public long totalDownloadSize;
    public long totalOriginalBitmapCount;
    public long totalOriginalBitmapSize;

    public PicassoStats(Cache cache2) {
        this.cache = cache2;
        HandlerThread statsThread = new HandlerThread("Picasso-Stats", 10);
        statsThread.start();
        Looper looper = statsThread.getLooper();
        Handler looperHandler = new LooperHandler(looper, (byte) 1, false);
        // getLooper blocks until the started thread has prepared its looper, so both handlers bind
        // to a live looper.
        looperHandler.sendMessageDelayed(looperHandler.obtainMessage(), 1000L);
        this.handler = new MessengerHandler(statsThread.getLooper(), this, (byte) 7);
    }

    public final StatsSnapshot snapshot() {
        // The cache's backing map must be a BitmapLruCache, or this cast fails.
        LruCache lruCache = (BitmapLruCache) this.cache.lruCache;
        return new StatsSnapshot(lruCache.maxSize(), lruCache.size(), this.cacheHits, this.cacheMisses, this.totalDownloadSize, this.totalOriginalBitmapSize, this.totalDecodedBitmapSize, this.totalDownloadCount, this.totalOriginalBitmapCount, this.totalDecodedBitmapCount, this.recentDownloads, this.recentOriginalBitmaps, this.recentDecodedBitmaps, System.currentTimeMillis());
    }
}
