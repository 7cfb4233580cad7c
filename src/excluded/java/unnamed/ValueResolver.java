/*
 * Adds to PreferenceUpdate one operation that turns an Easing context into a ResolvedValue.
 */
package unnamed;

public interface ValueResolver extends PreferenceUpdate {
    ResolvedValue resolve(Easing context);
}
