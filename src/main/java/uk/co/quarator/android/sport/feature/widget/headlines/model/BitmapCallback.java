package uk.co.quarator.android.sport.feature.widget.headlines.model;

import android.graphics.Bitmap;

/** Hears when a story's thumbnail has loaded; a null bitmap means it failed. */
public interface BitmapCallback {
	void onBitmapLoaded(Bitmap bitmap);
}
