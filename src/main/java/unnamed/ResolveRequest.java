package unnamed;

/** What a ResultFactory resolves. */
public interface ResolveRequest {
}
