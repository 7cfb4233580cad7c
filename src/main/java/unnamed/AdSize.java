package unnamed;

/**
 * Declaration order fixes ordinal() and compareTo results.
 */
public enum AdSize {
    /* Type of advertisement size */
    BANNER,
    LEADERBOARD,
    MPU;

}
