package uk.co.quarator.android.sport.core.context;

import android.content.Context;

/** Holds the application's context, for code that must not keep a shorter-lived one. */
public final class ContextHolder {
    private final Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    public static ContextHolder from(Context context) {
        return new ContextHolder(context.getApplicationContext());
    }

    public Context get() {
        return context;
    }
}
