package unnamed;

/** A held function (PlayerCallbackAction holds its handler and completion as these). */
public interface FunctionHolder {}
