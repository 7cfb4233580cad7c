/*
 * Extracts the still image and an embedded MP4 video from a marker-segmented image file. canRead
 * only peeks at the leading markers, accepting input that leads to an APP1 segment with an Exif
 * header. read is a state machine: 0 reads a marker, 1 reads a segment length, 2 consumes the
 * segment and parses XMP from APP1 to set motionPhotoMetadata and mp4Offset, 4 waits for the input
 * to reach mp4Offset and hands off to an Mp4Extractor, 5 delegates to it, and 6 ends. scratch is
 * reused by canRead, read and readMarker.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MotionPhotoExtractor implements MediaTrackReader {
    public final ParsableByteArray scratch = new ParsableByteArray(6);
    public ExtractorOutput2 output;
    /**
     * read handles the values 0, 1, 2, 4, 5 and 6; any other value reaches the illegal-state
     * branch.
     */
    public byte state;
    public int xmpLength;
    public int segmentMarker;
    /**
     * Stays -1 until XMP yields motion photo metadata. The marker scan moves on to the video only
     * once this is set.
     */
    public long mp4Offset = -1;
    public Mp4Extractor mp4Extractor;
    public MotionPhotoMetadata motionPhotoMetadata;
    /**
     * Holds the input that extractorInput was last built for in state 5; a different input object
     * forces a new wrapper.
     */
    public ExtractorInput lastInput;
    public TaggedPair extractorInput;

    @Override // unnamed.MediaTrackReader
    public final void setListener(ExtractorOutput2 output) {
        this.output = output;
    }

    @Override // unnamed.MediaTrackReader
    public final boolean canRead(ExtractorInput input) {
        DefaultExtractorInput input2 = (DefaultExtractorInput)input;
        int marker = readMarker(input2);
        // Input must start with marker 65496; anything else is rejected before any further
        // peeking.
        if(marker != 65496) { return false; }

        this.segmentMarker = readMarker(input2);
        // A 65504 segment may come first. It is skipped by its length so that the following marker
        // can be checked for APP1.
        if(this.segmentMarker == 65504) {
            scratch.reset(2);
            input2.peekFully(scratch.data, 0, 2, false);
            int segmentLength = scratch.readUnsignedShort();
            // length includes the 2 bytes we just read
            input2.advancePeekPosition(segmentLength - 2, false);
            this.segmentMarker = readMarker(input2);
        }

        if(this.segmentMarker == 65505) { // APP1
            // skip the u16 length, then 6-byte "Exif\0\0"
            input2.advancePeekPosition(2, false);
            scratch.reset(6);
            input2.peekFully(scratch.data, 0, 6, false);
            // Both parts of the six-byte header must match: the leading unsigned int and a
            // trailing zero short.
            return scratch.readUnsignedInt() == 1165519206L && scratch.readUnsignedShort() == 0;
        }

        return false;
    }

    @Override // unnamed.MediaTrackReader
    public final void seek(long position, long timeUs) {
        // A seek to position 0 restarts the marker scan and drops the inner extractor so it will
        // be rebuilt. Other positions are forwarded only in state 5 and are ignored in every other
        // state.
        if(position == 0L) {
            this.state = 0;
            this.mp4Extractor = null;
        } else if(this.state == 5) {
            Mp4Extractor m = this.mp4Extractor;
            Objects.requireNonNull(m);
            m.seek(position, timeUs);
        }
    }

    @Override // unnamed.MediaTrackReader
    public final List getTracks() {
        // reading this field initializes ImmutableSequence
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        return Bound.EMPTY;
    }

    @Override // unnamed.MediaTrackReader
    public final void release() {
    }

    @Override // unnamed.MediaTrackReader
    public final int read(ExtractorInput input, Mp4DurationProvider positionHolder) throws IOException {
        byte state = this.state;
        ParsableByteArray scratch = this.scratch;
        switch(state) {
            case 0: {
                scratch.reset(2);
                ((DefaultExtractorInput)input).readFully(scratch.data, 0, 2, false);
                this.segmentMarker = scratch.readUnsignedShort();
                // Marker 65498 ends the marker scan. With a known mp4Offset the extractor moves to
                // state 4; otherwise it publishes an unseekable seek map and finishes.
                if(this.segmentMarker == 65498) {
                    long mp4Offset = this.mp4Offset;
                    if(mp4Offset != -1L) {
                        this.state = 4;
                    } else {
                        emitUnseekableSeekMap();
                    }
                } else if(this.segmentMarker < 65488 || this.segmentMarker > 65497) {
                    if(this.segmentMarker != 65281) {
                        this.state = 1;
                    }
                }
                return 0;
            }
            case 1: {
                scratch.reset(2);
                byte[] data = scratch.data;
                ((DefaultExtractorInput)input).readFully(data, 0, 2, false);
                // length field counts itself; subtract 2
                this.xmpLength = scratch.readUnsignedShort() - 2;
                // xmpLength is the body size of every segment, not only XMP ones, and state 2
                // either parses or skips exactly that many bytes.
                this.state = 2;
                return 0;
            }
            case 2: {
                if(this.segmentMarker == 65505) {
                    ParsableByteArray xmpBytes = new ParsableByteArray(this.xmpLength);
                    byte[] xmpData = xmpBytes.data;
                    int xmpLength = this.xmpLength;
                    ((DefaultExtractorInput)input).readFully(xmpData, 0, xmpLength, false);
                    // The body must start with the null-terminated XMP namespace string. Once a
                    // segment has produced metadata, later APP1 segments are not parsed.
                    if(this.motionPhotoMetadata == null && "http://ns.adobe.com/xap/1.0/".equals(xmpBytes.readNullTerminatedString())) {
                        String xmpString = xmpBytes.readNullTerminatedString();
                        if(xmpString != null) {
                            long inputLength = input.getLength();
                            MotionPhotoMetadata metadata = null;
                            // Item positions are computed backward from the end of the input, so
                            // an unknown length (-1) leaves metadata null.
                            if(inputLength != -1L) {
                                TaggedPair xmpMetadata = null;
                                try {
                                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                                    parser.setInput(new StringReader(xmpString));
                                    parser.next();
                                    // The first event must be the x:xmpmeta start tag; otherwise
                                    // the ParserException is caught below and this segment yields
                                    // no metadata.
                                    if(!XmlParserUtil.isStartTag(parser, "x:xmpmeta")) {
                                        throw ParserException.createMalformed(null, "Couldn't find xmp metadata");
                                    }
                                    // reading this field initializes ImmutableSequence
                                    SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                                    AbstractCollection items = Bound.EMPTY;
                                    // This sentinel remains the timestamp when no attribute
                                    // supplies one or when the attribute holds -1.
                                    long presentationTimestampUs = -9223372036854775807L;
                                    boolean isMotionPhoto = true;
                                    // Events are scanned until the x:xmpmeta end tag. Whichever of
                                    // rdf:Description, Container:Directory or GContainer:Directory
                                    // comes last sets items.
                                    do {
                                        parser.next();
                                        if(XmlParserUtil.isStartTag(parser, "rdf:Description")) {
                                            // the first flag attribute present decides whether this is a motion photo
                                            String motionPhotoFlag = null;
                                            for(int i = 0; i < 4 && motionPhotoFlag == null; i++) {
                                                motionPhotoFlag = XmlParserUtil.getAttributeValue(parser,
                                                        MotionPhotoXmpParser.MOTION_PHOTO_FLAG_ATTRIBUTE_NAMES[i]);
                                            }
                                            // A missing flag or any value other than 1 marks the
                                            // file as not a motion photo, and break leaves the
                                            // whole do-while, so no metadata is produced. A
                                            // non-numeric flag throws NumberFormatException, which
                                            // is caught below.
                                            if(motionPhotoFlag == null || Integer.parseInt(motionPhotoFlag) != 1) {
                                                isMotionPhoto = false;
                                                break;
                                            }
                                            presentationTimestampUs = -9223372036854775807L;
                                            for(int i = 0; i < 4; i++) {
                                                String value = XmlParserUtil.getAttributeValue(parser,
                                                        MotionPhotoXmpParser.PRESENTATION_TIMESTAMP_ATTRIBUTE_NAMES[i]);
                                                // Only the first timestamp attribute present counts,
                                                // even when its value is -1.
                                                if(value != null) {
                                                    long timestamp = Long.parseLong(value);
                                                    if(timestamp != -1L) {
                                                        presentationTimestampUs = timestamp;
                                                    }
                                                    break;
                                                }
                                            }
                                            items = Bound.EMPTY;
                                            for(int i = 0; i < 2; i++) {
                                                String value = XmlParserUtil.getAttributeValue(parser,
                                                        MotionPhotoXmpParser.VIDEO_OFFSET_ATTRIBUTE_NAMES[i]);
                                                // A video offset attribute produces a fixed two-item
                                                // list: an image/jpeg item and a video/mp4 item
                                                // built with that offset.
                                                if(value != null) {
                                                    long videoOffset = Long.parseLong(value);
                                                    items = ImmutableSequence.of(new ContainerItem(0L, 0L, "image/jpeg"),
                                                            new ContainerItem(videoOffset, 0L, "video/mp4"));
                                                    break;
                                                }
                                            }
                                        } else if(XmlParserUtil.isStartTag(parser, "Container:Directory")) {
                                            items = MotionPhotoXmpParser.parseContainerItems(parser, "Container", "Item");
                                        } else if(XmlParserUtil.isStartTag(parser, "GContainer:Directory")) {
                                            items = MotionPhotoXmpParser.parseContainerItems(parser, "GContainer", "GContainerItem");
                                        }
                                    } while(!XmlParserUtil.isEndTag(parser, "x:xmpmeta"));
                                    if(isMotionPhoto && !items.isEmpty()) {
                                        xmpMetadata = new TaggedPair(presentationTimestampUs, items, (byte)10);
                                    }
                                } catch(XmlPullParserException | ParserException | NumberFormatException e) {
                                    // Malformed XML and unparseable numbers end up here and leave
                                    // xmpMetadata null. An IOException from the parser is not
                                    // caught here and propagates out of read.
                                    Logger.warn("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata");
                                }
                                if(xmpMetadata != null) {
                                    Bound itemList = (Bound)xmpMetadata.payload;
                                    int itemCount = itemList.size;
                                    // A photo and a video need at least two items; with fewer,
                                    // metadata stays null.
                                    if(itemCount >= 2) {
                                        boolean videoFound = false;
                                        long photoStartPosition = -1L;
                                        long photoSize = -1L;
                                        long videoStartPosition = -1L;
                                        long videoSize = -1L;
                                        // items are laid out back to back, the last one ending at the end of the input
                                        for(int index = itemCount - 1; index >= 0; index--) {
                                            ContainerItem item = (ContainerItem)itemList.get(index);
                                            // videoFound stays set past zero-length items, so the
                                            // next non-empty item before an empty video item is
                                            // taken as the video. A video item earlier in the list
                                            // overwrites a later one.
                                            videoFound |= "video/mp4".equals(item.mime);
                                            long itemStartPosition;
                                            // Only the first item has its padding removed, and it
                                            // always starts at 0, so its size equals its end
                                            // position.
                                            if(index == 0) {
                                                inputLength -= item.padding;
                                                itemStartPosition = 0L;
                                            } else {
                                                itemStartPosition = inputLength - item.length;
                                            }
                                            long itemEndPosition = inputLength;
                                            inputLength = itemStartPosition;
                                            if(videoFound && itemStartPosition != itemEndPosition) {
                                                videoSize = itemEndPosition - itemStartPosition;
                                                videoFound = false;
                                                videoStartPosition = itemStartPosition;
                                            }
                                            if(index == 0) {
                                                photoSize = itemEndPosition;
                                                photoStartPosition = itemStartPosition;
                                            }
                                        }
                                        // All four positions must be found; otherwise metadata
                                        // stays null and no video hand-off happens.
                                        if(videoStartPosition != -1L && videoSize != -1L && photoStartPosition != -1L && photoSize != -1L) {
                                            metadata = new MotionPhotoMetadata(photoStartPosition, photoSize,
                                                    xmpMetadata.longValue, videoStartPosition, videoSize);
                                        }
                                    }
                                }
                            }
                            // The value is stored even when null, so a later APP1 segment can
                            // still supply metadata.
                            this.motionPhotoMetadata = metadata;
                            if(metadata != null) {
                                this.mp4Offset = metadata.mp4Offset;
                            }
                        }
                    }
                } else {
                    ((DefaultExtractorInput)input).skipFully(this.xmpLength);
                }
                this.state = 0;
                return 0;
            }
            case 4: {
                long position = input.getPosition();
                long mp4Offset2 = this.mp4Offset;
                // Until the input reaches mp4Offset, read returns 1 with cachedDuration set to
                // mp4Offset. This is the same pair state 5 produces after adding mp4Offset to the
                // inner extractor's value.
                if(position == mp4Offset2) {
                    // Peeking one byte with end of input allowed detects an empty tail. In that
                    // case nothing is handed to the MP4 reader.
                    if(!input.peekFully(scratch.data, 0, 1, true)) {
                        emitUnseekableSeekMap();
                        return 0;
                    }
                    input.resetPeekPosition();
                    if(this.mp4Extractor == null) {
                        this.mp4Extractor = new Mp4Extractor(Mp4ExtractorConfig.DEFAULT, 8);
                    }
                    TaggedPair tagged = new TaggedPair(input, this.mp4Offset);
                    this.extractorInput = tagged;
                    // If the bytes at mp4Offset sniff as MP4, the inner extractor is initialised
                    // with mp4Offset and output, and track(1024, 4) gets an image/jpeg format
                    // carrying motionPhotoMetadata before the move to state 5. Otherwise the file
                    // ends unseekable.
                    if(this.mp4Extractor.sniff(tagged)) {
                        this.mp4Extractor.init(
                                new TaggedPair(this.mp4Offset, Objects.requireNonNull(this.output), (byte)12));
                        MotionPhotoMetadata metadata2 = this.motionPhotoMetadata;
                        Objects.requireNonNull(metadata2);
                        ExtractorOutput2 out = this.output;
                        Objects.requireNonNull(out);
                        TrackOutput output = out.track(1024, 4);
                        FormatBuilder fb = new FormatBuilder();
                        fb.mimeType = MimeTypes.getMimeType("image/jpeg");
                        fb.metadata = new Metadata(-9223372036854775807L, metadata2);
                        output.format(new AudioFormatInfo(fb));
                        this.state = 5;
                        return 0;
                    }
                    emitUnseekableSeekMap();
                    return 0;
                } else {
                    positionHolder.cachedDuration = mp4Offset2;
                    return 1;
                }
            }
            case 5: {
                // State 4 does not set lastInput, so on the first call here a non-null input
                // differs from it and a fresh wrapper is built.
                if(this.extractorInput == null || input != this.lastInput) {
                    this.lastInput = input;
                    TaggedPair tagged = new TaggedPair(input, this.mp4Offset);
                    this.extractorInput = tagged;
                }
                Mp4Extractor mp4Extractor = this.mp4Extractor;
                Objects.requireNonNull(mp4Extractor);
                int output = mp4Extractor.read(this.extractorInput, positionHolder);
                // A result of 1 gets mp4Offset added to cachedDuration; for example, an inner
                // value of 200 with mp4Offset 700 becomes 900.
                if(output == 1) {
                    positionHolder.cachedDuration += this.mp4Offset;
                }
                return output;
            }
            case 6: {
                // State 6 is terminal: every later call returns -1.
                return -1;
            }
            default: {
                ResultMapper.throwIllegalState();
                return 0;
            }
        }
    }

    /**
     * Returns two peeked bytes as an unsigned short in the range 0 to 65535. canRead chains these
     * calls with advancePeekPosition to walk the markers.
     */
    public final int readMarker(DefaultExtractorInput input) {
        ParsableByteArray scratch = this.scratch;
        scratch.reset(2);
        input.peekFully(scratch.data, 0, 2, false);
        return scratch.readUnsignedShort();
    }

    /**
     * Ends track output, publishes a seek map built from the sentinel and 0, and moves to terminal
     * state 6.
     */
    public final void emitUnseekableSeekMap() {
        ExtractorOutput2 output = this.output;
        Objects.requireNonNull(output);
        output.endTracks();
        this.output.seekMap(new SeekMap3(-9223372036854775807L, 0L));
        this.state = 6;
    }

    @Override // unnamed.MediaTrackReader
    public final MediaTrackReader copy() {
        // Returns the same instance, so a copy shares all parsing state with the original.
        return this;
    }
}
