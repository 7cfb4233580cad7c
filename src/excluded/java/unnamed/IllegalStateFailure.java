/*
 * A request failure that wraps an IllegalStateException together with its failure context.
 */
package unnamed;

public final class IllegalStateFailure extends RequestFailure {
   public IllegalStateFailure(IllegalStateException cause, FailureContext context) {
      super(cause, context);
   }
}
