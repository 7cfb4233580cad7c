package uk.co.quarator.android.sport.feed;

/** One story of a headlines feed. */
public class FeedItem {
    /** The story's link, which also names it. */
    public String id;
    public String title;
    public String summary;
    /** The story's image address, or null. */
    public String url;
    /** When the feed last changed the story, as the feed writes it. */
    public String lastUpdated;
}
