package unnamed;

/** A role the session manager's merged class takes on (LoaderProvider); its users cast to it. */
public interface LoaderProvider {
}
