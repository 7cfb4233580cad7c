package unnamed;

public enum ItemType {
    /**
     * Constants keep their declared order, so reordering them changes every ordinal.
     */
    INDEX,
    ARTICLE,
    WEB,
    GALLERY,
    EXTERNAL,
    MEDIA_ARTICLE,
    MEDIA_TEXTUAL_ARTICLE,
    PORTRAIT_VIDEO;
}
