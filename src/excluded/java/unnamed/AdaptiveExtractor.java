/*
 * Reads a page-based audio stream: it peeks at the first page's body to choose a FLAC, Vorbis or
 * Opus stream reader, then drives that reader's state machine one step per read call. State 0
 * reads header packets until the reader has a format and a seeker. State 1 skips to the stored
 * payload start. State 2 either advances a seek or emits one packet as a sample, and state 3
 * reports end of input. init must run before read, since read requires a non-null output; seek
 * clears the shared packet parser and then either resets the reader or starts a granule-based
 * seek.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class AdaptiveExtractor implements MediaExtractor {
   public ExtractorOutput2 output;
   /**
    * Null until detectFormat succeeds, which happens either through sniff or lazily on the first
    * read.
    */
   public StreamReader2 reader;
   /**
    * Ensures read creates the single track, ends track setup and resets the reader exactly once.
    */
   public boolean outputInitialized;

   @Override
   public final void release() {
   }

   /**
    * Peeks at no more than the first 8 body bytes of the first page and tests the signatures in a
    * fixed order. The scratch buffer is rewound before each test because every test consumes
    * bytes, and a match also stores the matching reader. With a 3-byte body, the FLAC test fails
    * its 5-byte minimum and the later tests still run.
    */
   public final boolean detectFormat(ExtractorInput2 input) throws EOFException, BitstreamException {
      PageHeader header = new PageHeader((byte)0);
      // The page must parse and its type must have the 2 bit set; otherwise no reader is chosen.
      if (header.populate(input, true) && (header.type & 2) == 2) {
         int length = Math.min(header.bodySize, 8);
         ParsableByteArray scratch = new ParsableByteArray(length);
         input.peekRead(0, scratch.data, length);
         scratch.setPosition(0);
         // 0x7F followed by the "FLaC" signature
         if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
            this.reader = new FlacStreamReader((byte)0);
            return true;
         }

         scratch.setPosition(0);
         boolean headerVerified = false;

         try {
            // A verification error counts as "not Vorbis", so the Opus test still runs.
            headerVerified = StateTwentyOneLayoutHelper.verifyHeader(1, scratch, true);
         } catch (BitstreamException ignored) {
         }

         if (headerVerified) {
            this.reader = new VorbisStreamReader((byte)0);
         } else {
            scratch.setPosition(0);
            if (!OpusStreamReader.startsWith(scratch, OpusStreamReader.SIGNATURE)) {
               return false;
            }

            this.reader = new OpusStreamReader((byte)0);
         }

         return true;
      }

      return false;
   }

   @Override
   public final void init(ExtractorOutput2 output) {
      this.output = output;
   }

   @Override
   public final int read(ExtractorInput2 input, Mp4DurationProvider positionHolder) throws EOFException, BitstreamException {
      ComposeUtilsKt.requireNonNull(this.output);
      // After lazy detection the peek position is zeroed, so the packet parser reads the first
      // page again from its start.
      if (this.reader == null) {
         if (!this.detectFormat(input)) {
            throw BitstreamException.create("Failed to determine bitstream type", null);
         }

         ((BufferedExtractorInput)input).peekPosition = 0;
      }

      if (!this.outputInitialized) {
         TrackOutput track = this.output.track(0, 1);
         this.output.endTracks();
         StreamReader2 newReader = this.reader;
         newReader.extractorOutput = this.output;
         newReader.trackOutput = track;
         newReader.reset(true);
         this.outputInitialized = true;
      }

      StreamReader2 current = this.reader;
      PacketParser packet = (PacketParser)current.packet;
      ParsableByteArray packetData = (ParsableByteArray)packet.packetArray;
      ComposeUtilsKt.requireNonNull((TrackOutput)current.trackOutput);
      int sdkLevel = MediaUtil.sdkLevel;
      byte state = current.state;
      // Any state outside 0 to 3 is treated as illegal.
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               if (state != 3) {
                  ResultMapper.throwIllegalState();
                  return 0;
               } else {
                  return -1;
               }
            } else {
               // A non-negative result is the position to read from next, and -1 means the seek is
               // done. Values below -1 carry a granule as -(result + 2), so -7 ends the seek at
               // granule 5.
               long seekResult = ((PageSeeker)current.seeker).read(input);
               if (seekResult >= 0L) {
                  positionHolder.cachedDuration = seekResult;
                  return 1;
               } else {
                  if (seekResult < -1L) {
                     current.onSeekEnd(-(seekResult + 2L));
                  }

                  // The seek map is published only once, on the first pass through this state.
                  if (!current.seekMapSet) {
                     SeekMap2 seekMap = ((PageSeeker)current.seeker).createSeekMap();
                     ComposeUtilsKt.requireNonNull(seekMap);
                     ((ExtractorOutput2)current.extractorOutput).seekMap(seekMap);
                     current.seekMapSet = true;
                  }

                  // A non-zero lengthOfHeader means the packet that ended the header phase is
                  // still in packetData, so it becomes the first audio packet instead of a new one
                  // being read.
                  if (current.lengthOfHeader > 0L || packet.populate(input)) {
                     current.lengthOfHeader = 0L;
                     long granules = current.preparePayload(packetData);
                     if (granules >= 0L) {
                        long currentGranule = current.currentGranule;
                        // While a seek target is pending, packets that end before it are dropped;
                        // setting the target to -1 lets every later packet through. Example: with
                        // target 48000, current granule 47000 and 1920 granules, 48920 reaches the
                        // target, and the packet is emitted at 47000 * 1000000 / 48000 = 979166
                        // µs.
                        if (currentGranule + granules >= current.targetGranule) {
                           long timeUs = currentGranule * 1000000L / current.sampleRate;
                           ((TrackOutput)current.trackOutput).sampleData(packetData.limit, packetData);
                           ((TrackOutput)current.trackOutput).sampleMetadata(timeUs, 1, packetData.limit, 0, null);
                           current.targetGranule = -1L;
                        }
                     }

                     // The granule count advances even when nothing was emitted, so later
                     // timestamps stay in step with the stream.
                     current.currentGranule += granules;
                     return 0;
                  } else {
                     current.state = 3;
                     return -1;
                  }
               }
            }
         } else {
            // Skips input up to the recorded payload start (truncated to int), then moves on to
            // packet reading.
            int skipLength = (int)current.payloadStartPosition;
            ((BufferedExtractorInput)input).skipFully(skipLength);
            current.state = 2;
            return 0;
         }
      } else {
         // Read header packets until the stream reader has all it needs to set up the format.
         while(packet.populate(input)) {
            long startPosition = current.payloadStartPosition;
            // Distance from the previous payload start to the end of this packet; it stays
            // non-zero so that state 2 can reuse the packet.
            current.lengthOfHeader = ((BufferedExtractorInput)input).position - startPosition;
            // A false result means this packet is not a header and setupData now holds the format.
            if (!current.readHeaders(packetData, startPosition, (AppServiceHub)current.setupData)) {
               Format format = (Format)((AppServiceHub)current.setupData).format;
               current.sampleRate = format.sampleRate;
               // formatSet stops the format from being sent again after the reader is reset.
               if (!current.formatSet) {
                  ((TrackOutput)current.trackOutput).format(format);
                  current.formatSet = true;
               }

               // A seeker from the setup data takes priority. Otherwise, an unknown stream length
               // (-1) gives a FixedSeeker, and a known length gives a DefaultPageSeeker built from
               // the current page's size, granule position and last-page flag (type bit 4).
               OggPage setupSeeker = (OggPage)((AppServiceHub)current.setupData).seeker;
               if (setupSeeker != null) {
                  current.seeker = setupSeeker;
               } else {
                  long streamLength = ((BufferedExtractorInput)input).streamLength;
                  if (streamLength == -1L) {
                     current.seeker = new FixedSeeker((byte)15);
                  } else {
                     PageHeader pageHeader = (PageHeader)packet.pageHeader;
                     boolean lastPage = (pageHeader.type & 4) != 0;
                     current.seeker = new DefaultPageSeeker(current, current.payloadStartPosition, streamLength, pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, lastPage);
                  }
               }

               current.state = 2;
               byte[] data = packetData.data;
               // Grows the packet buffer to at least 65025 bytes, keeping the bytes up to limit,
               // unless its length is already exactly 65025.
               if (data.length == 65025) {
                  return 0;
               }

               data = Arrays.copyOf(data, Math.max(65025, packetData.limit));
               packetData.replaceData(packetData.limit, data);
               return 0;
            }

            // This packet was a header, so the next payload starts where it ended.
            current.payloadStartPosition = ((BufferedExtractorInput)input).position;
         }

         // Input ran out before the headers were complete.
         current.state = 3;
         return -1;
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      StreamReader2 current = this.reader;
      if (current != null) {
         PacketParser packet = (PacketParser)current.packet;
         PageHeader header = (PageHeader)packet.pageHeader;
         header.type = 0;
         header.granulePosition = 0L;
         header.segmentCount = 0;
         header.headerSize = 0;
         header.bodySize = 0;
         ((ParsableByteArray)packet.packetArray).reset(0);
         packet.currentSegmentIndex = -1;
         packet.populated = false;
         if (position == 0L) {
            current.reset(!current.seekMapSet);
         } else if (current.state != 0) {
            long targetGranule = current.targetGranule = current.sampleRate * timeUs / 1000000L;
            PageSeeker seeker = (PageSeeker)current.seeker;
            int sdkLevel = MediaUtil.sdkLevel;
            seeker.startSeek(targetGranule);
            current.state = 2;
         }
      }

   }

   @Override
   public final boolean sniff(ExtractorInput2 input) throws EOFException {
      try {
         return this.detectFormat(input);
      } catch (BitstreamException e) {
         return false;
      }
   }
}
