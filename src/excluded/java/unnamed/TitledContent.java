package unnamed;

/**
 * Common read access to a content item's title, description, URL and image.
 */
public interface TitledContent {
    String getDescription();

    FollowState getImage();

    String getTitle();

    String getUrl();
}
