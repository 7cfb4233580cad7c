/*
 * Contract for a store of keyed items that also counts, sizes and compares keys of
 * GeneratedMessageLite cursor objects; readItem may fail with RecordException.
 */
package unnamed;

public interface RecordStore {
    int countOf(GeneratedMessageLite cursor);

    boolean containsItem(Object obj);

    GeneratedMessageLite newCursor();

    void putItem(Object obj, Object obj2);

    void readItem(Object obj, ItemReader itemReader) throws RecordException;

    void removeItem(Object obj);

    boolean sameKey(GeneratedMessageLite generatedMessageLite, GeneratedMessageLite generatedMessageLite2);

    int sizeOf(GeneratedMessageLite cursor);
}
