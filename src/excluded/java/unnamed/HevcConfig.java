/*
 * Parses an HEVC decoder configuration record into what a decoder setup needs. All parameter-set
 * NAL units are joined into one byte array, each behind the 4-byte start code. The record also
 * yields the NAL length field size, and width, height, reorder count, pixel ratio and codec string
 * from the first SPS. parse walks the arrays twice, first to size the output, then to copy and
 * inspect the units. A read past the data comes out as a ContainerParseException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {

    public final List nalUnits;
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    public final String codecs;
    public final int width;
    public final int height;
    public final int maxNumReorderFrames;

    public HevcConfig(List list, int nalUnitLengthFieldLength, float pixelWidthHeightRatio, String codecs, int width, int height, int maxNumReorderFrames) {
        this.nalUnits = list;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
        this.width = width;
        this.height = height;
        this.maxNumReorderFrames = maxNumReorderFrames;
    }

    public static HevcConfig parse(ParsableByteArray parsableByteArray) throws ContainerParseException {
        try {
            // Skips the fixed header fields that come before the byte whose low two bits hold
            // lengthSizeMinusOne.
            parsableByteArray.skipBytes(21);
            int lengthSizeMinusOne = parsableByteArray.readUnsignedByte() & 3;
            int numberOfArrays = parsableByteArray.readUnsignedByte();
            int startPosition = parsableByteArray.getPosition();
            int totalLength = 0;
            for (int arrayIndex = 0; arrayIndex < numberOfArrays; arrayIndex++) {
                parsableByteArray.skipBytes(1);
                int numberOfNalUnits = parsableByteArray.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < numberOfNalUnits; nalIndex++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    // Each unit adds its payload plus 4 start-code bytes, so units of 24 and 40
                    // bytes give 24+4+40+4 = 72.
                    totalLength += nalUnitLength + 4;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            // Rewinds to the first array header so the second pass sees the same units the first
            // pass counted.
            parsableByteArray.setPosition(startPosition);
            byte[] buffer = new byte[totalLength];
            int spsWidth = -1;
            int spsHeight = -1;
            int spsReorderFrames = -1;
            float ratio = 1.0f;
            String codecString = null;
            int bufferPosition = 0;
            for (int arrayIndex = 0; arrayIndex < numberOfArrays; arrayIndex++) {
                // The first pass skipped this header byte; here its low six bits are kept as the
                // NAL unit type.
                int nalUnitType = parsableByteArray.readUnsignedByte() & 63;
                int numberOfNalUnits = parsableByteArray.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < numberOfNalUnits; nalIndex++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    System.arraycopy(MapConverter.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(parsableByteArray.getData(), parsableByteArray.getPosition(), buffer, bufferPosition, nalUnitLength);
                    // The first NAL unit of type 33 (SPS) carries the video dimensions and codec info
                    if (nalUnitType == 33 && nalIndex == 0) {
                        // The SPS is parsed from the copied bytes in buffer, from the payload
                        // start to its end, not from the input array.
                        SpsData spsData = MapConverter.parseSpsNalUnit(bufferPosition, buffer, bufferPosition + nalUnitLength);
                        spsWidth = spsData.width;
                        spsHeight = spsData.height;
                        spsReorderFrames = spsData.maxNumReorderFrames;
                        ratio = spsData.pixelWidthHeightRatio;
                        codecString = ComposeUtil.buildHvcCodecString(spsData.profileSpace, spsData.tierFlag, spsData.profileIdc, spsData.profileCompatibilityFlags, spsData.constraintBytes, spsData.levelIdc);
                    }
                    bufferPosition += nalUnitLength;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            // Without an SPS, width, height and reorder count stay -1, the ratio stays 1.0 and
            // codecs stays null; a lengthSizeMinusOne of 3 gives a 4-byte length field.
            return new HevcConfig(totalLength == 0 ? Collections.EMPTY_LIST : Collections.singletonList(buffer), lengthSizeMinusOne + 1, ratio, codecString, spsWidth, spsHeight, spsReorderFrames);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ContainerParseException.malformed("Error parsing HEVC config", e);
        }
    }
}
