package unnamed;

/** The options a media source or selector config is requested with (none set by default). */
public final class StyleOptions {
}
