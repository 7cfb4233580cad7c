/*
 * Builds a registry from an AppLaunchController, keeping only a new HashMap of its host entries as
 * handlers.
 */
package unnamed;

import java.util.HashMap;

public final class ComponentRegistry {
    public final HashMap handlers;

    public ComponentRegistry(AppLaunchController appLaunchController) {
        // Copies of source, store and holder are created but not kept. All four controller fields
        // must be HashMaps for the casts to succeed.
        new HashMap((HashMap) appLaunchController.source);
        this.handlers = new HashMap((HashMap) appLaunchController.host);
        new HashMap((HashMap) appLaunchController.store);
        new HashMap((HashMap) appLaunchController.holder);
    }
}
