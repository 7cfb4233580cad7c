/*
 * Turns a ResolveRequest into an ExecutableFuture through a single method.
 */
package unnamed;

public interface ResultFactory {

    ExecutableFuture resolve(ResolveRequest request);
}
