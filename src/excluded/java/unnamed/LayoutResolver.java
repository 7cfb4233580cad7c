/*
 * Decides whether an ad request/response pair can be resolved, and resolves it into an
 * ExecutableFuture.
 */
package unnamed;

public interface LayoutResolver {
    boolean canResolve(AdRequest request, AdResponse response);

    ExecutableFuture resolve(AdRequest request, AdResponse response);
}
