/*
 * A zero-argument function whose kind byte picks the action. Kind 0 builds a WebPageFragment whose
 * arguments hold the content string and a fresh random UUID; other kinds return Unit.
 */
package unnamed;

import android.os.Bundle;


import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {

    public final byte kind;

    public final Object second;

    public final Object first;

    /**
     * Kind 0 expects first to be a ScrollTrackingFragment and second to be the content string.
     */
    public ActionFunction(Object firstValue, Object secondValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                WebPageFragment webPageFragment;

                Bundle bundle = new Bundle();
                ScrollTrackingFragment scrollTrackingFragment = (ScrollTrackingFragment)first;
                String str = (String)second;
                // A null first value throws NullPointerException here, before any fragment is
                // built.
                scrollTrackingFragment.getClass();
                
                webPageFragment = new WebPageFragment();
                bundle.putString("CONTENT_KEY", str);
                // Each call makes a new UUID, so two fragments with the same content still get
                // different identifiers.
                bundle.putString("FRAGMENT_UUID", UUID.randomUUID().toString());
                webPageFragment.setArguments(bundle);
                return webPageFragment;

            // Kinds 5, 6, 9, 11 and 12 (the old default) are set aside in ActionFunction.roles.java.
            default:
                return Unit.INSTANCE;
        }
    }
}
