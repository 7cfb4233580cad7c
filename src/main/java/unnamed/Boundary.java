package unnamed;

/** Posted on the player's event bus when the decoder fails while it is being prepared. */
public final class Boundary {
    public final WrappedException2 error;

    public Boundary(WrappedException2 error) {
        this.error = error;
    }
}
