package unnamed;

/** A role the session manager's merged class takes on (DrawerCloser); its users cast to it. */
public interface DrawerCloser {
}
