package unnamed;

/** Base of a result such as SuccessState. */
public abstract class ResultBase {
}
