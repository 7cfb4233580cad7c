/*
 * Base for analyses that compute an int from a RecordStore, sharing protected flags with
 * subclasses.
 */
package unnamed;

public abstract class Analyzer {
    protected int flags;

    public abstract int analyze(RecordStore recordStore);
}
