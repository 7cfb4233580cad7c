/*
 * Wraps one media item as a single-entry playlist and turns it into URL-encoded JSON: Gson
 * serialises the private fields by reflection, then URLEncoder escapes the result as UTF-8.
 */
package uk.co.quarator.smpan.fallback;

import com.google.gson.Gson;

import media.MediaItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import annotations.Keep;

@Keep
@Deprecated
final class PlaylistObject {
	private ArrayList<PlaylistItem> items = new ArrayList<PlaylistItem>();
	private String title;

	public PlaylistObject(MediaItem item) {
        if (item.getTitle() != null) {
            this.title = item.getTitle().toString();
        }
        // The entry's isPrimary flag carries whether the item is live, and the media URL must be
        // non-null. A null title leaves the field unset, and Gson omits null fields by default.
        boolean isLive = item.getMediaType() == MediaItem.MediaType.LIVE;
        this.items.add(new PlaylistItem(item.getMediaUrl().toString(), isLive));
	}

    public String toUrlEncodedJson() throws UnsupportedEncodingException {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        String urlEncodedJson = URLEncoder.encode(json, "UTF-8");
        return urlEncodedJson;
    }

    private class PlaylistItem {
		private final String url;
		private final boolean isPrimary;

		public PlaylistItem(String url, boolean isPrimary) {
			this.url = url;
			this.isPrimary = isPrimary;
		}
	}
}
