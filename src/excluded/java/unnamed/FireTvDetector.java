package unnamed;

public abstract class FireTvDetector {
    /**
     * Evaluated once at class load. It is true only for Amazon models AFTM or AFTB.
     */
    public static final boolean isFireTv =
            "Amazon".equals(MediaUtil.manufacturer) && ("AFTM".equals(MediaUtil.model) || "AFTB".equals(MediaUtil.model));
}
