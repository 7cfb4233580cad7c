package unnamed;

/** The value Callback2 receives. */
public interface CallbackValue {}
