/*
 * Indexed read contract giving a size, per-index entries, item counts and offsets, plus a paging
 * group.
 */
package unnamed;

public interface TrackListing {
    TrackGroup getPaging();

    abstract int getItemCount(int index);

    abstract int size();

    abstract AudioFormatInfo getEntry(int index);

    abstract int getOffset(int index);
}
