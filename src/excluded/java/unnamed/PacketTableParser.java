/*
 * Decodes one binary section held in a ByteBuffer into a DecodedMetadata with at most one entry. A
 * bit reader parses the fixed header, which holds a 33-bit base time, a 12-bit length and an 8-bit
 * pid. A byte reader over the same bytes skips that header and parses the body the pid selects:
 * empty, raw, a schedule of events, one insert event, or a time signal. A TimestampAdjuster stored
 * on the instance survives across calls while its offset matches the input, and it maps the insert
 * and time-signal times.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PacketTableParser extends ComposeUtils3 {
   /**
    * Byte-level reader for the body; after each reset it shares the buffer's array with bitReader.
    */
   public final ParsableByteArray byteReader = new ParsableByteArray();
   public final ChunkBuffer bitReader = new ChunkBuffer((byte)1);
   /**
    * Persists across decodeArray calls; the check at the top of decodeArray guarantees it is
    * non-null before cases 5 and 6 use it.
    */
   public TimestampAdjuster timestampAdjuster;

   @Override
   public DecodedMetadata decodeArray(DecodeInput input, ByteBuffer buffer) {
      ParsableByteArray reader = this.byteReader;
      ChunkBuffer bitReader = this.bitReader;
      TimestampAdjuster adjuster = this.timestampAdjuster;
      boolean needNewAdjuster = true;

      // The adjuster is kept only while its offset matches the input's
      if (adjuster != null) {
         long inputPtsUs = input.subsampleOffsetUs;
         long storedBaseUs;
         synchronized (adjuster) {
            storedBaseUs = adjuster.timestampOffsetUs;
         }
         if (inputPtsUs == storedBaseUs) {
            needNewAdjuster = false;
         }
      }

      if (needNewAdjuster) {
         this.timestampAdjuster = new TimestampAdjuster(input.timeUs);
         // The new adjuster receives the sample time minus the subsample offset once, before any
         // section time goes through it; e.g. timeUs 5,000,000 with offset 1,000,000 passes
         // 4,000,000.
         this.timestampAdjuster.adjustSampleTimestamp(input.timeUs - input.subsampleOffsetUs);
      }

      // Both readers are reset over the same backing array up to the buffer's limit, so the buffer
      // must be array-backed.
      byte[] bytes = buffer.array();
      int limit = buffer.limit();
      reader.reset(limit, bytes);
      bitReader.reset(limit, bytes);
      bitReader.skipBits(39);
      // The 1-bit high part and the 32-bit low part form a 33-bit base time; e.g. high bit 1 with
      // low 0 gives 4,294,967,296.
      long baseTime = (long)bitReader.readBits(1) << 32 | bitReader.readBits(32);
      bitReader.skipBits(20);
      int sectionLengthWithCrc = bitReader.readBits(12);
      int pid = bitReader.readBits(8);

      // The bit reader consumed 39 + 33 + 20 + 12 + 8 = 112 bits, so the byte reader skips the
      // same 14 bytes to land on the body.
      reader.skipBytes(14);
      SectionData result;

      // An unlisted pid yields null and an empty DecodedMetadata, and the body is left unread.
      switch (pid) {
         case 0:
            result = new EmptySection();
            break;
         case 255: {
            long identifier = reader.readUnsignedInt();
            // The 12-bit length includes the 4 identifier bytes just read, so a length of 10
            // leaves 6 payload bytes.
            int length = sectionLengthWithCrc - 4;
            byte[] data = new byte[length];
            reader.readBytes(0, data, length);
            result = new RawSection(identifier, data, baseTime);
            break;
         }
         case 4: {
            int eventCount = reader.readUnsignedByte();
            ArrayList events = new ArrayList(eventCount);
            for (int e = 0; e < eventCount; e++) {
               long eventId = reader.readUnsignedInt();
               // Only the top bit of this byte is used, as the cancel flag.
               boolean cancelled = (reader.readUnsignedByte() & 0x80) != 0;
               ArrayList components = new ArrayList();
               boolean outOfNetwork;
               boolean programSplice;
               boolean autoReturn;
               int programId;
               int availNum;
               int availsExpected;
               long utcSpliceTime;
               long breakDurationUs;
               // A cancelled event reads nothing further, so the next event starts right after its
               // cancel byte.
               if (!cancelled) {
                  int flags = reader.readUnsignedByte();
                  outOfNetwork = (flags & 0x80) != 0;
                  programSplice = (flags & 0x40) != 0;
                  boolean hasDuration = (flags & 0x20) != 0;
                  // -9223372036854775807L (Long.MIN_VALUE + 1) marks an absent time everywhere in
                  // this method.
                  utcSpliceTime = programSplice ? reader.readUnsignedInt() : -9223372036854775807L;
                  // Components are read only when programSplice is clear; each one is a tag byte
                  // followed by a 32-bit time.
                  if (!programSplice) {
                     int componentCount = reader.readUnsignedByte();
                     components = new ArrayList(componentCount);
                     for (int c = 0; c < componentCount; c++) {
                        int componentTag = reader.readUnsignedByte();
                        long componentTime = reader.readUnsignedInt();
                        components.add(new ScheduleComponent(componentTag, componentTime));
                     }
                  }
                  if (hasDuration) {
                     // The auto-return flag is bit 0x80 of this byte and the duration's top bit is
                     // bit 0x01; e.g. 2,700,000 ticks give 2,700,000 × 1000 / 90 = 30,000,000 µs.
                     long firstByte = reader.readUnsignedByte();
                     autoReturn = (firstByte & 0x80L) != 0L;
                     // 33-bit duration in 90 kHz ticks
                     breakDurationUs = ((firstByte & 1L) << 32 | reader.readUnsignedInt()) * 1000L / 90L;
                  } else {
                     autoReturn = false;
                     breakDurationUs = -9223372036854775807L;
                  }
                  programId = reader.readUnsignedShort();
                  availNum = reader.readUnsignedByte();
                  availsExpected = reader.readUnsignedByte();
               } else {
                  outOfNetwork = false;
                  programSplice = false;
                  autoReturn = false;
                  programId = 0;
                  availNum = 0;
                  availsExpected = 0;
                  utcSpliceTime = -9223372036854775807L;
                  breakDurationUs = -9223372036854775807L;
               }
               events.add(new ScheduleEvent(eventId, cancelled, outOfNetwork, programSplice, components, utcSpliceTime,
                     autoReturn, breakDurationUs, programId, availNum, availsExpected));
            }
            result = new ScheduleSection(events);
            break;
         }
         case 5: {
            TimestampAdjuster insertAdjuster = this.timestampAdjuster;
            long eventId = reader.readUnsignedInt();
            boolean cancelled = (reader.readUnsignedByte() & 0x80) != 0;
            // Stays the shared empty list for cancelled events and for program splices.
            List components = Collections.EMPTY_LIST;
            boolean outOfNetwork;
            boolean programSplice;
            boolean immediate;
            boolean autoReturn;
            int programId;
            int availNum;
            int availsExpected;
            long programSpliceTime;
            // Starts as absent and is overwritten only when the duration flag is set, so the else
            // branch below leaves it alone.
            long breakDurationUs = -9223372036854775807L;
            if (!cancelled) {
               int flags = reader.readUnsignedByte();
               outOfNetwork = (flags & 0x80) != 0;
               programSplice = (flags & 0x40) != 0;
               boolean hasDuration = (flags & 0x20) != 0;
               // The immediate flag (0x10) suppresses the program splice time and every component
               // time.
               immediate = (flags & 0x10) != 0;
               // The splice time is parsed against the header base time only for a program splice
               // that is not immediate.
               programSpliceTime = programSplice && !immediate
                     ? TimeSignalSection.parseSpliceTime(baseTime, reader) : -9223372036854775807L;
               if (!programSplice) {
                  int componentCount = reader.readUnsignedByte();
                  ArrayList componentList = new ArrayList(componentCount);
                  for (int c = 0; c < componentCount; c++) {
                     int componentTag = reader.readUnsignedByte();
                     long componentTime;
                     if (!immediate) {
                        componentTime = TimeSignalSection.parseSpliceTime(baseTime, reader);
                     } else {
                        componentTime = -9223372036854775807L;
                     }
                     // Each component keeps both its raw time and the adjuster's mapping of it.
                     componentList.add(new InsertComponent(componentTime, insertAdjuster.adjustTsTimestamp(componentTime), componentTag));
                  }
                  components = componentList;
               }
               if (hasDuration) {
                  long firstByte = reader.readUnsignedByte();
                  autoReturn = (firstByte & 0x80L) != 0L;
                  // 33-bit duration in 90 kHz ticks
                  breakDurationUs = ((firstByte & 1L) << 32 | reader.readUnsignedInt()) * 1000L / 90L;
               } else {
                  autoReturn = false;
               }
               programId = reader.readUnsignedShort();
               availNum = reader.readUnsignedByte();
               availsExpected = reader.readUnsignedByte();
            } else {
               outOfNetwork = false;
               programSplice = false;
               immediate = false;
               autoReturn = false;
               programId = 0;
               availNum = 0;
               availsExpected = 0;
               programSpliceTime = -9223372036854775807L;
               breakDurationUs = -9223372036854775807L;
            }
            result = new ProgramTable(eventId, cancelled, outOfNetwork, programSplice, immediate, programSpliceTime,
                  insertAdjuster.adjustTsTimestamp(programSpliceTime), components, autoReturn, breakDurationUs,
                  programId, availNum, availsExpected);
            break;
         }
         case 6: {
            TimestampAdjuster signalAdjuster = this.timestampAdjuster;
            // A time-signal body is a single splice time, which is stored both raw and adjusted.
            long spliceTime = TimeSignalSection.parseSpliceTime(baseTime, reader);
            long adjustedTime = signalAdjuster.adjustTsTimestamp(spliceTime);
            result = new TimeSignalSection(spliceTime, adjustedTime);
            break;
         }
         default:
            result = null;
            break;
      }

      if (result == null) {
         return new DecodedMetadata();
      }
      return new DecodedMetadata(new SectionBase[]{result});
   }
}
