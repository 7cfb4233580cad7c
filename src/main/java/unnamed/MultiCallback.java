package unnamed;

/**
 * Work left waiting for a connection; ConnectivityReceiver2 runs it when the connection comes back.
 */
public interface MultiCallback extends Runnable {
}
