package unnamed;

/**
 * Reads variable-length integers whose byte count is given by a length mask in the first byte.
 */
public final class VarIntReader {

  public static final long[] maskTableA = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

  public static final long[] maskTableB = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

  public final byte[] buffer;
  public int varIntLength;
  public boolean lengthKnown;

  /** Initializes the reader with a buffer size of 8 bytes. */
  public VarIntReader(byte variant) {
    switch (variant) {
      case 1:
        buffer = new byte[8];
        return;
      default:
        buffer = new byte[8];
        return;
    }
  }

  /**
   * Decodes a big-endian variable-length integer from a byte array, using the masks of
   * {@link #maskTableA}.
   *
   * @param length The number of bytes that form the variable-length integer.
   * @param buffer The byte array containing the encoded integer.
   * @param dropLengthMask Indicates if the length mask should be removed from the first byte.
   * @return The decoded long value.
   */
  public static long decodeVarLong(int length, byte[] buffer, boolean dropLengthMask) {
    long firstByteValue = buffer[0] & 0xFFL;
    long result = dropLengthMask ? firstByteValue & ~maskTableA[length - 1] : firstByteValue;
    for (int i = 1; i < length; i++) {
      result = (result << 8) | (buffer[i] & 0xFFL);
    }
    return result;
  }

  /**
   * Decodes a big-endian variable-length integer from a byte array, using the masks of
   * {@link #maskTableB}.
   *
   * @param length The number of bytes that form the variable-length integer.
   * @param buffer The byte array containing the encoded integer.
   * @param dropLengthMask Indicates if the length mask should be removed from the first byte.
   * @return The decoded long value.
   */
  public static long decodeVarLongAlt(int length, byte[] buffer, boolean dropLengthMask) {
    long firstByteValue = buffer[0] & 0xFFL;
    long result = dropLengthMask ? firstByteValue & ~maskTableB[length - 1] : firstByteValue;
    for (int i = 1; i < length; i++) {
      result = (result << 8) | (buffer[i] & 0xFFL);
    }
    return result;
  }

  public long readVarLong(
      ExtractorInput input, boolean allowEndOfInput, boolean dropLengthMask, int maxLength) {
    if (!lengthKnown) {
      if (!input.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
        return -1;
      }
      int firstByte = buffer[0] & 0xFF;

      int length = -1;
      for (int i = 0; i < 8; i++) {
        if ((firstByte & maskTableA[i]) != 0) {
          length = i + 1;
          break;
        }
      }

      varIntLength = length;
      if (varIntLength == -1) {
        Logger.warn("No valid varint length mask found");
        return 0;
      }
      lengthKnown = true;
    }
    if (varIntLength > maxLength) {
      lengthKnown = false;
      return -2;
    }
    if (varIntLength != 1) {
      input.readFully(buffer, 1, varIntLength - 1);
    }

    lengthKnown = false;
    return decodeVarLong(varIntLength, buffer, dropLengthMask);
  }

  public long readVarLongFrom(
          DataReader extractorInput, boolean allowEndOfInput, boolean dropLengthBits, int maxLength) {
    if (!lengthKnown) {
      if (!extractorInput.tryRead(buffer, 0, 1, allowEndOfInput)) {
        return -1;
      }

      int firstByte = buffer[0] & 0xFF;

      int length = -1;
      for (int i = 0; i < 8; i++) {
        if ((firstByte & maskTableB[i]) != 0) {
          length = i + 1;
          break;
        }
      }

      varIntLength = length;
      if (varIntLength == -1) {
        Logger.warn("No valid varint length mask found");
        return 0;
      }

      lengthKnown = true;
    }

    if (varIntLength > maxLength) {
      lengthKnown = false;
      return -2;
    }

    if (varIntLength != 1) {
      ((BufferedDataReader) extractorInput).tryRead(buffer, 1, varIntLength - 1, false);
    }

    lengthKnown = false;
    return decodeVarLongAlt(varIntLength, buffer, dropLengthBits);
  }
}
