package unnamed;

/** Base of BaseRecord. */
public abstract class RecordBase {
}
