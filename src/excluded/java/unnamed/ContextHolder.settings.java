/*
 * Gives the holder a default settings object, created once at construction.
 */
package unnamed;

public final class ContextHolder extends BaseHolder2 {

    public final Settings2 settings;

    public ContextHolder() {
        super();
        this.settings = new DefaultSettings();
    }

}
