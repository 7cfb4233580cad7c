/*
 * Adapts Volley's failure callback for one thumbnail request: the error is handed unchanged to the
 * thumbnail this listener was built with.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.model;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Tells a story its thumbnail failed to load. */
class ErrorListener implements Response.ErrorListener {
	private final StoryItem.Thumbnail thumbnail;

	ErrorListener(final StoryItem.Thumbnail thumbnail) {
		this.thumbnail = thumbnail;
	}

	@Override
	public void onErrorResponse(final VolleyError error) {
		thumbnail.handleError(error);
	}
}
