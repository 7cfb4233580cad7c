/*
 * Callable with two behaviours chosen by $id, both reading a Context from the holder's first slot.
 * Id 0 builds an InstallInfoMessage from the install identity, and turns an id in UUID form into
 * compact Base64 of its 16 bytes. Any other id looks up the app's own package version code and
 * passes it, with the package name, to ComposeUiUtils2.requestWithTimeout.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class InstallInfoTask implements Callable {
    public final byte $id;

    public final TypedHolder context;

    public InstallInfoTask(TypedHolder typedHolder, byte b) {
        this.$id = b;
        this.context = typedHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws PackageManager.NameNotFoundException, IOException, InstallException {
        switch (this.$id) {
            case 0:
                MessageBuilder builder = InstallInfoMessage.newBuilder();
                Context context = (Context) this.context.first;
                InstallIdentity identity = IdentityProvider.getIdentity(context);
                String id = identity.id;
                // Only ids in the canonical 8-4-4-4-12 hex form are converted; any other non-null
                // id is stored as it is.
                if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                    UUID uuid = UUID.fromString(id);
                    byte[] bytes = new byte[16];
                    // ByteBuffer defaults to big-endian, so the high 64 bits fill bytes 0 to 7 and
                    // the low 64 bits fill bytes 8 to 15.
                    ByteBuffer.wrap(bytes).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
                    // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the 16 bytes become a
                    // 22-character string.
                    id = Base64.encodeToString(bytes, 11);
                }
                // With a null id, the message is built with none of these fields set.
                if (id != null) {
                    // ensureMutable is called before each setter that changes the builder's
                    // message.
                    builder.ensureMutable();
                    InstallInfoMessage.setInstallId((InstallInfoMessage) builder.message, id);
                    boolean optedOut = identity.optedOut;
                    builder.ensureMutable();
                    InstallInfoMessage.setOptedOut((InstallInfoMessage) builder.message, optedOut);
                    builder.ensureMutable();
                    InstallInfoMessage.setCommitted((InstallInfoMessage) builder.message);
                }
                return (InstallInfoMessage) builder.build();
            default:
                Context context2 = (Context) this.context.first;
                // Flags 0 request no extra package details; a NameNotFoundException propagates out
                // of call().
                PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
                return ComposeUiUtils2.requestWithTimeout(context2, context2.getPackageName(), Integer.toString(packageInfo.versionCode));
        }
    }
}
