package uk.co.quarator.android.sport.network;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import uk.co.quarator.android.sport.image.ImageLoader;
import unnamed.AppContextHolder;

/** The app's one request queue, and the request that fetches a feed as text. */
public final class RequestQueueHolder {
    private RequestQueueHolder() {
    }

    public static RequestQueue getQueue() {
        return ImageLoader.getInstance(AppContextHolder.getApplication()).getQueue();
    }

    /** A feed's response body as a string; both listeners are called on the main thread. */
    public static class FeedRequest extends StringRequest {
        public FeedRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
        }
    }
}
