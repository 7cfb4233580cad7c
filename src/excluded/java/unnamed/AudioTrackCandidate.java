/*
 * Scores one audio track of a track group against user settings, renderer support flags and system
 * locales. Candidates can then be filtered by selectionScore, grouped with isCompatibleWith and
 * ranked with compareTo. The constructor derives language, locale and MIME-type match indexes,
 * bit-depth flags and a 0/1/2 selection score once, into final fields. compareCandidates reads
 * only those fields.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

public final class AudioTrackCandidate extends TrackCandidateBase implements Comparable {
    public final SettingsSnapshot params;
    public final String normalizedLanguage;
    public final boolean withinRendererCapabilities;
    public final int languageIndex;
    public final int languageScore;
    public final int roleScore;
    public final boolean hasMainOrNoRoleFlags;
    public final boolean isDefault;
    public final int channelCount;
    public final int sampleRate;
    public final int bitrate;
    public final boolean isSupported;
    public final int localeIndex;
    public final int localeScore;
    public final int originalIndex;
    public final boolean isHighBitDepth;
    public final boolean isLowBitDepth;
    public final int selectionScore;

    @Override
    public final int getSelectionScore() {
        return this.selectionScore;
    }

    /**
     * Two candidates are compatible only when both know their channel count and sample rate
     * (neither is -1) and these match, the sample MIME type is non-null and equal, and both
     * bit-depth flags agree. Any unknown value gives false, and the cast throws ClassCastException
     * for another candidate type.
     */
    @Override
    public final boolean isCompatibleWith(TrackCandidateBase otherTrackCandidate) {
        boolean overlaps;
        AudioTrackCandidate other = (AudioTrackCandidate) otherTrackCandidate;
        AudioFormatInfo otherFormat = other.format;
        SettingsSnapshot params = this.params;
        params.getClass();
        AudioFormatInfo thisFormat = this.format;
        if (thisFormat.channelCount != -1 && thisFormat.channelCount == otherFormat.channelCount) {
            String str = thisFormat.sampleMimeType;
            if (str != null && TextUtils.equals(str, otherFormat.sampleMimeType)) {
                int i = thisFormat.sampleRate;
                if (i != -1 && i == otherFormat.sampleRate && this.isHighBitDepth == other.isHighBitDepth && this.isLowBitDepth == other.isLowBitDepth) {
                    overlaps = true;
                } else {
                    overlaps = false;
                }
                if (overlaps) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((AudioTrackCandidate) obj);
    }

    public AudioTrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, SettingsSnapshot settings, int supportType, boolean includeMixedMimeTypes, PassthroughPredicate predicate) {
        super(rendererIndex, trackGroup, trackIndex);
        this.params = settings;
        int speed = 1;
        boolean hasLanguagePreference = settings.hasLanguagePreference;
        Bound preferredMimeTypes = settings.preferredMimeTypes;
        Bound preferredLanguages = settings.preferredLanguages;
        // This is the support mask for the top score: 16 without a language preference, 24 with
        // one, so a preference also accepts the bit value 8.
        int maskedSupportLevel = true != hasLanguagePreference ? 16 : 24;
        this.normalizedLanguage = LanguageUtil.normalize(this.format.language);
        boolean isWithinRendererCapabilities = ComponentHelpers.matchesFlags(supportType, false);
        this.withinRendererCapabilities = isWithinRendererCapabilities;
        int languageIndex = 0;
        int languageScore;
        // Finds the first preferred language with a positive match score, so with preferences
        // ["en","fr"] a French track gets index 1. No match, including an empty list, leaves index
        // Integer.MAX_VALUE and score 0.
        while (true) {
            int size = preferredLanguages.size();
            if (languageIndex >= size) {
                languageScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            languageScore = LanguageUtil.matchScore(this.format, (String) preferredLanguages.get(languageIndex), false);
            if (languageScore > 0) {
                break;
            }
            languageIndex++;
        }
        this.languageIndex = languageIndex;
        this.languageScore = languageScore;
        int roleFlags = this.format.roleFlags;
        // The first condition never holds, so the score is always bitCount(0).
        this.roleScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        AudioFormatInfo audioFormatInfo = this.format;
        int formatRoleFlags = audioFormatInfo.roleFlags;
        // True when the track has no role flags or has bit value 1 set.
        this.hasMainOrNoRoleFlags = formatRoleFlags == 0 || (formatRoleFlags & 1) != 0;
        this.isDefault = (audioFormatInfo.selectionFlags & 1) != 0;
        this.channelCount = audioFormatInfo.channelCount;
        this.sampleRate = audioFormatInfo.sampleRate;
        this.bitrate = audioFormatInfo.bitrate;
        boolean isSupported = predicate.matches(audioFormatInfo);
        this.isSupported = isSupported;
        // On API 24 and up every locale in the comma-separated tag list is checked; before that
        // only the single primary locale is.
        Configuration config = Resources.getSystem().getConfiguration();
        String[] systemLocales = new String[1];
        if (Util.SDK_INT >= 24) {
            systemLocales = config.getLocales().toLanguageTags().split(",", -1);
        } else {
            systemLocales[0] = config.locale.toLanguageTag();
        }
        for (int i = 0; i < systemLocales.length; i++) {
            systemLocales[i] = Util.normalizeLanguageCode(systemLocales[i]);
        }
        int localeIndex = 0;
        int localeScore;
        // Same first-positive-match search as for preferred languages, now over the normalized
        // system locales.
        while (true) {
            if (localeIndex >= systemLocales.length) {
                localeScore = 0;
                localeIndex = Integer.MAX_VALUE;
                break;
            }
            localeScore = LanguageUtil.matchScore(this.format, systemLocales[localeIndex], false);
            if (localeScore > 0) {
                break;
            }
            localeIndex++;
        }
        this.localeIndex = localeIndex;
        this.localeScore = localeScore;
        // Holds the position of the sample MIME type in preferredMimeTypes, or Integer.MAX_VALUE
        // when it is null or absent.
        int mimeTypeIndex = Integer.MAX_VALUE;
        for (int j = 0; j < preferredMimeTypes.size(); j++) {
            String str = this.format.sampleMimeType;
            if (str != null && str.equals(preferredMimeTypes.get(j))) {
                mimeTypeIndex = j;
                break;
            }
        }
        this.originalIndex = mimeTypeIndex;
        // Bits 0x80 and 0x100 are read together, and the flag holds only with 0x80 set and 0x100
        // clear: 0x80 gives true, 0x180 false.
        this.isHighBitDepth = (supportType & 0x180) == 128;
        this.isLowBitDepth = (supportType & 64) == 64;
        SettingsSnapshot settingsSnapshot = this.params;
        // The score is 0 when the capability check fails (relaxed by allowExceedingCapabilities)
        // or the predicate rejects the format without allowExceedingConstraints. Score 2 also
        // needs strict capability, a known bitrate, mixed MIME types allowed or not requested, and
        // a supportType bit in the mask; anything else stays 1. With no language preference and
        // bit 16 clear, the best score is 1.
        if (ComponentHelpers.matchesFlags(supportType, settingsSnapshot.allowExceedingCapabilities)) {
            if (isSupported || settingsSnapshot.allowExceedingConstraints) {
                if (ComponentHelpers.matchesFlags(supportType, false) && isSupported && this.format.bitrate != -1
                        && (settingsSnapshot.allowMixedMimeTypes || !includeMixedMimeTypes) && (maskedSupportLevel & supportType) != 0) {
                    speed = 2;
                }
            } else {
                speed = 0;
            }
        } else {
            speed = 0;
        }
        this.selectionScore = speed;
    }

    /**
     * Ranks in this order: capability, preferred-language index and score, role score, default
     * flag, main-role flag, locale index and score, predicate support, MIME-type index, bit-depth
     * flags, channel count, then sample rate. Bitrate is added only when both normalized languages
     * are equal.
     */
    public final int compareCandidates(AudioTrackCandidate other) {
        CompareChain primaryResult;
        ValueOrder compateInts;
        boolean withinCapabilities = this.withinRendererCapabilities;
        boolean isSupported = this.isSupported;
        // Only this candidate's own flags pick the numeric ordering: PREFERRED_ORDER when it is
        // supported and within capabilities, otherwise a FallbackOrder.
        if (isSupported && withinCapabilities) {
            compateInts = LanguageUtil.PREFERRED_ORDER;
        } else {
            compateInts = new FallbackOrder();
        }
        CompareChain compareBooleanFalseFirst = CompareChain.ACTIVE.compareBooleanFalseFirst(withinCapabilities, other.withinRendererCapabilities);
        Integer valueOf = Integer.valueOf(this.languageIndex);
        Integer valueOf2 = Integer.valueOf(other.languageIndex);
        IndexOrder indexOrder = IndexOrder.INSTANCE;
        CompareChain compareInts = compareBooleanFalseFirst.compare(valueOf, valueOf2, indexOrder).compareInts(this.languageScore, other.languageScore).compareInts(this.roleScore, other.roleScore).compareBooleanFalseFirst(this.isDefault, other.isDefault).compareBooleanFalseFirst(this.hasMainOrNoRoleFlags, other.hasMainOrNoRoleFlags);
        Integer valueOf3 = Integer.valueOf(this.localeIndex);
        Integer valueOf4 = Integer.valueOf(other.localeIndex);
        CompareChain compareLocales = compareInts.compare(valueOf3, valueOf4, indexOrder).compareInts(this.localeScore, other.localeScore).compareBooleanFalseFirst(isSupported, other.isSupported).compare(Integer.valueOf(this.originalIndex), Integer.valueOf(other.originalIndex), indexOrder);
        this.params.getClass();
        CompareChain compareInts2 = compareLocales.compareBooleanFalseFirst(this.isHighBitDepth, other.isHighBitDepth).compareBooleanFalseFirst(this.isLowBitDepth, other.isLowBitDepth).compare(Integer.valueOf(this.channelCount), Integer.valueOf(other.channelCount), compateInts).compare(Integer.valueOf(this.sampleRate), Integer.valueOf(other.sampleRate), compateInts);
        if (Util.areEqual(this.normalizedLanguage, other.normalizedLanguage)) {
            primaryResult = compareInts2.compare(Integer.valueOf(this.bitrate), Integer.valueOf(other.bitrate), compateInts);
        } else {
            primaryResult = compareInts2;
        }
        return primaryResult.result();
    }
}
