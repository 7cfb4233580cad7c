package unnamed;

/** Hears a session's events; an implementation that needs none of them (DefaultSessionListener) declares nothing. */
public interface SessionListener {
}
