/*
 * Declares one method that animates a target between two Float values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface AnimationLauncher {
    Object animate(AnimationTarget target, Float from, Float to,
                   Function1 onUpdate, ContinuationHandle spec);
}
