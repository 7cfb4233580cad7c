/*
 * Keeps a comma-separated list of module names that starts as "media3.common", with each distinct
 * registered name appended once.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {

    public static final HashSet names;
    public static String modules;

    /**
     * Synchronized on the class so the set and the string change together. register("a") gives
     * "media3.common, a", and a second register("a") leaves it unchanged.
     */
    public static synchronized void register(String name) {
        if(names.add(name)) {
            modules = (new StringBuilder()).append(modules).append(", ").append(name).toString();
        }

    }

   static {
        names = new HashSet();
        modules = "media3.common";
    }
}
