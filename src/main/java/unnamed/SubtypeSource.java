package unnamed;

/** A role the session manager's merged class takes on (SubtypeSource); its users cast to it. */
public interface SubtypeSource {
}
