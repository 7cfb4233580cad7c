/*
 * Resolves a host name to all of its addresses with InetAddress.getAllByName and returns them as a
 * list over the array. UnknownHostException is passed on undeclared. A NullPointerException from
 * the lookup becomes an UnknownHostException that names the host and keeps the original exception
 * as its cause.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class SystemDnsResolver
		implements DnsResolver {

	public static final SystemDnsResolver INSTANCE = new SystemDnsResolver();

	@Override
	public final List lookup(String s) {
		// A null host throws NullPointerException here, before the try, so it is not wrapped as a
		// lookup failure.
		s.getClass();
		try {
			final InetAddress[] allByName = InetAddress.getAllByName(s);
			allByName.getClass();
			return ArraysKt.asList(allByName);
		}
		catch (final UnknownHostException ex) {
			throw sneakyThrow(ex);
		}
		catch (final NullPointerException cause) {
			final UnknownHostException ex = new UnknownHostException(BitUtil.concat("Broken system behaviour for dns lookup of ", s));
			ex.initCause(cause);
			throw sneakyThrow(ex);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
