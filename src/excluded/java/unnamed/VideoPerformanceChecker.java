/*
 * Rates whether a video decoder can handle a given size and frame rate using Android performance
 * points. The result is 0 when no points are reported or they are judged unreliable, 2 when a
 * reported point covers the request, and 1 when points exist but none covers it. The reliability
 * judgment is made once and kept in the static ComposeHelper.cachedFlag, so later misses reuse it
 * without querying decoders again.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.util.List;

public abstract class VideoPerformanceChecker {
    public static int checkPerformancePoint(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        // Missing or empty point lists give 0 at once, before the cache is looked at.
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        // The frame rate is truncated to an int, so 59.94 fps is requested as 59.
        MediaCodecInfo.VideoCapabilities.PerformancePoint requested = PerformancePointCompat.newPerformancePoint(width, height, (int) frameRate);
        int index = 0;
        // Starts at 1 and becomes 2 on the first covering point, where the loop stops.
        int result = 1;
        while (true) {
            if (index >= supportedPerformancePoints.size()) {
                break;
            } else if (ConverterDispatcher.asPerformancePoint(supportedPerformancePoints.get(index)).covers(requested)) {
                result = 2;
                break;
            } else {
                index++;
            }
        }
        // A hit (2) is returned whatever the flag holds; only a miss checks it, and a true flag
        // turns that 1 into 0.
        if (result == 1 && Boolean.TRUE.equals(ComposeHelper.cachedFlag)) {
            return 0;
        }
        // Runs only while cachedFlag is null. Once the flag is set, this block is skipped and
        // the cached decision above applies.
        if (result == 1 && ComposeHelper.cachedFlag == null) {
            // Below API 35 the reported points are ignored unless the first video/avc decoder
            // that reports any covers 1280x720 at 60 fps.
            boolean ignore = false;
            if (kjf.a < 35) {
                ignore = true;
                try {
                    // A format carrying only the video/avc MIME type is used to look up its
                    // decoders.
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.setMimeType("video/avc");
                    TrackFormat format = new TrackFormat(builder);
                    if (format.mimeType != null) {
                        puf decoderInfos = CodecSelector.getDecoderInfos(format, false, false);
                        for (int codecIndex = 0; codecIndex < decoderInfos.t; codecIndex++) {
                            if (((DecoderInfo) decoderInfos.get(codecIndex)).capabilities != null && ((DecoderInfo) decoderInfos.get(codecIndex)).capabilities.getVideoCapabilities() != null) {
                                List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints2 = ((DecoderInfo) decoderInfos.get(codecIndex)).capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                                if (supportedPerformancePoints2 != null && !supportedPerformancePoints2.isEmpty()) {
                                    PerformancePointCompat.prepare();
                                    MediaCodecInfo.VideoCapabilities.PerformancePoint reference = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                                    int pointIndex = 0;
                                    while (true) {
                                        if (pointIndex >= supportedPerformancePoints2.size()) {
                                            break;
                                        } else if (ConverterDispatcher.asPerformancePoint(supportedPerformancePoints2.get(pointIndex)).covers(reference)) {
                                            ignore = false;
                                            break;
                                        } else {
                                            pointIndex++;
                                        }
                                    }
                                    // Stops after the first decoder that reports points, whether
                                    // or not it covered the reference.
                                    break;
                                }
                            }
                        }
                    }
                } catch (DecoderLookupException e) {
                    // A failed decoder query leaves the points ignored.
                }
            }
            // Example: on API 34 with no decoder covering the reference, ignore stays true, the
            // flag is stored as true, and this miss and every later one return 0.
            ComposeHelper.cachedFlag = ignore;
            if (ignore) {
                return 0;
            }
        }
        return result;
    }
}
