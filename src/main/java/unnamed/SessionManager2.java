/*
 * One class implements many callback interfaces by holding an untyped `target` and a `type` byte.
 * Each method casts `target` to the one type it needs, so a method works only on an instance built
 * with a matching target; any other target throws ClassCastException. The constructors pick the
 * target. Some take it directly, some wrap a given object, and two build it from a type code. Only
 * toString branches on `type`; the other methods depend on the target alone.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.R;
import com.google.android.material.snackbar.Snackbar;


import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.android.sport.SportApplicationImpl;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;

public class SessionManager2 implements ControlListener, LoaderProvider, AssetOpener, DrawerCloser, ResponseCallback, ValueHolder, CallbackTarget, DescriptorBuilder, SubtypeSource, ToggleListener, ResultListener {
    public Object target;
    public final byte type;

    /**
     * Casting and calling getClass only checks the target: it throws when the target is null or
     * not Pingable, and does nothing else.
     */
    public void ping() {
        ((Pingable) target).getClass();
    }

    public StyleOptions getConfig() {
        return (StyleOptions) ((t79) target).d;
    }

    public void updateTimeout() {
        final TimedTask task = (TimedTask) target;
        long l;
        // Reading under the clock's lock keeps hasValue and value consistent. When no value is
        // set, the sentinel one above Long.MIN_VALUE becomes the timestamp.
        synchronized (GlobalClock.LOCK) {
            l = GlobalClock.hasValue ? GlobalClock.value : -9223372036854775807L;
        }
        task.timestamp = l;
        task.update(true);
    }

    public void showSnackbar(final String text, final boolean indefinite) {
        // Fails fast on null text.
        text.getClass();
        int duration = 0;
        if (indefinite) {
            // Snackbar's LENGTH_INDEFINITE is -2; otherwise 0, which is LENGTH_LONG.
            duration = -2;
        }
        final Activity activity = ((ActivityHolder) target).getActivity();
        // Shows nothing when there is no activity or it has no content view.
        if (activity != null) {
            final View viewById = activity.findViewById(R.id.content);
            if (viewById != null) {
                Snackbar.make(viewById, text, duration).show();
            }
        }
    }

    /**
     * False when there is no fetched result or token. Example: an expiry 900000 ms away gives
     * true, and 300000 ms away gives false.
     */
    public boolean isTokenValid() {
        final TokenResult result = (TokenResult) ((ChannelHolder) target).fetchResult().getValue();
        AccessToken value;
        if (result != null) {
            value = result.accessToken;
        } else {
            value = null;
        }
        if (value != null) {
            final long expiryTime = value.getExpiryTime();
            // Valid when it never expires or more than ten minutes remain.
            if (expiryTime == 0L || expiryTime - System.currentTimeMillis() > 600000L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisibility(final int n) {
    }

    @Override
    public void onErrorResponse(final RequestError requestError) {
        SignInError error;
        final RawResponse response = requestError.response;
        // With no response at all, the failure is a server error with no message.
        if (response == null) {
            error = new SignInError(ErrorType.SERVER_ERROR, null);
        } else {
            final int status = response.statusCode;
            final byte[] data = response.data;
            // Fails fast on a null body before decoding it as UTF-8.
            data.getClass();
            final String s = new String(data, Charsets.UTF_8);
            try {
                // A 400 body goes to SignInBadRequestReader.read. Other statuses use the JSON "message" field, which is
                // empty when that field is absent.
                if (status == 400) {
                    error = SignInBadRequestReader.read(s);
                } else {
                    final ErrorType errorType;
                    if (status == 401) {
                        errorType = ErrorType.AUTHENTICATION_ERROR;
                    } else if (status == 403) {
                        errorType = ErrorType.ACCOUNT_LOCKED_ERROR;
                    } else if (status == 404) {
                        errorType = ErrorType.USER_NOT_FOUND_ERROR;
                    } else if (status == 500) {
                        errorType = ErrorType.SERVER_ERROR;
                    } else {
                        // Any unlisted status, such as 418, becomes FAILURE_WITH_ERROR_MESSAGE.
                        errorType = ErrorType.FAILURE_WITH_ERROR_MESSAGE;
                    }
                    error = new SignInError(errorType, new JSONObject(s).optString("message"));
                }
            }
            catch (JSONException ex) {
                // A body that is not valid JSON falls back to a server error with no message.
                error = new SignInError(ErrorType.SERVER_ERROR, null);
            }
        }
        final Continuation listener = (Continuation) target;
        final kotlin.Result.Companion companion = kotlin.Result.Companion;
        // Resumes the continuation target with a failed Result carrying the SignInFailure, so the
        // suspended caller sees it as an exception.
        listener.resumeWith(kotlin.ResultKt.createFailure(new SignInFailure(error)));
    }

    @Override
    public String toString() {
        switch (type) {
            case 26:
                final DelegatingNode node = (DelegatingNode) target;
                // For type 26, prints the node followed by the key set of the map read through its
                // first delegated property.
                return node + ": " + ((Map) DelegateAccess.getValue(node.entries, DelegatingNode.PROPERTIES[0])).keySet();
            default:
                return super.toString();
        }
    }

    @Override
    public void setMode(final int n) {
    }

    @Override
    public void onResult(final CallResult result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void setProgress(final int n, final float n2) {
    }

    /** The object this instance holds (ValueHolder). */
    @Override
    public Object provide() {
        return target;
    }

    /**
     * Invokes the callback with null, so the function must accept null as the completion signal.
     */
    @Override
    public void onComplete() {
        ((Function1) target).invoke(null);
    }

    /**
     * Stores any target as-is; callers must pair it with the methods they will call.
     */
    public SessionManager2(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 8 keeps only the continuation, which onErrorResponse resumes; `owner` is not stored.
     */
    public SessionManager2(CallOwner owner, Continuation listener) {
        this.type = 8;
        this.target = listener;
    }

    public SessionManager2(TokenStore store) {
        this.type = 2;
        // Type 2 wraps the token store in a ChannelHolder, which isTokenValid reads through
        // fetchResult.
        final ChannelHolder holder = new ChannelHolder(store);
        this.target = holder;
    }

    public SessionManager2(SportApplicationImpl app) {
        super();
        this.type = 19;
        this.target = new ComponentHub(app);
    }

    /**
     * Type 17 and any code not listed leave the target null.
     */
    public SessionManager2(final byte type) {
        this.type = type;
        switch (type) {
            case 10: {
                this.target = new StateTable((byte) 0);
                break;
            }
            case 15: {
                this.target = new Logger5((byte) 7);
                break;
            }
            case 17: {
                break;
            }
            case 21: {
                this.target = Executors.newSingleThreadExecutor();
                break;
            }
        }
    }

    public SessionManager2(Context context, byte type) {
        this.type = type;
        switch (type) {
            case 24: {
                this.target = new ContextBackedStore(context, (byte) 3);
                break;
            }
            case 7: {
                // "audio" is Context.AUDIO_SERVICE. Types other than 24 and 7 leave the target
                // null.
                final Object systemService = context.getSystemService("audio");
                this.target = (AudioManager) systemService;
                break;
            }
        }
    }


}
