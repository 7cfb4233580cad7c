/*
 * Page kinds, each with a path string; ARTICLE's path is "story".
 */
package unnamed;

public enum PageType {
  INDEX("index"),
  ARTICLE("story");

  public final String path;

  PageType(String path) {
    this.path = path;
  }
}
