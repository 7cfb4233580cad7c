/*
 * Cuts a byte stream into audio frames with a three-state machine kept in fields, so one frame may
 * span many calls to b. Variant 0 finds the sync pair shown below, gathers a 128-byte header and
 * parses it as ac3 or eac3; other variants find an AC-4 pair and gather a 16-byte header read by
 * vc1.J. Each header yields a format, a frame size and a frame duration, and the frame bytes plus
 * a timestamp go to output. i must run before b, h supplies the start time and e restarts the
 * machine.
 */
package unnamed;

public final class DolbyAudioReader implements ui3 {
  public final byte variant;
  public String formatId;
  public yjc output;

  /**
   * Header bytes are copied into headerBytes.a but parsed through headerBits, which is why
   * headerBytes is built on headerBits.b.
   */
  public final ce8 headerBytes;
  public final String language;
  /**
   * 0 searches for sync, 1 collects the header and 2 copies the rest of the frame; in states 1 and
   * 2, bytesRead counts bytes of the current frame.
   */
  public byte state;
  public int bytesRead;
  public boolean foundSync;
  /**
   * -9223372036854775807L marks an unknown time: frames are still copied, but output.a is not
   * called and timeUs does not advance until h supplies another value.
   */
  public long timeUs;

  public pj4 format;
  public int frameSize;
  public long sampleDurationUs;
  public final pe1 headerBits;

  /**
   * Variant 1 gets a 16-byte header buffer for the AC-4 path; every other code gets 128 bytes, the
   * size the variant 0 path reads.
   */
  public DolbyAudioReader(String language, byte formatCode) {
    this.variant = formatCode;
    switch(formatCode) {
      default:
        headerBits = new pe1(new byte[128], 128, (byte) 1);
        headerBytes = new ce8(headerBits.b);
        state = 0;
        timeUs = -9223372036854775807L;
        this.language = language;
        break;
      case 1:
        headerBits = new pe1(new byte[16], 16, (byte) 1);
        headerBytes = new ce8(headerBits.b);
        state = 0;
        bytesRead = 0;
        foundSync = false;
        this.timeUs = -9223372036854775807L;
        this.language = language;
        break;
    }
  }

  /**
   * Both variants reset the same fields; format, frameSize and sampleDurationUs are kept, so the
   * next header is compared against the last format.
   */
  @Override
  public void e() {
    switch(variant) {
      case 0:
        state = 0;
        bytesRead = 0;
        foundSync = false;
        timeUs = -9223372036854775807L;
        break;
      default:
        state = 0;
        bytesRead = 0;
        foundSync = false;
        timeUs = -9223372036854775807L;
        break;
    }
  }

  @Override
  public void f() {
    switch(variant) {
      case 0:
        break;
      case 1:
        break;
    }
  }

  @Override
  public void b(ce8 data) {
    byte state;

    byte variant = this.variant;
    String language = this.language;
    pe1 headerBits = this.headerBits;
    ce8 headerBytes = this.headerBytes;
    switch(variant) {
      case 0:
        qy1.t(output);
        data:
        while(data.a() > 0) {
          state = this.state;
          switch(state) {
            case 0:
              // Search for the AC-3 sync word 0x0B77
              while(data.a() > 0) {
                if(!this.foundSync) {
                  int b = data.t();
                  this.foundSync = b == 11;
                } else {
                  int c = data.t();
                  if (c == 119) {
                    this.foundSync = false;
                    this.state = 1;
                    headerBytes.a[0] = 11;
                    headerBytes.a[1] = 119;
                    // The two sync bytes are already in the header buffer, so header collection
                    // resumes at offset 2.
                    this.bytesRead = 2;
                    // continue data re-enters the outer loop, so the rest of this buffer goes to
                    // state 1 without another pass through the sync search.
                    continue data;
                  } else {
                    this.foundSync = c == 11;
                  }
                }
              }
              break;
            case 1:
              byte[] bufArr = headerBytes.a;
              // At most 128 - bytesRead bytes are taken, so a header split across calls is
              // finished on a later call; parsing starts only once all 128 bytes are present.
              int bytesLeftForHeader = Math.min(data.a(), 128 - this.bytesRead);
              int bytesReadBefore = this.bytesRead;
              data.e(bytesReadBefore, bufArr, bytesLeftForHeader);
              int bytesReadAfter = bytesReadBefore + bytesLeftForHeader;
              this.bytesRead = bytesReadAfter;
              if (bytesReadAfter == 128) {
                headerBits.p(0);
                int[] channelCounts = c41.d;
                int[] sampleRates = c41.b;
                // The i(5) value read after s(40) chooses the parser: above 10 takes the eac3
                // branch, otherwise the ac3 branch. p is then called with the g() value taken
                // before the s(40), so each branch starts reading where the lookahead began.
                int readBitsBefore = headerBits.g();
                headerBits.s(40);
                boolean isEac3 = headerBits.i(5) > 10;
                headerBits.p(readBitsBefore);
                int frameLengthBytes;
                int sampleRate;
                int samplesPerBlockScalar;
                int channelCount;
                String mimeType;
                int bitRateKilo;
                int len;
                if (isEac3) {
                  headerBits.s(16);
                  int streamType = headerBits.i(2);
                  // Values 0, 1 and 2 are kept and any other becomes -1, which matches none of the
                  // later streamType tests.
                  if (streamType != 0) {
                    if (streamType != 1) {
                      if (streamType != 2) {
                        streamType = -1;
                      } else {
                        streamType = 2;
                      }
                    } else {
                      streamType = 1;
                    }
                  } else {
                    streamType = 0;
                  }
                  headerBits.s(3);
                  // The 11-bit field plus one, times two, gives the frame length; for example, 767
                  // gives 1536 bytes.
                  frameLengthBytes = (headerBits.i(11) + 1) * 2;
                  int sampleRateCode = headerBits.i(2);
                  int numBlocksCode;
                  int numBlocks;
                  // Code 3 takes the rate from c41.c using two more bits and fixes numBlocksCode
                  // at 3 and the block count at 6; otherwise the next two bits index c41.a_3 for
                  // the block count.
                  if (sampleRateCode == 3) {
                    sampleRate = c41.c[headerBits.i(2)];
                    numBlocksCode = 3;
                    numBlocks = 6;
                  } else {
                    numBlocksCode = headerBits.i(2);
                    numBlocks = c41.a_3[numBlocksCode];
                    sampleRate = sampleRates[sampleRateCode];
                  }
                  samplesPerBlockScalar = numBlocks * 256;
                  // For example, 1536 bytes at a sampleRate of 48000 with 6 blocks gives 1536 *
                  // 48000 / 192 = 384000.
                  bitRateKilo = frameLengthBytes * sampleRate / (numBlocks * 32);
                  int audioCodingMode = headerBits.i(3);
                  boolean lfeOn = headerBits.h();
                  len = channelCounts[audioCodingMode] + (lfeOn ? 1 : 0);
                  // The following reads and s calls must stay in this exact order. Each h() result
                  // decides which later calls run, so dropping or reordering one shifts every
                  // field read after it, including the bits that pick the mime type.
                  headerBits.s(10);
                  if (headerBits.h()) {
                    headerBits.s(8);
                  }
                  if (audioCodingMode == 0) {
                    headerBits.s(5);
                    if (headerBits.h()) {
                      headerBits.s(8);
                    }
                  }
                  if (streamType == 1 && headerBits.h()) {
                    headerBits.s(16);
                  }
                  if (headerBits.h()) {
                    if (audioCodingMode > 2) {
                      headerBits.s(2);
                    }
                    if ((audioCodingMode & 1) != 0 && audioCodingMode > 2) {
                      headerBits.s(6);
                    }
                    if ((audioCodingMode & 4) != 0) {
                      headerBits.s(6);
                    }
                    if (lfeOn && headerBits.h()) {
                      headerBits.s(5);
                    }
                    if (streamType == 0) {
                      if (headerBits.h()) {
                        headerBits.s(6);
                      }
                      if (audioCodingMode == 0 && headerBits.h()) {
                        headerBits.s(6);
                      }
                      if (headerBits.h()) {
                        headerBits.s(6);
                      }
                      int mixDefinition = headerBits.i(2);
                      if (mixDefinition == 1) {
                        headerBits.s(5);
                      } else if (mixDefinition == 2) {
                        headerBits.s(12);
                      } else if (mixDefinition == 3) {
                        int mixDataLength = headerBits.i(5);
                        if (headerBits.h()) {
                          headerBits.s(5);
                          if (headerBits.h()) {
                            headerBits.s(4);
                          }
                          if (headerBits.h()) {
                            headerBits.s(4);
                          }
                          if (headerBits.h()) {
                            headerBits.s(4);
                          }
                          if (headerBits.h()) {
                            headerBits.s(4);
                          }
                          if (headerBits.h()) {
                            headerBits.s(4);
                          }
                          if (headerBits.h()) {
                            headerBits.s(4);
                          }
                          if (headerBits.h()) {
                            headerBits.s(4);
                          }
                          if (headerBits.h()) {
                            if (headerBits.h()) {
                              headerBits.s(4);
                            }
                            if (headerBits.h()) {
                              headerBits.s(4);
                            }
                          }
                        }
                        if (headerBits.h()) {
                          headerBits.s(5);
                          if (headerBits.h()) {
                            headerBits.s(7);
                            if (headerBits.h()) {
                              headerBits.s(8);
                            }
                          }
                        }
                        headerBits.s((mixDataLength + 2) * 8);
                        headerBits.c();
                      }
                      if (audioCodingMode < 2) {
                        if (headerBits.h()) {
                          headerBits.s(14);
                        }
                        if (audioCodingMode == 0 && headerBits.h()) {
                          headerBits.s(14);
                        }
                      }
                      if (headerBits.h()) {
                        if (numBlocksCode == 0) {
                          headerBits.s(5);
                        } else {
                          // When numBlocksCode is not 0, one h() flag is read per block, for
                          // example six flags for 6 blocks.
                          for (int block = 0; block < numBlocks; ++block) {
                            if (headerBits.h()) {
                              headerBits.s(5);
                            }
                          }
                        }
                      }
                    }
                  }
                  if (headerBits.h()) {
                    headerBits.s(5);
                    if (audioCodingMode == 2) {
                      headerBits.s(4);
                    }
                    if (audioCodingMode >= 6) {
                      headerBits.s(2);
                    }
                    if (headerBits.h()) {
                      headerBits.s(8);
                    }
                    if (audioCodingMode == 0 && headerBits.h()) {
                      headerBits.s(8);
                    }
                    if (sampleRateCode < 3) {
                      headerBits.r();
                    }
                  }
                  if (streamType == 0 && numBlocksCode != 3) {
                    headerBits.r();
                  }
                  if (streamType == 2 && (numBlocksCode == 3 || headerBits.h())) {
                    headerBits.s(6);
                  }
                  // && stops at the first failed test, so eac3-joc needs the flag set, then 1 in
                  // the next 6 bits, then 1 in the next 8 bits; anything else gives audio/eac3.
                  mimeType = headerBits.h() && headerBits.i(6) == 1 && headerBits.i(8) == 1 ? "audio/eac3-joc" : "audio/eac3";
                } else {
                  headerBits.s(32);
                  int sampleRateCode = headerBits.i(2);
                  // Sample rate code 3 leaves mimeType null here and sets sampleRate to -1 further
                  // down.
                  mimeType = sampleRateCode == 3 ? null : "audio/ac3";
                  int frameSizeCode = headerBits.i(6);
                  bitRateKilo = c41.e[frameSizeCode / 2] * 1000;
                  frameLengthBytes = c41.p0(sampleRateCode, frameSizeCode);
                  headerBits.s(8);
                  int audioCodingMode = headerBits.i(3);
                  if ((audioCodingMode & 1) != 0 && audioCodingMode != 1) {
                    headerBits.s(2);
                  }
                  if ((audioCodingMode & 4) != 0) {
                    headerBits.s(2);
                  }
                  if (audioCodingMode == 2) {
                    headerBits.s(2);
                  }
                  sampleRate = sampleRateCode < 3 ? sampleRates[sampleRateCode] : -1;
                  channelCount = channelCounts[audioCodingMode];
                  boolean lfeOn = headerBits.h();
                  len = channelCount + (lfeOn ? 1 : 0);
                  samplesPerBlockScalar = 1536;
                }
                pj4 format = this.format;
                // A new format is built only when there is none yet or when len, sampleRate or
                // mimeType differ, so repeated headers reuse the stored format and output.d is not
                // called again.
                if (format == null || len != format.Z || sampleRate != format.a0 || !h3d.a(mimeType, format.M)) {
                  oj4 builder = new oj4();
                  builder.a = this.formatId;
                  builder.k = mimeType;
                  builder.x = len;
                  builder.y = sampleRate;
                  builder.c = language;
                  builder.g = bitRateKilo;
                  if ("audio/ac3".equals(mimeType)) {
                    builder.f = bitRateKilo;
                  }
                  format = new pj4(builder);
                  this.format = format;
                  output.d(format);
                }
                this.frameSize = frameLengthBytes;
                // The multiplication is done in long to avoid int overflow; for example, 1536
                // samples with a format a0 of 48000 gives 32000 microseconds per frame.
                this.sampleDurationUs = (samplesPerBlockScalar * 1000000L) / this.format.a0;
                headerBytes.E(0);
                // The whole 128-byte header goes to output.c before the body, and bytesRead stays
                // at 128, so frameSize counts the header too.
                output.c(128, headerBytes);
                this.state = 2;
              }
              break;
            case 2:
              // Takes no more than frameSize - bytesRead, so frameSize 1536 leaves 1408 bytes
              // after the header, and bytes of the next frame stay in data for the sync search.
              int bytesLeftForFrame = Math.min(data.a(), this.frameSize - this.bytesRead);
              output.c(bytesLeftForFrame, data);
              int bytesReadBeforeFrame = this.bytesRead;
              int bytesReadAfterFrame = bytesReadBeforeFrame + bytesLeftForFrame;
              this.bytesRead = bytesReadAfterFrame;
              // When the frame is complete, output.a gets the time, flag 1 and frameSize, and
              // timeUs moves on by one frame's duration, for example from 0 to 32000.
              if (bytesReadAfterFrame == this.frameSize) {
                long sampleTimeUs = this.timeUs;
                if (sampleTimeUs != -9223372036854775807L) {
                  this.output.a(sampleTimeUs, 1, this.frameSize, 0, null);
                  this.timeUs += this.sampleDurationUs;
                }
                this.state = 0;
              }
              break;
            default:
          }
        }
        break;
      default:
        qy1.t(output);
        data:
        while(data.a() > 0) {
          state = this.state;
          switch(state) {
            case 0:
              // Search for the AC-4 sync word 0xAC40 or 0xAC41
              while(data.a() > 0) {
                if(!this.foundSync) {
                  int b = data.t();
                  this.foundSync = b == 0xAC;
                } else {
                  int c = data.t();
                  // foundSync is set from every byte, so after 0xAC a further 0xAC keeps the
                  // search armed, and 0x40 or 0x41 after 0xAC completes the pair.
                  this.foundSync = c == 0xAC;
                  if (c == 0x40 || c == 0x41) {
                    this.state = 1;
                    headerBytes.a[0] = (byte) 0xAC;
                    headerBytes.a[1] = (byte) (c == 0x40 ? 0x40 : 0x41);
                    this.bytesRead = 2;
                    // break leaves only the inner search loop; continue data below then passes the
                    // rest of the buffer to state 1.
                    break;
                  }
                }
              }
              continue data;
            case 1:
              byte[] buf = headerBytes.a;
              int bytesLeftForHeader = Math.min(data.a(), 16 - this.bytesRead);
              int bytesReadBefore = this.bytesRead;
              data.e(bytesReadBefore, buf, bytesLeftForHeader);
              int bytesReadAfter = bytesReadBefore + bytesLeftForHeader;
              this.bytesRead = bytesReadAfter;
              // Once all 16 bytes are in, vc1.J parses them into the n5 whose a, b and c fields
              // set the format, frameSize and sampleDurationUs.
              if (bytesReadAfter == 16) {
                headerBits.p(0);
                n5 ac4FrameInfo = vc1.J(headerBits);
                pj4 currentFormat = this.format;
                int channels = ac4FrameInfo.a;
                // Compares the fixed 2 with Z and ac4FrameInfo.a with a0, the fields builder.x and
                // builder.y fill below, so a repeat of the same header keeps the stored format.
                if (currentFormat == null || 2 != currentFormat.Z || channels != currentFormat.a0 || !"audio/ac4".equals(currentFormat.M)) {
                  oj4 builder = new oj4();
                  builder.a = this.formatId;
                  builder.k = "audio/ac4";
                  builder.x = 2;
                  builder.y = channels;
                  builder.c = this.language;
                  currentFormat = new pj4(builder);
                  this.format = currentFormat;
                  this.output.d(currentFormat);
                }
                this.frameSize = ac4FrameInfo.b;
                this.sampleDurationUs = (ac4FrameInfo.c * 1000000L) / this.format.a0;
                headerBytes.E(0);
                output.c(16, headerBytes);
                this.state = 2;
                break;
              } else {
                continue data;
              }
            case 2:
              int len = Math.min(data.a(), this.frameSize - this.bytesRead);
              output.c(len, data);
              int read = this.bytesRead;
              read += len;
              this.bytesRead = read;
              if (read == this.frameSize) {
                long sampleTimeUs = this.timeUs;
                if (sampleTimeUs != -9223372036854775807L) {
                  this.output.a(sampleTimeUs, 1, this.frameSize, 0, null);
                  this.timeUs += this.sampleDurationUs;
                }
                this.state = 0;
                continue data;
              } else {
                continue data;
              }
            default:
          }
        }
        break;
    }
  }

  /**
   * The unknown-time marker is ignored, so passing it keeps any time already set.
   */
  @Override
  public void h(int remaining, long timeUs) {
    switch(variant) {
      case 0:
        if (timeUs != -9223372036854775807L) {
          this.timeUs = timeUs;
        }
        break;
      default:
        if (timeUs != -9223372036854775807L) {
          this.timeUs = timeUs;
        }
        break;
    }
  }

  /**
   * b passes this output to qy1.t and to every sample call, so i must run before the first b; the
   * formatId taken here becomes builder.a of every format built.
   */
  @Override
  public void i(x04 output, apc idGenerator) {
    switch(variant) {
      case 0:
        idGenerator.a();
        idGenerator.b();
        this.formatId = idGenerator.e;
        idGenerator.b();
        this.output = output.O(idGenerator.d, 1);
        break;
      default:
        idGenerator.a();
        idGenerator.b();
        this.formatId = idGenerator.e;
        idGenerator.b();
        this.output = output.O(idGenerator.d, 1);
        break;
    }
  }
}
