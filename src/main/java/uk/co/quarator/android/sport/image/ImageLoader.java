/*
 * Keeps one Volley request queue for the whole process, created on the first getInstance call. The
 * queue is built from the application context, and add puts a request on it and returns that
 * request.
 */
package uk.co.quarator.android.sport.image;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one request queue (Volley's), for images and feeds, made on first use.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    private final RequestQueue queue;

    private ImageLoader(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    /**
     * Synchronized so that concurrent first calls build only one queue. Later calls ignore their
     * context argument.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
