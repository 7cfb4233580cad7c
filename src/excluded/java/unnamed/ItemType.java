package unnamed;
import kotlin.LazyThreadSafetyMode;

@Serializable2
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

    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();

    // Created lazily on first use.
    public static final LazySerializer serializerLazy = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ResponseFactory((byte) 17));
}
