/*
 * Holds one story's text fields, live flag, media type and optional thumbnail, and serves the
 * thumbnail lazily. getStoryBitmap returns the loaded bitmap if there is one. Otherwise it starts
 * a single Volley image request and returns the shared placeholder, and the caller's callback
 * later receives the bitmap, or null on error.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.model;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;

import com.android.volley.VolleyError;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;

public class StoryItem {
	
	private static final String MEDIA_TYPE_AUDIO = "audio";
	private static final String MEDIA_TYPE_VIDEO = "video";
	
	private static final int THUMBNAIL_PLACEHOLDER_WIDTH = 500;
	private static final int THUMBNAIL_PLACEHOLDER_HEIGHT = 281;
	
	/**
	 * One blank 500 by 281 alpha-only bitmap, shared by every story whose thumbnail is absent or
	 * still loading.
	 */
	public static Bitmap thumbnailPlaceholder = Bitmap.createBitmap(
			THUMBNAIL_PLACEHOLDER_WIDTH, THUMBNAIL_PLACEHOLDER_HEIGHT,
			Config.ALPHA_8);

	private String description;
	private String link;
	private boolean live;
	private String mediaType;
	private String pubDate;
	private String title;
	private String section;
	private Thumbnail thumbnail;

	class Thumbnail {
		private BitmapCallback callback;
		Bitmap bitmap;
		private int width, height;
		private String url;
		private boolean requestForBitmapMade;
		
		private Thumbnail () {
			this.requestForBitmapMade = false;
		}
		
		// requests the image only once; the callback is told when it arrives or fails
		final void fetchImage(RequestQueue queue, BitmapCallback callback) {
			// The flag is set before queueing and never cleared, so a failed request is not
			// retried and callbacks passed on later calls are ignored.
			if (!requestForBitmapMade) {
				requestForBitmapMade = true;
				this.callback = callback;
				queue.add( new ImageRequest(url,
						new ResponseListener(this),
						width,
						height,
						null,
						new ErrorListener(this)));
			}
		}
		
		final void handleError(VolleyError error) {
			// Null tells the caller the image failed; bitmap stays null, so the placeholder keeps
			// being returned.
			if (callback!=null)
				callback.onBitmapLoaded(null);
		}
		
		final void handleResponse(Bitmap response) {
			bitmap = response;
			if (callback!=null)
				callback.onBitmapLoaded(bitmap);
		}
		
		public boolean hasStoryBitmapLoaded() {
			return bitmap!=null;
		}
	}

	public String getLink() {
		return link;
	}
	
	public String getSection() {
		return section;
	}

	public Bitmap getStoryBitmap(RequestQueue queue, BitmapCallback callback) {
		Bitmap result;
		if (hasStoryBitmapLoaded()) {
			result = thumbnail.bitmap;
		} else {
			if (hasStoryBitmap()) {
				thumbnail.fetchImage(queue, callback);
			}
			result = thumbnailPlaceholder;
		}
		return result;
	}

	public String getTitle() {
		return title;
	}

	public boolean hasAudioMedia() {
		return hasMedia() && mediaType.equals(MEDIA_TYPE_AUDIO);
	}

	public boolean hasMedia() {
		// Only the exact strings "audio" and "video" count as media; any other type, or null,
		// means no media.
		return mediaType != null
				&& (mediaType.equals(MEDIA_TYPE_AUDIO) || mediaType
						.equals(MEDIA_TYPE_VIDEO));
	}

	public boolean hasStoryBitmap() {
		return thumbnail != null;
	}

	public boolean hasStoryBitmapLoaded() {
		return hasStoryBitmap() && thumbnail.hasStoryBitmapLoaded();
	}

	public boolean hasVideoMedia() {
		return hasMedia() && mediaType.equals(MEDIA_TYPE_VIDEO);
	}

	public boolean isLive() {
		return live;
	}
}
