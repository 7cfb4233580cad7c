package unnamed;

/** A test of a value (AllPredicate passes where all of its conditions do). */
public interface Condition {
    boolean test(Object obj);
}
