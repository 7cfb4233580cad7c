/*
 * Adapts Volley's success callback for one thumbnail request: the loaded bitmap is handed
 * unchanged to the thumbnail this listener was built with.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.model;

import android.graphics.Bitmap;

import com.android.volley.Response;

/** Hands a loaded thumbnail to its story. */
class ResponseListener implements Response.Listener<Bitmap> {
	private final StoryItem.Thumbnail thumbnail;

	ResponseListener(final StoryItem.Thumbnail thumbnail) {
		this.thumbnail = thumbnail;
	}

	@Override
	public void onResponse(final Bitmap response) {
		thumbnail.handleResponse(response);
	}
}
