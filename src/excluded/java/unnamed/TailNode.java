package unnamed;

// Modifier node that tracks whether it is attached.
public final class TailNode extends BaseModifier {
    /**
     * True only between onAttach and onDetach, and false before the first attach.
     */
    public boolean tailing;

    @Override
    public final void onAttach() {
        this.tailing = true;
    }

    @Override
    public final void onDetach() {
        this.tailing = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
