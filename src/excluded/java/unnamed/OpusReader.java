/*
 * Reads Opus headers from Ogg-style packets: the head packet yields the audio format, the tags
 * packet adds metadata once, and the first packet matching neither signature ends header reading.
 * Payload durations are computed from each packet's first two bytes. The headerParsed flag keeps
 * the tags packet from being applied twice until a reset asks for new headers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends StreamReader2 {
   public static final byte[] HEAD_SIGNATURE = new byte[]{(byte)79, (byte)112, (byte)117, (byte)115, (byte)72, (byte)101, (byte)97, (byte)100};
   public static final byte[] TAGS_SIGNATURE = new byte[]{(byte)79, (byte)112, (byte)117, (byte)115, (byte)84, (byte)97, (byte)103, (byte)115};
   public boolean headerParsed;

   /**
    * Needs at least 8 bytes left; it reads 8 bytes and then restores the position, so a failed
    * match leaves the packet for the next check.
    */
   public static boolean matchesSignature(PacketBuffer packet, byte[] signature) {
      if (packet.bytesLeft() < 8) {
         return false;
      }

      int position = packet.position;
      byte[] header = new byte[8];
      packet.read(0, header, 8);
      packet.setPosition(position);
      return Arrays.equals(header, signature);
   }

   @Override
   public final long preparePayload(PacketBuffer packet) {
      byte[] data = packet.data;
      // A one-byte packet uses 0 as its second byte.
      long samples = OpusPackets.sampleCount(data[0], data.length > 1 ? data[1] : (byte) 0);
      // Integer arithmetic truncates; for example, sampleRate 48000 and 20000 samples give 48000 *
      // 20000 / 1000000 = 960.
      return this.sampleRate * samples / 1000000L;
   }

   @Override
   public final void reset(boolean secondHeader) {
      super.reset(secondHeader);
      // headerParsed is cleared only when new headers are expected, so the next tags packet is
      // parsed again.
      if (secondHeader) {
         this.headerParsed = false;
      }
   }

   @Override
   public final boolean readHeaders(PacketBuffer packet, long position, HeaderSetup setup) throws StreamParseException {
      if (matchesSignature(packet, HEAD_SIGNATURE)) {
         // Works on a copy cut at the packet's limit, not on the whole backing array.
         byte[] header = Arrays.copyOf(packet.data, packet.limit);
         // Byte 9 is read as unsigned, giving a channel count of 0..255.
         int channelCount = header[9] & 0xff;
         ArrayList initializationData = OpusPackets.initializationData(header);
         // The format is built only once; a repeated head packet leaves it as it is and still
         // returns true.
         if ((AudioFormatInfo) setup.format == null) {
            FormatBuilder builder = new FormatBuilder();
            builder.setMimeType("audio/opus");
            builder.channelCount = channelCount;
            // The output rate is fixed at 48000, regardless of the header's contents.
            builder.sampleRate = 48000;
            builder.initializationData = initializationData;
            setup.format = new AudioFormatInfo(builder);
            return true;
         }
      } else {
         boolean isTags = matchesSignature(packet, TAGS_SIGNATURE);
         AudioFormatInfo format = (AudioFormatInfo) setup.format;
         // A packet that is neither head nor tags requires a format to exist already and returns
         // false.
         if (!isTags) {
            StateChecks.ensureNotNull(format);
            return false;
         }

         StateChecks.ensureNotNull(format);
         if (!this.headerParsed) {
            this.headerParsed = true;
            // Skips the 8-byte signature before the comment header is read.
            packet.skipBytes(8);
            EntryBatch metadata = ComposeSportUtils.parseVorbisComments(Bound.toList((String[]) ComposeSportUtils.readCommentHeader(packet, false, false).comments));
            if (metadata != null) {
               AudioFormatInfo current = (AudioFormatInfo) setup.format;
               FormatBuilder builder = new FormatBuilder(current);
               // New comment metadata is merged with whatever metadata the format already had.
               builder.metadata = metadata.merge(((AudioFormatInfo) setup.format).metadata);
               setup.format = new AudioFormatInfo(builder);
            }
         }
      }

      return true;
   }

   public OpusReader(byte type) {
      super(type);
   }
}
