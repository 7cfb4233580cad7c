/*
 * Content item kinds, each mapped by Moshi's @Json to its JSON string; for example, MEDIA_ARTICLE
 * reads and writes as mediaArticle.
 */
package unnamed;

import com.squareup.moshi.Json;

public enum ItemType {
    @Json(name = "index")
    INDEX,
    @Json(name = "article")
    ARTICLE,
    @Json(name = "web")
    WEB,
    @Json(name = "gallery")
    GALLERY,
    @Json(name = "external")
    EXTERNAL,
    @Json(name = "mediaArticle")
    MEDIA_ARTICLE,
    @Json(name = "mediaTextualArticle")
    MEDIA_TEXTUAL_ARTICLE,
    @Json(name = "portraitVideo")
    PORTRAIT_VIDEO;
}
