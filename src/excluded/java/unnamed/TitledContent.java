/*
 * Gives read access to the title, description, URL and image of a content item.
 */
package unnamed;

public interface TitledContent {
    String getDescription();

    ImageInfo getImage();

    String getTitle();

    String getUrl();
}
