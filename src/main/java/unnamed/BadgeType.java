package unnamed;

/**
 * Badge kinds, where ordinal and name follow the declaration order below.
 */
public enum BadgeType {
    AUDIO_BADGE,
    LIVE_BADGE,
    VIDEO_BADGE
}
