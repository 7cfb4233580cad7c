package unnamed

/**
 * The wrap page's colour variant, read from ThemeLocals.localThemeVariant by
 * ComposeHelpers2.PortraitVideoPlaybackWrap, which draws a two-stop gradient per ordinal. The
 * original constant names are not shown: each is named by the gradient it draws there
 * (ordinals 0 and 3 draw the flat surface pair).
 */
enum class ThemeVariant {
    /** 0: the surface colour at both stops (flat). */
    DEFAULT,
    /** 1: plum, 0xFF3C012F to 0xFF130020. */
    PLUM,
    /** 2: maroon, 0xFF4B030F to 0xFF23010B. */
    MAROON,
    /** 3: the surface colour at both stops (flat). */
    SURFACE,
    /** 4: rust, 0xFF660E00 to 0xFF3F0201. */
    RUST,
    /** 5: indigo, 0xFF15062F to 0xFF270D56. */
    INDIGO,
    /** 6: olive, 0xFF26271F to 0xFF0D0F04. */
    OLIVE,
    /** 7: navy, 0xFF002359 to 0xFF01052B. */
    NAVY,
}
