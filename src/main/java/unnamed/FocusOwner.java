package unnamed;

/** The owner of an audio focus listener (the handler keeps it while it listens). */
public interface FocusOwner {
}
