package unnamed;

/** Holds a set (the base of QuerySet). */
public class SetHolder {
    public final java.util.Set set;

    public SetHolder(java.util.Set set) {
        this.set = set;
    }
}
