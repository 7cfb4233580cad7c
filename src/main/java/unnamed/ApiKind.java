/*
 * Two API categories: article and topic.
 */
package unnamed;

public enum ApiKind {
    ARTICLE_API,
    TOPIC_API
}
