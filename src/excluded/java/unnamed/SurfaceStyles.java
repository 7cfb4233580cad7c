/*
 * Builds four shared composable lambdas once, at class initialisation. Each one wraps a different
 * StyleBlocks constant and is given its own integer constant and a false flag.
 */
package unnamed;

public abstract class SurfaceStyles {
    public static final RestartableComposableLambda stylePrimary;
    public static final RestartableComposableLambda styleQuaternary;
    public static final RestartableComposableLambda styleSecondary;
    public static final RestartableComposableLambda styleTertiary;

    static {
        StyleBlocks styleBlocks = StyleBlocks.PRIMARY;
        // The four integer constants all differ, so no two lambdas share one.
        stylePrimary = new RestartableComposableLambda(-489887388, false, styleBlocks);
        StyleBlocks styleBlocks2 = StyleBlocks.SECONDARY;
        styleSecondary = new RestartableComposableLambda(1629163587, false, styleBlocks2);
        StyleBlocks styleBlocks3 = StyleBlocks.TERTIARY;
        styleTertiary = new RestartableComposableLambda(-546752734, false, styleBlocks3);
        StyleBlocks styleBlocks4 = StyleBlocks.QUATERNARY;
        styleQuaternary = new RestartableComposableLambda(1572298241, false, styleBlocks4);
    }
}
