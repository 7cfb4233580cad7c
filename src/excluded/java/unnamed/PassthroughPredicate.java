/*
 * Audio format filter that decides, under its owner's lock, whether a multichannel format may
 * pass, based on the owner's settings and the device spatializer.
 */
package unnamed;

public final class PassthroughPredicate implements FormatFilter {
    public final LanguageUtil owner;

    public PassthroughPredicate(LanguageUtil languageUtil) {
        this.owner = languageUtil;
    }

    @Override // unnamed.FormatFilter
    public final boolean accepts(Object obj) {
        LanguageUtil languageUtil = this.owner;
        AudioFormatInfo audioFormatInfo = (AudioFormatInfo) obj;
        synchronized (languageUtil.lock) {
            // Any format passes when the setting is off, when the owner is disabled, or when the
            // format has at most two channels.
            if (!languageUtil.settings.enabled || languageUtil.disabled || audioFormatInfo.channelCount <= 2) {
                return true;
            }
            String str = audioFormatInfo.mimeType;
            // Dolby formats pass when spatialization is not supported
            if (str != null && (str.equals("audio/eac3-joc") || str.equals("audio/ac3") || str.equals("audio/ac4") || str.equals("audio/eac3"))) {
                if (Util.sdkInt < 32) {
                    return true;
                }
                SpatializerHelper spatializerHelper = languageUtil.spatializer;
                if (spatializerHelper == null || !spatializerHelper.available) {
                    return true;
                }
            }
            SpatializerHelper spatializerHelper2;
            // Any other multichannel format needs API 32 or later and a spatializer that is
            // available, spatializable and enabled, and that can handle this format with the
            // current audio attributes. For example, a six-channel format of another MIME type on
            // API 31 is rejected.
            return Util.sdkInt >= 32 && (spatializerHelper2 = languageUtil.spatializer) != null && spatializerHelper2.available && spatializerHelper2.isSpatializable() && languageUtil.spatializer.isEnabled() && languageUtil.spatializer.canBeSpatialized(audioFormatInfo, languageUtil.audioAttributes);
        }
    }
}
