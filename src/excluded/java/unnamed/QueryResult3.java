/*
 * Holds one boolean result, with value equality, a hash of 1 for true and 0 for false, and a text
 * form. The (int, boolean) constructor takes a presence mask whose bit 0 must be set. If it is
 * not, u6g.S receives the mask, the expected 1 and QueryResult3Serializer.a.a().
 */
package unnamed;

@fua
public final class QueryResult3 {
    public static final QueryResult3Companion Companion = new QueryResult3Companion();
    public final boolean result;

    public QueryResult3(int i, boolean z) {
        if (1 == (i & 1)) {
            this.result = z;
        } else {
            u6g.S(i, 1, QueryResult3Serializer.a.a());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryResult3)) {
            return false;
        }
        QueryResult3 queryResult3 = (QueryResult3) obj;
        if (this.result != queryResult3.result) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.result;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "QueryResult(result=" + this.result + ")";
    }

    public QueryResult3(boolean z) {
        this.result = z;
    }
}
