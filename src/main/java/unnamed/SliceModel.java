package unnamed;

/** A slice model (SliceTitleModel). */
public abstract class SliceModel {
}
