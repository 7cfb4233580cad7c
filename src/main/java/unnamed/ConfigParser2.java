/*
 * Turns a UTF-8 JSON response into a ParsedConfig. It reads the nma, federated, profiles and
 * availability objects plus the top-level settings_url, groups the strings into URL value objects
 * and availability states, and attaches the region given at construction. Each field is read with
 * getString or getJSONObject, which throw JSONException when a key is absent, so one missing field
 * fails the whole parse. registerSkippingAgeBracketQuestionUrl is the only optional key.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigParser2 implements ResponseParser {

    public final ConfigResolver resolver;
    public final String region;

    public ConfigParser2(ConfigResolver resolver, String region) {
        this.resolver = resolver;
        this.region = region;
    }

    public final ParsedConfig parse(byte[] bArr) throws JSONException {
        // The getClass call turns a null byte array into an immediate NullPointerException.
        bArr.getClass();
        Charset charset = Charsets.UTF_8;
        // The bytes are decoded as UTF-8; text that is not a JSON object makes this constructor
        // throw JSONException.
        JSONObject jSONObject = new JSONObject(new String(bArr, charset));
        JSONObject jSONObject2 = jSONObject.getJSONObject("nma");
        String string = jSONObject2.getString("signin_url");
        String string2 = jSONObject2.getString("signout_url");
        String string3 = jSONObject2.getString("refresh_url");
        String string4 = jSONObject2.getString("user_details_url");
        String string5 = jSONObject2.getString("profile_creation_v4_url");
        String string6 = jSONObject2.getString("alexa_skill_enable_v4_url");
        String string7 = jSONObject2.getString("magic_link_verify_v4_url");
        JSONObject jSONObject3 = jSONObject.getJSONObject("federated");
        String string8 = jSONObject3.getString("signInUrl");
        String string9 = jSONObject3.getString("registerUrl");
        // optString falls back to the resolver's default URL when the key is absent; the resolver
        // is queried on every parse because the argument is evaluated even when the key exists.
        String optString = jSONObject3.optString("registerSkippingAgeBracketQuestionUrl", this.resolver.getDefaults().getFederatedUrls().skipUnder13RegisterUrl);
        String string10 = jSONObject3.getString("callbackUrl");
        String string11 = jSONObject3.getString("authoriseUrl");
        String string12 = jSONObject3.getString("needHelpSigningInUrl");
        JSONObject jSONObject4 = jSONObject.getJSONObject("profiles");
        String string13 = jSONObject4.getString("list");
        String string14 = jSONObject.getString("settings_url");
        JSONObject jSONObject5 = jSONObject.getJSONObject("availability");
        Object companion = AvailabilityResult.companion;
        AvailabilityFactory factory = AvailabilityState.factory;
        String string15 = jSONObject5.getString("signin");
        string15.getClass();
        factory.getClass();
        // Each availability string goes through the static AvailabilityFactory.parse; the
        // factory.getClass call only checks the instance for null.
        AvailabilityState signinState = AvailabilityFactory.parse(string15);
        String string16 = jSONObject5.getString("refresh");
        string16.getClass();
        AvailabilityState refreshState = AvailabilityFactory.parse(string16);
        String string17 = jSONObject5.getString("profileCreation");
        string17.getClass();
        AvailabilityState profileCreationState = AvailabilityFactory.parse(string17);
        String string18 = jSONObject5.getString("magicLinkVerify");
        string18.getClass();
        AvailabilityState magicLinkVerifyState = AvailabilityFactory.parse(string18);
        // The four states are passed in the same fixed order as they were read: signin, refresh,
        // profileCreation, magicLinkVerify.
        AvailabilityResult availabilityResult = new AvailabilityResult(signinState, refreshState, profileCreationState, magicLinkVerifyState);
        Object companion3 = ParsedConfig.companion;
        string.getClass();
        string2.getClass();
        string3.getClass();
        string4.getClass();
        string5.getClass();
        string6.getClass();
        string7.getClass();
        AuthUrls authUrls = new AuthUrls(string, string2, string3, string4, string5, string6, string7);
        string8.getClass();
        string9.getClass();
        optString.getClass();
        string10.getClass();
        string11.getClass();
        string12.getClass();
        FederatedUrls federatedUrls = new FederatedUrls(string8, string9, optString, string10, string11, string12);
        // The profiles list and settings URLs are each wrapped in their own single-value type
        // after a requireNonNull check.
        ProfilesUrls profilesUrls = new ProfilesUrls(Objects.requireNonNull(string13));
        SettingsUrl settingsUrl = new SettingsUrl(Objects.requireNonNull(string14));
        String str = this.region;
        // The region is fixed per parser instance, so every config it produces carries the same
        // region.
        return new ParsedConfig(authUrls, federatedUrls, profilesUrls, settingsUrl, availabilityResult, str);
    }
}
