/*
 * Scores a codec by its name: i returns 1 for either of the two listed prefixes, -1 for one exact
 * name, and 0 otherwise.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CodecSupportChecker implements rbf, gig, b8f {
    @Override
    public int i(Object codecInfo) {
        qhg codec = (qhg) codecInfo;
        Pattern pattern = hig.a;
        String codecName = codec.a;
        if(codecName.startsWith("OMX.google")) {
            return 1;
        }
        if(codecName.startsWith("c2.android")) {
            return 1;
        }
        // The -1 case needs both kjf.a below 26 and an exact name match; when kjf.a is 26 or more,
        // that name scores 0.
        return kjf.a < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    @Override
    public void i_3(Object obj) {
        ydg session = (ydg) obj;
    }
}
