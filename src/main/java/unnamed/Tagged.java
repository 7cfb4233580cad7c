package unnamed;

/** Something that carries an int tag (TaggedKey). */
public interface Tagged {
    int getTag();
}
