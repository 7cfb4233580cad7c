/*
 * Turns an incoming Intent into a HandledIntent, or into null when nothing applies, using one of
 * two paths chosen by the type byte. Type 0 handles links: shortcut data, VIEW intents with data,
 * and launch-URL extras. VIEW data is sorted into app-scheme instructions, app-scheme links
 * rewritten to https, or other URLs, and each becomes a DeepLinkIntent unless it is an invalid
 * instruction. Any other type reads a NotificationPayload and a title from the extras and builds a
 * NotificationVideoHandledIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.net.URI;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class IntentLinkHandler implements IntentResolver {
    public final byte type;

    public IntentLinkHandler(byte type) {
        this.type = type;
    }

    @Override
    public final HandledIntent resolve(Context context, Intent intent) {
        byte type = this.type;
        HandledIntent result = null;
        // A null intent throws NullPointerException here.
        intent.getClass();
        switch(type) {
            case 0: {
                Uri data = intent.getData();
                // A shortcut.action extra together with non-null data takes precedence over every
                // other case and yields a ShortcutIntent of the data string.
                if(!intent.hasExtra("shortcut.action") || data == null) {
                    // Without a VIEW action and data, the namespaced launch URL extra is tried
                    // before the plain launch_url one; if neither is set, the result is null.
                    if(!"android.intent.action.VIEW".equals(intent.getAction()) || data == null) {
                        String launchUrl = intent.getStringExtra("uk.co.quarator.android.sport.extra.LAUNCH_URL");
                        if(launchUrl != null) {
                            return new LaunchUrlIntent(launchUrl);
                        }

                        launchUrl = intent.getStringExtra("launch_url");
                        return launchUrl == null ? result : new InternalLinkIntent(launchUrl);
                    }

                    // The referrer comes from the REFERRER Uri extra first and then from the
                    // REFERRER_NAME string; both may be absent, which leaves it null.
                    Uri referrerUri = (Uri)intent.getParcelableExtra("android.intent.extra.REFERRER");
                    String referrer;
                    if(referrerUri == null) {
                        referrer = null;
                    }
                    else {
                        referrer = referrerUri.toString();
                    }

                    if(referrer == null) {
                        referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                    }

                    String url = data.toString();
                    url.getClass();
                    // Valid instructions are toggle-notifications with an optional path,
                    // group-notification with an id, or the bare menu:, push:, about: and
                    // settings: forms. For example, settings: matches and settings:x does not.
                    Pattern instructionPattern = Pattern.compile("^(toggle-notifications:/?[\\w:-]*|group-notification:[\\w-/]+|menu:|push:|about:|settings:)$");
                    instructionPattern.getClass();
                    URI uri = null;
                    // A URL that fails to parse leaves uri null, which skips classification so the
                    // URL is kept as a non-app-scheme link.
                    try {
                        uri = URI.create(url);
                    }
                    catch(Exception unused_ex) {
                    }

                    SchemeUrl schemeUrl = null;
                    if(uri != null) {
                        boolean hasScheme;
                        try {
                            String scheme = uri.getScheme();
                            // hasScheme is true for any non-null scheme, because every string
                            // starts with the empty prefix; an exception counts as no scheme.
                            hasScheme = scheme != null && kotlin.text.StringsKt.startsWith(scheme, "", false);
                        }
                        catch(Exception unused_ex) {
                            hasScheme = false;
                        }

                        // An app-scheme link whose authority has no dot is an in-app instruction
                        boolean isInstruction = false;
                        try {
                            String scheme = uri.getScheme();
                            if(scheme != null && kotlin.text.StringsKt.startsWith(scheme, "", false)) {
                                String authority = uri.getAuthority();
                                if(authority != null && !StringsKt.contains(authority, ".", false)) {
                                    isInstruction = true;
                                }
                            }
                        }
                        catch(Exception unused_ex) {
                        }

                        if(hasScheme) {
                            if(isInstruction) {
                                String instruction;
                                if(uri.getScheme() == null) {
                                    instruction = url;
                                }
                                else {
                                    instruction = kotlin.text.StringsKt.replace(url, uri.getScheme() + "://", "", false);
                                }

                                if(instructionPattern.matcher(instruction).matches()) {
                                    schemeUrl = new SchemeUrl(instruction, SchemeUrlType.BBC_SCHEME_INSTRUCTION_URL);
                                }
                                else {
                                    // A failed match keeps the text but marks it invalid, and the
                                    // method later returns null for it.
                                    schemeUrl = new SchemeUrl(instruction, SchemeUrlType.BBC_SCHEME_INSTRUCTION_URL_INVALID);
                                }
                            }
                            else if(isInstruction) {
                                throw new NoWhenBranchMatchedException();
                            }
                            else {
                                String normalUrl = url;
                                if(uri.getScheme() != null) {
                                    normalUrl = kotlin.text.StringsKt.replace(url, uri.getScheme() + "://", "https://", false);
                                }

                                schemeUrl = new SchemeUrl(normalUrl, SchemeUrlType.BBC_SCHEME_NORMAL_URL);
                            }
                        }
                        else if(hasScheme) {
                            throw new NoWhenBranchMatchedException();
                        }
                        else {
                            schemeUrl = null;
                        }
                    }

                    // Any URL left unclassified is kept unchanged as a non-app-scheme link.
                    schemeUrl = schemeUrl == null ? new SchemeUrl(url, SchemeUrlType.NOT_BBC_SCHEME) : schemeUrl;
                    // Only invalid instructions are dropped. Every other classification becomes a
                    // DeepLinkIntent carrying the referrer.
                    if(schemeUrl.type != SchemeUrlType.BBC_SCHEME_INSTRUCTION_URL_INVALID) {
                        result = new DeepLinkIntent(schemeUrl.url, referrer);
                    }

                    return result;
                }

                return new ShortcutIntent(Objects.requireNonNull(data.toString()));
            }
            default: {
                BaseBundle extras = intent.getExtras();
                // Extras are fetched again for each key; a missing bundle, or a value of another
                // type, counts as absent.
                Object notificationExtra = extras == null ? null : extras.get("notification");
                NotificationPayload notification = notificationExtra instanceof NotificationPayload ? ((NotificationPayload)notificationExtra) : null;
                BaseBundle titleExtras = intent.getExtras();
                Object titleExtra = titleExtras == null ? null : titleExtras.get("notification_title");
                String title = null;
                if((titleExtra instanceof String)) {
                    title = (String)titleExtra;
                }

                if(title == null) {
                    // A missing or non-string title falls back to the fixed placeholder text.
                    title = "notification title";
                }

                // A result is built only when a payload is present; without one, null is returned.
                if(notification != null) {
                    Bundle notificationBundle = intent.getExtras();
                    if(notificationBundle != null) {
                        notificationBundle.remove("notification");
                    }

                    Bundle titleBundle = intent.getExtras();
                    if(titleBundle != null) {
                        titleBundle.remove("notification_title");
                    }

                    result = new NotificationVideoHandledIntent(notification.target, title);
                }

                return result;
            }
        }
    }
}
