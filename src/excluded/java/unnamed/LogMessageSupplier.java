/*
 * Supplies log messages lazily as a zero-argument Kotlin function. Each instance carries a byte
 * id, and invoke maps it to a fixed string or, for any other id, builds an EventQueue. The five
 * shared instances cover ids 0 to 4, and the WelredorSdk constructor fixes id 7.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LogMessageSupplier extends Lambda implements Function0 {

    public static final LogMessageSupplier CREATED_ENGINE_MESSAGE = new LogMessageSupplier(0, (byte) 0);
    public static final LogMessageSupplier INITIALIZED_ENGINE_MESSAGE = new LogMessageSupplier(0, (byte) 1);
    public static final LogMessageSupplier SYNC_ERROR_MESSAGE = new LogMessageSupplier(0, (byte) 2);
    public static final LogMessageSupplier USER_NOT_FOUND_MESSAGE = new LogMessageSupplier(0, (byte) 3);
    public static final LogMessageSupplier NEW_USER_MESSAGE = new LogMessageSupplier(0, (byte) 4);

    public final byte messageId;

    /**
     * The SDK argument is not stored. The id is always 7, which falls to the default branch of
     * invoke.
     */
    public LogMessageSupplier(WelredorSdk welredorSdk) {
        super(0);
        this.messageId = (byte) 7;
    }

    public LogMessageSupplier(int arity, byte b) {
        super(arity);
        this.messageId = b;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                return "Created engine...";
            case 1:
                return "Initialized engine...";
            case 2:
                return "Error synchronising state";
            case 3:
                return "USER: not found, generating";
            case 4:
                return "USER: new user";
            // Ids 5 and 6 have no shared instance and are reached only through the two-argument
            // constructor.
            case 5:
                return "Attempting to publish errors:";
            case 6:
                return "Attempting to process events:";
            default:
                // This is a case-insensitive search for "overlay" in the fixed text
                // "productionNormal". It finds no match, so the EventQueue always gets false.
                boolean overlay = StringsKt.contains("productionNormal", "overlay", true);
                SdkEnvironment environment = SdkEnvironment.ACTIVE;
                return new EventQueue(overlay);
        }
    }
}
