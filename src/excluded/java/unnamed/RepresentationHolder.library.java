// Library-copy roles of unnamed.RepresentationHolder, set aside from it; not built.
// Library: media3 exoplayer-dash. The class keeps its fields, with a written no-argument constructor, for the app's role, one
// programme of a live stream's ESS schedule as ServiceHelper's schedule reader fills it.
package unnamed;

public final class RepresentationHolder {

// copy of androidx.media3.exoplayer.dash.DefaultDashChunkSource.RepresentationHolder (its constructor,
// copyWithNewRepresentation keeping segment numbers continuous, and the segment number and time reads); et9 is media3's
// Representation, fj2 DashSegmentIndex, js0 BaseUrl, av4 ChunkExtractor, iu0 BehindLiveWindowException
    public RepresentationHolder(long startTimeUs, et9 period, js0 dataSource, av4 extractorWrapper, long offset, fj2 index) {
        this.startTimeUs = startTimeUs;
        this.period = period;
        this.dataSource = dataSource;
        this.offset = offset;
        this.extractorWrapper = extractorWrapper;
        this.index = index;
    }

    /**
     * Keeps segment numbers continuous across a representation change by recomputing offset.
     * Throws iu0 when the new index starts after the old one ends.
     */
    public RepresentationHolder copyWithNewRepresentation(long startTimeUs, et9 representation) throws iu0 {
        fj2 oldIndex = ((et9) this.period).b();
        fj2 newIndex = representation.b();
        // With no old index, the old (null) index and the offset are kept unchanged.
        if (oldIndex == null) {
            return new RepresentationHolder(startTimeUs, representation, (js0) dataSource, (av4) extractorWrapper, this.offset, oldIndex);
        }
        // If oldIndex.N() is false, or the old index has no segments, the new index is used with
        // the unchanged offset.
        if (!oldIndex.N()) {
            return new RepresentationHolder(startTimeUs, representation, (js0) dataSource, (av4) extractorWrapper, this.offset, newIndex);
        }
        long oldSegmentCount = oldIndex.T(startTimeUs);
        if (oldSegmentCount == 0L) {
            return new RepresentationHolder(startTimeUs, representation, (js0) dataSource, (av4) extractorWrapper, this.offset, newIndex);
        }
        long oldFirstSegment = oldIndex.P();
        long oldStartTime = oldIndex.d(oldFirstSegment);
        long oldEndSegment = oldSegmentCount + oldFirstSegment;
        long oldLastSegment = oldEndSegment - 1L;
        long oldLastStartTime = oldIndex.d(oldLastSegment);
        long oldEndTime = oldIndex.f(oldLastSegment, startTimeUs) + oldLastStartTime;
        long newFirstSegment = newIndex.P();
        long newStartTime = newIndex.d(newFirstSegment);
        long offset = this.offset;
        long newOffset;
        // Shift segment numbers so that the new index continues where the old one ended
        if (oldEndTime == newStartTime) {
            // Example: old first segment 10 with 5 segments ends at 15, and the new first is 0.
            // New segment 0 then maps to 15 + offset.
            newOffset = oldEndSegment - newFirstSegment + offset;
        } else {
            // A time gap between the old end and the new start cannot be bridged.
            if (oldEndTime < newStartTime) {
                throw new iu0();
            }
            // The new index starts before the old one: the old first segment is located in the new
            // index.
            if (newStartTime < oldStartTime) {
                newOffset = offset - (newIndex.D(oldStartTime, startTimeUs) - oldFirstSegment);
            } else {
                // The ranges overlap: the new start is located in the old index.
                newOffset = oldIndex.D(newStartTime, startTimeUs) - newFirstSegment + offset;
            }
        }
        return new RepresentationHolder(startTimeUs, representation, (js0) dataSource, (av4) extractorWrapper, newOffset, newIndex);
    }

    public long getSegmentEndTime(long nowUs) {
        fj2 index = (fj2) this.index;
        long startTimeUs = this.startTimeUs;
        // The result is a segment number, not a time. It is the first available segment plus the
        // count minus one, shifted by offset.
        long firstSegment = index.m(startTimeUs, nowUs) + offset;
        return index.U(startTimeUs, nowUs) + firstSegment - 1L;
    }

    public long getSegmentTimeUs(long segment) {
        long segmentStart = getSegmentStartTime(segment);
        // Segment end time is its start plus its duration, both taken from the index.
        return ((fj2) index).f(segment - offset, startTimeUs) + segmentStart;
    }

    public long getSegmentStartTime(long segment) {
        // Subtracting offset turns the external segment number into the index's own numbering.
        return ((fj2) index).d(segment - offset);
    }

}
