/*
 * Turns a Heartbeat into a stats URL and hands it to the sender for asynchronous download.
 * reportEvent builds the error form under segment "e", which carries the error code and a
 * sanitised description. reportInit, which sendHeartbeat calls, builds the form under "i" with
 * duration, frame rate and start and end seconds. Both refresh the SessionTracker before reading
 * its count and id, and both fill each missing value with "-". If the URL is malformed, they print
 * the stack trace and drop the report.
 */
package unnamed;

import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.Regex;

public final class StatsReporter implements CommonAvReporting {
   public final SessionTracker session;
   public final TaggedHolder4 sender;
   /**
    * The only non-final field; its value begins every URL.
    */
   public String baseUrl;
   public final String platformId;
   public final String version;

   public StatsReporter(TaggedHolder4 sender, SessionTracker session) {
      this.sender = sender;
      this.session = session;
      this.baseUrl = "https://stats.example";
      this.platformId = "SMP-AN";
      this.version = "53.0.0";
   }

   /**
    * The form the player's builder uses (SMPBuilder): the reports go out through a download holder
    * over the service identifier, and the report settings are the reports' session.
    */
   public StatsReporter(ServiceIdentifierImpl serviceIdentifier, ReportConfig reportConfig) {
      this(new TaggedHolder4(serviceIdentifier, serviceIdentifier), reportConfig);
   }

   // The names the intent-to-play, play-success and stop stats read these by.
   public String getAppName() {
      return platformId;
   }

   public String getAppVersion() {
      return version;
   }

   public TaggedHolder4 getClient() {
      return sender;
   }

   public static String formatAnnotations(MediaAnnotations annotations) {
      return formatOrDash(annotations);
   }

   public static String formatHeartbeat(Heartbeat heartbeat) {
      return formatPlaybackInfo(heartbeat);
   }

   /**
    * A null supplier or an empty toString gives "-"; otherwise the supplier's text is returned.
    */
   public static String formatPlaybackInfo(Heartbeat heartbeat) {
      ContentSupplier playbackInfo = heartbeat.supplier;
      String info;
      if (playbackInfo != null) {
         info = playbackInfo.toString();
      } else {
         info = null;
      }

      if (info == null || info.length() == 0) {
         info = "-";
      } else {
         info = String.valueOf(heartbeat.supplier);
      }

      return info;
   }

   /**
    * UK symbols fix '.' as the decimal separator whatever the default locale; with HALF_UP and one
    * fraction digit, 1250 ms gives "1.3", 1234 gives "1.2" and 2000 gives "2.0".
    */
   public static String formatSeconds(long millis) {
      DecimalFormat format = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.UK));
      format.setRoundingMode(RoundingMode.HALF_UP);
      format.setMinimumFractionDigits(1);
      String formatted = format.format(millis / 1000.0);
      return formatted;
   }

   /**
    * A null annotation, or one whose text is empty, gives "-".
    */
   public static String formatOrDash(MediaAnnotations annotations) {
      String text;
      if (annotations != null) {
         text = annotations.toString();
      } else {
         text = "-";
      }

      if (text.equals("")) {
         text = "-";
      }

      return text;
   }

   public final void reportEvent(Heartbeat heartbeat, ErrorInfo2 audioTrack) {
      SessionTracker session = this.session;
      // Runs before the count and id are read, so both come from the updated tracker.
      session.update();
      int sessionCount = session.getSessionCount();
      MediaIdentifier mediaId = heartbeat.mediaId;
      String annotations = formatOrDash(heartbeat.annotations);
      // mediaType 1 maps to "audio"; any other value maps to "video".
      String mediaType = heartbeat.mediaType == 1 ? "audio" : "video";
      String streamType = heartbeat.streamType == MediaDescriptor.ON_DEMAND ? "ondemand" : "live";
      TransferFormat transferFormat = heartbeat.transferFormat;
      String dash = "-";
      // A missing format becomes a TransferFormat named "-", which %s then prints through its
      // toString.
      TransferFormat format = transferFormat == null ? new TransferFormat("-") : transferFormat;
      String sessionId = session.getCurrentSessionIdString();
      String playbackInfo = formatPlaybackInfo(heartbeat);
      Bitrate bitrate = heartbeat.bitrate;
      int kilobits;
      String bitrateText;
      // Bitrate is shown in whole kilobits: 1,500,000 gives "1500", while anything under 1000
      // truncates to 0 and shows "-".
      if (bitrate != null && (kilobits = bitrate.getValue() / 1000) != 0) {
         bitrateText = String.valueOf(kilobits);
      } else {
         bitrateText = "-";
      }

      String errorText;
      // audioTrack must be non-null; an empty description gives "-" and skips the prefix lookup.
      if (audioTrack.getDescription().length() == 0) {
         errorText = "-";
      } else {
         String description = audioTrack.getDescription();
         // Each run of non-word characters becomes "~", so "Decoder failed: timeout" turns into
         // "Decoder~failed~timeout".
         String sanitized = new Regex("\\W+").replace(description, "~");
         // Severity prefix derived from the code
         String prefix = switch (audioTrack.getCode()) {
            case "7100" -> "w~";
            case "1000", "1031", "1046", "1052", "1053", "1054", "1056", "1073", "5000", "7102", "7104", "7110", "7111", "7112" -> "c~";
            case "7101", "4425", "7500" -> "e~";
            case "7103" -> "w~";
            default -> "";
         };
         // Codes outside the lists get no prefix; code "1031" turns the example above into
         // "c~Decoder~failed~timeout".
         errorText = prefix + sanitized;
      }

      DecoderLibraryName decoderName = heartbeat.decoderName;
      DecoderLibraryVersion decoderVersion = heartbeat.decoderVersion;

      try {
         // The 18 values fill the pattern's 18 %s slots in order, so adding a field means changing
         // both; the literal "-" segments stay fixed.
         Object[] args = new Object[]{
            this.baseUrl,
            decoderName instanceof NoDecoderLibraryName ? "-" : decoderName.value,
            !(decoderVersion instanceof NoDecoderLibraryVersion) ? decoderVersion.value : dash,
            this.platformId,
            this.version,
            sessionId,
            sessionCount,
            playbackInfo,
            format,
            mediaType,
            streamType,
            annotations,
            mediaId,
            bitrateText,
            "0.0",
            "0.0",
            audioTrack.getCode(),
            errorText
         };
         URL url = new URL(
            String.format(
               "%s/e/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/-/%s/-/-/-/%s/%s/%s/%s/",
               Arrays.copyOf(args, args.length)
            )
         );
         // The caught exception comes from the URL constructor, so a bad baseUrl or value prints a
         // trace and sends nothing.
         this.sender.downloadAsync(url);
      } catch (MalformedURLException e) {
         e.printStackTrace();
      }
   }

   /** Sends a heartbeat (initial, recurring or ended) as the player's state machine calls it: the one stats request. */
   public final void sendHeartbeat(Heartbeat heartbeat) {
      reportInit(heartbeat);
   }

   public final void reportInit(Heartbeat heartbeat) {
      SessionTracker session = this.session;
      session.update();
      int sessionCount = session.getSessionCount();
      MediaIdentifier mediaId = heartbeat.mediaId;
      String annotations = formatOrDash(heartbeat.annotations);
      String mediaType = heartbeat.mediaType == 1 ? "audio" : "video";
      String streamType = heartbeat.streamType == MediaDescriptor.ON_DEMAND ? "ondemand" : "live";
      String playbackInfo = formatPlaybackInfo(heartbeat);
      TransferFormat transferFormat = heartbeat.transferFormat;
      MediaProgress times = heartbeat.times;
      // Start and end values are treated as milliseconds and become one-decimal seconds.
      String startSeconds = formatSeconds(times.start.value);
      String endSeconds = formatSeconds(times.end.value);
      String sessionId = session.getCurrentSessionIdString();
      Bitrate bitrate = heartbeat.bitrate;
      String dash = "-";
      int kilobits;
      String bitrateText;
      if (bitrate != null && (kilobits = bitrate.getValue() / 1000) != 0) {
         bitrateText = String.valueOf(kilobits);
      } else {
         bitrateText = "-";
      }

      DecoderLibraryName decoderName = heartbeat.decoderName;
      DecoderLibraryVersion decoderVersion = heartbeat.decoderVersion;
      Integer duration = heartbeat.duration;
      String durationText;
      // Only a null duration gives "-"; otherwise the result is its decimal text, e.g. "3600".
      if (duration == null || (durationText = duration.toString()) == null) {
         durationText = "-";
      }

      Float fps = heartbeat.fps;
      String fpsText;
      // The frame rate is rounded to the nearest integer, so 29.97 gives "30" and 23.976 gives
      // "24"; a null rate gives "-".
      if (fps == null || (fpsText = Integer.valueOf(kotlin.math.MathKt.roundToInt(fps.floatValue())).toString()) == null) {
         fpsText = "-";
      }

      try {
         Object[] args = new Object[]{
            this.baseUrl,
            decoderName instanceof NoDecoderLibraryName ? "-" : decoderName.value,
            !(decoderVersion instanceof NoDecoderLibraryVersion) ? decoderVersion.value : dash,
            this.platformId,
            this.version,
            sessionId,
            sessionCount,
            playbackInfo,
            transferFormat == null ? dash : transferFormat,
            mediaType,
            streamType,
            annotations,
            mediaId,
            bitrateText,
            durationText,
            fpsText,
            startSeconds,
            endSeconds
         };
         // Same slot rule as reportEvent: 18 values for 18 %s slots, and this pattern ends with
         // the start and end seconds.
         URL url = new URL(
            String.format(
               "%s/i/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/-/%s/%s/",
               Arrays.copyOf(args, args.length)
            )
         );
         this.sender.downloadAsync(url);
      } catch (MalformedURLException e) {
         e.printStackTrace();
      }
   }
}
