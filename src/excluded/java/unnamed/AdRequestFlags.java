/*
 * Holds three static pde flag entries, each pairing a key string with a default: a boolean, a
 * semicolon-separated list of two host names, and a long.
 */
package unnamed;

public abstract class AdRequestFlags {
    public static final pde separateUrlGenerationEnabled = pde.d("gads:separate_url_generation:enabled", true);
    public static final pde requestDomains = pde.c("gads:google_ad_request_domains", "googleads.g.doubleclick.net;pubads.g.doubleclick.net");
    public static final pde urlCacheMaxSize = pde.a(200L, "gads:url_cache:max_size");
}
