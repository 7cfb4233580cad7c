package unnamed;

/** A role the session manager's merged class takes on (Pingable); its users cast to it. */
public interface Pingable {
}
