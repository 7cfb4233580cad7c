package unnamed;

/** A set of names (NotInSetPredicate tests a name against it). */
public interface NameRegistry {
    java.util.Set names();
}
