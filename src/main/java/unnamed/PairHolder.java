/*
 * Holds an AnalyticsSender and a SessionManager in final fields set once at construction.
 */
package unnamed;

public final class PairHolder {
    public final AnalyticsSender left;
    public final SessionManager right;

    public PairHolder(AnalyticsSender left, SessionManager right) {
        super();
        this.left = left;
        this.right = right;
    }
}
