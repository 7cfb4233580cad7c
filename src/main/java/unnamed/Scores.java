/*
 * Value type for a home and away score pair, with equality and hashing based on both fields.
 */
package unnamed;

public final class Scores {
    public final int away;
    public final int home;

    public Scores(int home, int away) {
        this.home = home;
        this.away = away;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scores)) {
            return false;
        }
        Scores scores = (Scores) obj;
        return this.home == scores.home && this.away == scores.away;
    }

    public final int hashCode() {
        // Example: home 2 and away 1 give 2 * 31 + 1 = 63, since Integer.hashCode returns the
        // value itself.
        return Integer.hashCode(this.away) + (Integer.hashCode(this.home) * 31);
    }

    public final String toString() {
        return "Scores(home=" + this.home + ", away=" + this.away + ")";
    }
}
