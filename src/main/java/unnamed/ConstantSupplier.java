package unnamed;


import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Zero-argument supplier whose result is chosen by kind, so one class serves many lazily supplied
 * values.
 */
public final class ConstantSupplier implements Function0 {
    /**
     * Kinds 0 to 27 have cases. Kinds 7, 17 and 27, and any unknown value, all return Unit.
     */
    public final byte kind;

    public ConstantSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // each kind value selects one lazily supplied value
        switch (this.kind) {
            // Kinds 0, 3-6, 8-10, 12-16, 22 and 23 (kotlinx.serialization plugin output), 18-21 (the Airship SDK's
            // own) and 24 (material3's default colour scheme) are set aside in ConstantSupplier.library.java, and
            // kind 26 (a colour palette) in ConstantSupplier.roles.java: no file of the tree makes them.
            case 1:
            // Kinds 1 and 2 supply null, so callers using them must accept a null result.
            case 2:
                return null;
            case 7:
                return Unit.INSTANCE;
            case 11:
                // A new calendar is made on every call and set to UTC, so field reads do not
                // depend on the device time zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                return calendar;
            case 17:
                return Unit.INSTANCE;
            case 25:
                return Boolean.TRUE;
            case 27:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
