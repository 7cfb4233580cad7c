/*
 * Channel identifier for SMS that carries registration info. Equality requires the exact same
 * class and equal registration info. Hash and text form derive from that single field, so
 * instances with equal info act as the same key.
 */
package unnamed;

import java.util.Objects;

public final class SmsAction extends ChannelId2 {
    public final RegistrationInfo registrationInfo;

    public SmsAction(RegistrationInfo registrationInfo) {
        this.registrationInfo = registrationInfo;
        // reads the type's companion so that it is initialized
        Logger5 companion = SmsType.companion;
    }

    @Override
    public final SmsType getType() {
        return SmsType.SMS;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class<?> otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            // Comparing runtime classes makes null and any other type unequal without a separate
            // null check.
            if (SmsAction.class.equals(otherClass)) {
                other.getClass();
                SmsAction otherAction = (SmsAction)other;
                if (this.registrationInfo.equals(otherAction.registrationInfo)) {
                    Logger5 companion = SmsType.companion;
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Objects.hash wraps the field in an array, so the result differs from
        // registrationInfo.hashCode() but stays consistent with equals.
        return Objects.hash(this.registrationInfo);
    }

    @Override
    public final String toString() {
        return "Sms(registrationInfo=" + this.registrationInfo + ")";
    }
}
