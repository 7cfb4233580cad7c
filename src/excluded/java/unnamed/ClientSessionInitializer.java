/*
 * A no-argument Kotlin function object that builds a new ClientSession on each invoke from the
 * container's client config and segment cache.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ClientSessionInitializer extends Lambda implements Function0 {
  public final ServiceContainer container;

  public ClientSessionInitializer(final ServiceContainer container) {
    // The 0 passed to Lambda is the arity of this function, since invoke takes no arguments.
    super(0);
    this.container = container;
  }

  @Override
  public final ClientSession invoke() {
    ServiceContainer services = this.container;
    return new ClientSession((ClientConfig) services.clientConfig.getValue(), services.getSegmentCache());
  }
}
