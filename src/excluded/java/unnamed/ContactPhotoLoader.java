/*
 * Stream fetcher for contacts-provider URIs that reports InputStream as its data type and passes
 * its arguments straight to UriStreamFetcher.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.net.Uri;

import java.io.InputStream;

public final class ContactPhotoLoader extends UriStreamFetcher {
    public static final UriMatcher uriMatcher;

    static {
        // The root code is UriMatcher.NO_MATCH (-1). Both lookup-key shapes, with or without a
        // trailing numeric id, share code 1; photo, bare id, display photo and phone lookup get 2
        // to 5.
        UriMatcher uriMatcher2 = new UriMatcher(-1);
        uriMatcher = uriMatcher2;
        uriMatcher2.addURI("com.android.contacts", "contacts/lookup/*/#", 1);
        uriMatcher2.addURI("com.android.contacts", "contacts/lookup/*", 1);
        uriMatcher2.addURI("com.android.contacts", "contacts/#/photo", 2);
        uriMatcher2.addURI("com.android.contacts", "contacts/#", 3);
        uriMatcher2.addURI("com.android.contacts", "contacts/#/display_photo", 4);
        uriMatcher2.addURI("com.android.contacts", "phone_lookup/*", 5);
    }

    public ContactPhotoLoader(ContentResolver contentResolver, Uri uri, boolean z) {
        super(contentResolver, uri, z);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }
}
