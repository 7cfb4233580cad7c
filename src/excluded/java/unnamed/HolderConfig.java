/*
 * Supplies one of many values from a single Function0, with the byte type choosing the branch.
 * Depending on the branch, the value is a failure for a missing composition local, a null, a
 * log-and-throw, a fixed message string, or a serializer fetched from a static accessor. The type
 * is fixed at construction, so each instance takes the same branch on every invoke. Types 0 to 8,
 * 11 and 12 fail with the missing local's name. Types 9 and 10 return null, 13 logs then throws,
 * 21 and 22 return message strings, and every other type returns a serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.ContainerItemDataResponse;
import uk.co.quarator.authtoolkit.Config;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentContainer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse;

public final class HolderConfig implements Function0 {
    /**
     * Selects the branch in invoke; set once in the constructor and read on every call.
     */
    public final byte type;

    public HolderConfig(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                ComposeErrors.noLocalProvided("LocalGraphicsContext");
                // Reached only if noLocalProvided returns; throw null then raises a
                // NullPointerException, so this branch never yields a value.
                throw null;
            case 1:
                ComposeErrors.noLocalProvided("LocalFontFamilyResolver");
                throw null;
            case 2:
                ComposeErrors.noLocalProvided("LocalDensity");
                throw null;
            case 3:
                ComposeErrors.noLocalProvided("LocalFocusManager");
                throw null;
            case 4:
                ComposeErrors.noLocalProvided("LocalFontLoader");
                throw null;
            case 5:
                ComposeErrors.noLocalProvided("LocalHapticFeedback");
                throw null;
            case 6:
                ComposeErrors.noLocalProvided("LocalInputManager");
                throw null;
            case 7:
                ComposeErrors.noLocalProvided("LocalLayoutDirection");
                throw null;
            case 8:
                ComposeErrors.noLocalProvided("LocalProvidableLocaleList");
                throw null;
            // Types 9 and 10 share this branch and both yield null instead of failing like their
            // neighbours.
            case 9:
            case 10:
                return null;
            case 11:
                ComposeErrors.noLocalProvided("LocalTextToolbar");
                throw null;
            case 12:
                ComposeErrors.noLocalProvided("LocalUriHandler");
                throw null;
            case 13:
                {
                    // The message is logged before the throw, so the call leaves a log entry
                    // whatever later handles the exception.
                    ErrorLog.log("Unexpected call to default provider");
                    throw new UnexpectedDefaultException(0);
                }
            case 14:
                return Config.cookieBlocklistSerializer();
            case 15:
                return Config.sonosAllowedPackagesSerializer();
            case 16:
                return Config.autoSignInPackageListSerializer();
            case 17:
                return Config.credentialManagerEnabledAppsSerializer();
            case 18:
                return Config.isNativeSignInEnabledSerializer();
            case 19:
                return Config.autoSignInEnabledAppsSerializer();
            case 20:
                return Config.allowListSerializer();
            case 21:
                // Types 21 and 22 hand back the text itself rather than a serializer, so callers
                // get a plain String from invoke.
                return "Contacts is disabled, ignoring contact identifying.";
            case 22:
                return "Ignoring contact tag edits while contacts and/or tags and attributes are disabled.";
            case 23:
                return ContainerItemDataResponse.itemsSerializer();
            case 24:
                return ContentContainer.itemsSerializer();
            case 25:
                return ContentList.listItemsSerializer();
            case 26:
                return ContentList.orderingSerializer();
            case 27:
                // Unlike the accessor branches, this one builds a new enum serializer on each
                // call, for the OrderingType constants under the name ordering, with the name and
                // annotation arrays each holding two nulls.
                return SharedUtils.createAnnotatedEnumSerializer("ordering", OrderingType.values(), new String[]{null, null}, new Annotation[][]{null, null});
            case 28:
                return ContentResponse.itemsSerializer();
            default:
                // Takes 29 and every other unlisted value, including negative bytes, so invoke
                // always returns or throws.
                return ContentResponse.trackersSerializer();
        }
    }
}
