/*
 * Reads one cached entry from the disk cache by key and wraps it in a NetworkResponse. execute
 * times readFromCache, then catches and logs any exception it throws. It returns a response whose
 * data is null when nothing was read, and the error is carried in the attached holder.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads the output for the associated key from the disk cache.
 * The response carries a MultiHolder2 tagged "CacheRequest" that holds the error, if one was thrown.
 */
public final class FileCacheRequest extends BaseRequest {

	public final String cacheKey;

	public FileCacheRequest(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	@Override
	public final NetworkResponse execute(StreamParser parser) {
		Object data = null;
		Exception exception = null;
		try {
			long ts = SystemClock.elapsedRealtime();
			data = readFromCache(parser);
			long te = SystemClock.elapsedRealtime();
			Object[] args = {getLogTag(), te - ts};
			// The duration is logged only at log level 2 or above.
			if (MiscUtils3.logLevel >= 2) {
				Log.i("Hauler", String.format("[%s] cache request duration - %dms", args));
			}
		} catch (Exception e) {
			exception = e;
			MiscUtils3.logError(exception, "[%s] cache failed", getLogTag());
		}
		NetworkResponse result = new NetworkResponse();
		result.data = data;
		MultiHolder2 h = new MultiHolder2("CacheRequest", exception, (byte) 13);
		result.holders.add(h);
		return result;
	}

	public final Object readFromCache(StreamParser parser)
			throws IOException, StreamParseException {
		// An empty key, a missing cache, a missing directory or a missing file each yield null
		// rather than an exception.
		if (TextUtils.isEmpty(cacheKey)) {
			HaulerLog.error("url empty or null");
			return null;
		}
		DiskCache cache = CacheHolder2.cache;
		if (cache == null) {
			HaulerLog.warn("cache not set-up... call HurlCache.setup() before requesting data from the cache");
			return null;
		}

		// Locking on the shared cache object keeps this read from interleaving with other code
		// that locks the same instance.
		synchronized (cache) {
			File directory = (File) cache.directory;
			// no cache directory: nothing to read
			if (directory == null || !directory.exists()) {
				return null;
			}

			File cacheFile = new File(directory, DiskCache.toFileName(cacheKey));
			if (!cacheFile.exists()) {
				ExceptionLogger.log(
						"file not found");
				return null;
			}
			MiscUtils3.logVerbose("reading cache file: %s", cacheFile.getName());
			FileInputStream fis = new FileInputStream(cacheFile);
			try {
				return parser.parse(fis);
			} finally {
				// Close failures are ignored, so the parse result or the parse exception is what
				// reaches the caller.
				try {
					fis.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

}
