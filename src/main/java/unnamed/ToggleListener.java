package unnamed;

/** A role the session manager's merged class takes on (ToggleListener); its users cast to it. */
public interface ToggleListener {
}
