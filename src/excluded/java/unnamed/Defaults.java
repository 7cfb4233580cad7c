/*
 * Exposes JobKey.P as a shared default options constant.
 */
package unnamed;

public interface Defaults {
    public static final JobKey DEFAULT_OPTIONS = JobKey.P;
}
