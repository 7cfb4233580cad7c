package unnamed;

/** The owner of a TimingState. */
public interface TimingSource {
}
