/*
 * Carries an AuthRequest as a Parcelable, writing the source name first so the reading constructor
 * can pick the IdpAuthRequest or the V5AuthRequest layout. Both sides must agree field by field.
 * IdP requests add the IdP URI after the redirect URI and the nonce at the end, and v5 requests
 * have neither.
 */
package uk.co.quarator.iDAuth.android;

import android.os.Parcel;
import android.os.Parcelable;

import uk.co.quarator.iDAuth.AuthRequest;
import uk.co.quarator.iDAuth.AuthSource;
import uk.co.quarator.iDAuth.IdpAuthRequest;
import uk.co.quarator.iDAuth.IdpUri;
import uk.co.quarator.iDAuth.V5AuthRequest;

public class AuthorizationRequestParcel implements Parcelable {
    private AuthRequest request;

    public static final Parcelable.Creator<AuthorizationRequestParcel> CREATOR = new Creator<AuthorizationRequestParcel>() {
        @Override
        public AuthorizationRequestParcel createFromParcel(Parcel source) {
            return new AuthorizationRequestParcel(source);
        }

        @Override
        public AuthorizationRequestParcel[] newArray(int size) {
            return new AuthorizationRequestParcel[size];
        }
    };

    public AuthorizationRequestParcel(Parcel source) {
        // The source name comes first. A name that is no AuthSource constant makes valueOf throw,
        // and a known but unsupported source reaches the default branch.
        AuthSource authSource = AuthSource.valueOf(source.readString());
        switch (authSource) {
            case IDP_SOURCE:
                // IdP read order: client id, redirect URI, IdP URI, state, scopes, silent flag,
                // nonce.
                request = new IdpAuthRequest(source.readString(),
                        source.readString(),
                        new IdpUri(source.readString()).getUri(),
                        source.readString(),
                        source.readArrayList(String.class.getClassLoader()),
                        source.readByte() == (byte) 1,
                        source.readString()
                );
                break;
            case IDP_V5_SOURCE:
                // v5 read order: client id, redirect URI, state, scopes, silent flag.
                request =  new V5AuthRequest(source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readArrayList(String.class.getClassLoader()),
                        source.readByte() == (byte) 1
                );
                break;
            default:
                throw new RuntimeException("Invalid source");
        }
    }

    public AuthorizationRequestParcel(AuthRequest request) {
        this.request = request;
    }

    public AuthRequest getRequest() {
        return request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader parses this string with AuthSource.valueOf, so it must be the constant's
        // name.
        dest.writeString(request.getSource().toString());
        dest.writeString(request.getClientId());
        dest.writeString(request.getRedirectUri());
        if (request.getSource() == AuthSource.IDP_SOURCE) {
            dest.writeString(new IdpUri(request.getIdpUri()).toString());
        }
        dest.writeString(request.getState());
        dest.writeList(request.getScopes());
        // The silent flag is one byte, 1 for true and 0 for false, and the reader treats only 1 as
        // true.
        dest.writeByte(request.isSilent() ? (byte) 1 : 0);
        if (request.getSource() == AuthSource.IDP_SOURCE) {
            dest.writeString(request.getNonce());
        }
    }
}
