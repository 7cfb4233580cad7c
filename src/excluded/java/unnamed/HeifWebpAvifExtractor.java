/*
 * Adapts one inner extractor to the MediaTrackReader interface for one of three image container
 * formats, picked by the format byte. The constructor fixes the inner extractor's MIME string and
 * a four-byte scratch buffer. sniff uses that buffer to test the input against two format-specific
 * constants, while seek, read and setListener forward unchanged to the inner extractor. Every
 * switch on format outside the constructor and sniff runs the same statement in each case, so the
 * byte changes behaviour only in those two places.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class HeifWebpAvifExtractor implements MediaTrackReader {
    public final byte format;
    public final ogf buffer;
    public final InnerExtractor extractor;

    /**
     * Format 1 gets the heif MIME string and 2 the webp one. Any other value, 0 included, falls to
     * the default and gets avif. The two -1 arguments are the same in all three cases.
     */
    public HeifWebpAvifExtractor(byte b) {
        this.format = b;
        switch (b) {
            case 1:
                this.buffer = new ogf(4);
                this.extractor = new InnerExtractor(-1, -1, "image/heif");
                break;
            case 2:
                this.buffer = new ogf(4);
                this.extractor = new InnerExtractor(-1, -1, "image/webp");
                break;
            default:
                this.buffer = new ogf(4);
                this.extractor = new InnerExtractor(-1, -1, "image/avif");
                break;
        }
    }

    private final void releaseResources() {
    }

    private final void closeInput() {
    }

    private final void resetState() {
    }

    /**
     * Holds nothing to free: the method only reads the format field.
     */
    @Override
    public final void release() {
        byte format = this.format;
    }

    /**
     * Returns the wrapper itself, not the inner extractor.
     */
    @Override
    public final MediaTrackReader getUnderlyingImplementation() {
        byte format = this.format;
        return this;
    }

    /**
     * Every format returns the same puf.v value.
     */
    @Override
    public final List getTracks() {
        switch (this.format) {
            case 0:
                Bound bound = Bounds.DEFAULT;
                return puf.v;
            case 1:
                Bound bound2 = Bounds.DEFAULT;
                return puf.v;
            default:
                Bound bound3 = Bounds.DEFAULT;
                return puf.v;
        }
    }

    /**
     * Both positions go to the inner extractor unchanged, whatever the format.
     */
    @Override
    public final void seek(long j, long j2) {
        byte b = this.format;
        InnerExtractor innerExtractor = this.extractor;
        switch (b) {
            case 0:
                innerExtractor.seek(j, j2);
                return;
            case 1:
                innerExtractor.seek(j, j2);
                return;
            default:
                innerExtractor.seek(j, j2);
                return;
        }
    }

    // Checks the leading box signatures of the input for the configured image format.
    @Override
    public final boolean sniff(swd input) {
        // z is never reassigned, so a branch that reaches its end returns true. Any mismatch
        // returns false at once, so true requires both comparisons in the chosen branch to match.
        byte b = this.format;
        ogf scratch = this.buffer;
        boolean z = true;
        switch (b) {
            case 0:
                gwd peekInput = (gwd) input;
                // Cases 0 and 1 call d(4, false) before their first read and compare against the
                // same first constant. They differ only in the second constant.
                peekInput.d(4, false);
                scratch.f(4);
                peekInput.z(scratch.a, 0, 4, false);
                if (scratch.A() != 1718909296) {
                    return false;
                }
                scratch.f(4);
                byte[] bArr = scratch.a;
                peekInput.z(bArr, 0, 4, false);
                if (scratch.A() != 1635150182) {
                    return false;
                }
                return z;
            case 1:
                gwd peekInput2 = (gwd) input;
                peekInput2.d(4, false);
                scratch.f(4);
                peekInput2.z(scratch.a, 0, 4, false);
                if (scratch.A() != 1718909296) {
                    return false;
                }
                scratch.f(4);
                byte[] bArr2 = scratch.a;
                peekInput2.z(bArr2, 0, 4, false);
                if (scratch.A() != 1751476579) {
                    return false;
                }
                return z;
            default:
                // The default branch reads first and calls d(4, false) only after its first
                // comparison passes. It compares against two constants that neither of the other
                // cases uses.
                scratch.f(4);
                byte[] bArr3 = scratch.a;
                gwd peekInput3 = (gwd) input;
                peekInput3.z(bArr3, 0, 4, false);
                if (scratch.A() != 1380533830) {
                    return false;
                }
                peekInput3.d(4, false);
                scratch.f(4);
                byte[] bArr4 = scratch.a;
                peekInput3.z(bArr4, 0, 4, false);
                if (scratch.A() != 1464156752) {
                    return false;
                }
                return z;
        }
    }

    /**
     * The format has no effect on parsing. The inner extractor's return value and any IOException
     * reach the caller unchanged.
     */
    @Override
    public final int read(swd input, Mp4DurationProvider mp4DurationProvider) throws IOException {
        byte b = this.format;
        InnerExtractor innerExtractor = this.extractor;
        switch (b) {
            case 0:
                return innerExtractor.read(input, mp4DurationProvider);
            case 1:
                return innerExtractor.read(input, mp4DurationProvider);
            default:
                return innerExtractor.read(input, mp4DurationProvider);
        }
    }

    /**
     * The listener is handed to the inner extractor only, and this wrapper keeps no reference to
     * it.
     */
    @Override
    public final void setListener(ExtractorOutput2 extractorOutput2) {
        byte b = this.format;
        InnerExtractor innerExtractor = this.extractor;
        switch (b) {
            case 0:
                innerExtractor.setListener(extractorOutput2);
                return;
            case 1:
                innerExtractor.setListener(extractorOutput2);
                return;
            default:
                innerExtractor.setListener(extractorOutput2);
                return;
        }
    }
}
