package unnamed;

/** The failed-argument step of the Spring stream SDK, its cookie store and the view bindings. */
public final class Preconditions {


    /**
     * Throws NullPointerException with the message: a null argument given to the cookie store or
     * the stream tracker (as CookieStore.add's contract has it), or a view missing from a binding.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
