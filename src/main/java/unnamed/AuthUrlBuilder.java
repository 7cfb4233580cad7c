/*
 * Holds request parts in untyped Object fields and turns them into either a SourceRequest or an
 * authorization URL. Each method casts the fields to the types it needs, so the fields must
 * already hold those types. buildUrl writes the fixed and config-derived query parameters first,
 * then the optional ones.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AuthUrlBuilder {
    public Object sequenceId;
    public Object config;
    public Object session;
    public Object analyticsInfo;
    public boolean hasLanguage;
    public Object languageCode;
    public Object items;

    public final SourceRequest toConfig() {
        return new SourceRequest(
                (SingletonMarker) config,
                (SessionInfo) session,
                (SubtitlesState) analyticsInfo,
                (List) sequenceId,
                hasLanguage,
                languageCode,
                (List) items
        );
    }

    public String buildUrl(String baseUrl, String queryString) {
        String sequence = (String) sequenceId;
        ClientConfig config = (ClientConfig) this.config;
        String str = config.variant;
        PkcePerformer session = (PkcePerformer) this.session;
        String authenticationContext = StringsKt.contains(str, "", false) ? "" : "";

        StringBuilder s = new StringBuilder();
        s.append(baseUrl);
        s.append("?thirdPartyRedirectUri=");
        s.append(config.redirectUri);
        s.append("&clientId=");
        s.append(config.clientId);
        s.append("&context=sport");
        s.append("&userOrigin=");
        s.append(config.userOrigin);
        s.append("");
        s.append(authenticationContext);
        s.append("&isHybrid=true");
        s.append("&realm=NMARealm");
        s.append("&codeChallenge=");
        s.append(session.codeChallenge);

        // Every value is appended as given, so callers must pass strings already in URL form.
        StringBuilder sb = new StringBuilder(s.toString());

        // Optional parameters follow in a fixed order: lang only when hasLanguage is set, isOtsi
        // when the request session's config enables it, and sequenceId when it is non-empty.
        if (hasLanguage) {
            sb.append("&lang=".concat((String) languageCode));
        }

        RequestSession mediaConfig = (RequestSession) ((CookieManagerWrapper) analyticsInfo).requestSession;
        if (mediaConfig.getConfig().isOtsiEnabled()) {
            sb.append("&isOtsi=true");
        }
        if (sequence != null && sequence.length() > 0) {
            sb.append("&sequenceId=");
            sb.append(sequence);
        }
        // queryString is appended verbatim, so it must bring its own leading &.
        if (queryString != null) {
            sb.append(queryString);
        }
        return sb.toString();
    }

    public final void setItems(List items) {
        // A null list throws NullPointerException before anything is stored. A copy is stored, so
        // later changes to the caller's list do not show here.
        items.getClass();
        this.items = CollectionsKt.toList((Iterable) items);
    }
}
