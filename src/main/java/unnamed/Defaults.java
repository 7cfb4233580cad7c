package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The player's shared defaults: the surface manager (also the permission to manage the decoder) and
 * the clock; emptyRoutes is the empty route list a registry starts with.
 */
public final class Defaults {
    public static final List<Object> emptyRoutes = Collections.emptyList();

    public final PlayerSurfaceManager playerSurfaceManager = new PlayerSurfaceManager();
    /**
     * The player's clock (a ResultCache; the heartbeats' stopwatch reads it as the SportAppAdapter it
     * is). Which variant the original hands out is not shown: variant 0.
     */
    public final ResultCache clock = new SportAppAdapter((byte) 0);
}
