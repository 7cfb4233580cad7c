package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The two constructors store different target types. d casts target to Context, so it needs the
 * Context constructor, while invoke never reads target.
 */
public final class ProxyRetentionSetter implements ui6, u18 {
    public final Object target;
    public final boolean enabled;

    public ProxyRetentionSetter(Context context, boolean enabled) {
        this.target = context;
        this.enabled = enabled;
    }

    public ProxyRetentionSetter(an8 holder, int enabled) {
        this.target = holder;
        // Any non-zero value counts as enabled.
        this.enabled = enabled != 0;
    }

    @Override
    public void d(Object o) {
        SharedPreferences.Editor edit = ComposeNodeOps.sharedPreferences((Context) this.target).edit();
        edit.putBoolean("proxy_retention", this.enabled);
        edit.apply();
    }

    @Override
    public void invoke(Object o) {
        fo8 statement = (fo8) o;
        // The flag is passed to the statement as 1 or 0.
        statement.t(this.enabled ? 1 : 0);
    }
}
