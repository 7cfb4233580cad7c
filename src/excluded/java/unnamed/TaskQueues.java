/*
 * Serves two unrelated jobs over four shared fields, chosen by the constructor used. As a Sealer
 * it encrypts segments with AES-GCM, using a key derived from a shared secret and a random salt,
 * and nonces built from a random prefix and a counter. As a ConnectionSource it races connection
 * plans: it starts an attempt at once, then another whenever none is in flight or 250 ms have
 * passed, and returns the first success while cancelling the rest. The third constructor only
 * stores its arguments.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class TaskQueues implements Sealer, ConnectionSource {

    // Secret key, route source or request, depending on the constructor used
    public final Object primary;
    // Cipher, scheduler or list
    public final Object secondary;
    // Segment counter, time of the next connect attempt or plain value
    public long sequence;
    // Nonce prefix, plans in flight or sink
    public final Object tertiary;
    // Header buffer, finished connect results or source
    public final Object quaternary;

    public TaskQueues(
            final CipherParams params,
            final byte[] sharedSecret
    ) throws GeneralSecurityException {
        sequence = 0L;
        secondary = (Cipher) CryptoEngines.CIPHER.provider.getInstance("AES/GCM/NoPadding");
        sequence = 0;

        // The same salt is written to the header and fed to hkdfExpand below.
        final byte[] salt = RandomBytes.next(params.saltSize);
        // Fixed 7-byte random nonce prefix; each nonce combines it with the running segment
        // counter.
        tertiary = RandomBytes.next(7);

        // Header layout: one byte holding the header length, then the salt, then the nonce prefix;
        // flip resets the position to 0 so the header reads from its start.
        quaternary = ByteBuffer.allocate(params.getHeaderLength());
        ((ByteBuffer) quaternary).put((byte) params.getHeaderLength());
        ((ByteBuffer) quaternary).put(salt);
        ((ByteBuffer) quaternary).put((byte[]) tertiary);
        ((Buffer) quaternary).flip();

        final byte[] key = NullableWrapper.hkdfExpand(
                params.hkdfAlgorithm,
                params.keyValue,
                salt,
                sharedSecret,
                params.saltSize
        );

        primary = new SecretKeySpec(key, "AES");
    }

    /**
     * Connect-racing form: tertiary collects plans still connecting and quaternary receives their
     * results. The first pass of execute starts an attempt because the in-flight list is empty.
     */
    public TaskQueues(RouteSource connection, Scheduler taskRunner) {
        this.primary = connection;
        this.secondary = taskRunner;
        this.sequence = Long.MIN_VALUE;
        this.tertiary = new CopyOnWriteArrayList<>();
        this.quaternary = new LinkedBlockingDeque<>();
    }

    public TaskQueues(RequestEntry request,
                      ArrayList socket,
                      long creationTime,
                      SinkEntry sink,
                      SourceEntry source) {
        this.primary = request;
        this.secondary = socket;
        this.sequence = creationTime;
        this.tertiary = sink;
        this.quaternary = source;
    }

    @Override
    public final void encrypt(
            final ByteBuffer aad,
            final ByteBuffer plainText,
            final ByteBuffer encrypted
    ) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // Synchronized because the cipher and counter are shared. Each call re-inits the cipher
        // with a nonce from the prefix and the current counter, then bumps the counter, so each
        // call uses a different counter value; here nonceFor gets false, while seal passes true.
        synchronized (this) {
            ((Cipher) secondary).init(
                    Cipher.ENCRYPT_MODE,
                    (SecretKeySpec) primary,
                    CipherParams.nonceFor((byte[]) tertiary, sequence, false)
            );
            sequence += 1L;
            // With plaintext left, the aad buffer goes through update and the plaintext through
            // doFinal, both writing into encrypted in that order; with none left, aad alone is
            // finalized.
            if (plainText.hasRemaining()) {
                ((Cipher) secondary).update(aad, encrypted);
                ((Cipher) secondary).doFinal(plainText, encrypted);
                return;
            }
            ((Cipher) secondary).doFinal(aad, encrypted);
        }
    }

    @Override
    public final void seal(
            final ByteBuffer plainText,
            final ByteBuffer encrypted
    ) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        synchronized (this) {
            ((Cipher) secondary).init(
                    Cipher.ENCRYPT_MODE,
                    (SecretKeySpec) primary,
                    CipherParams.nonceFor((byte[]) tertiary, sequence, true)
            );
            sequence += 1L;
            ((Cipher) secondary).doFinal(plainText, encrypted);
        }
    }

    @Override
    public final ByteBuffer getHeaderBuffer() {
        // A read-only view with its own position and limit, so callers can read the header without
        // moving the shared buffer's position.
        return ((ByteBuffer) quaternary).asReadOnlyBuffer();
    }

    @Override
    public RouteSource getConnection() {
        return (RouteSource) this.primary;
    }

    @Override
    public final LiveConnection execute() {
        try {
            IOException connectErrors = null;
            try {
                // Keeps going while attempts are in flight or the route source can still produce
                // plans.
                while (!((CopyOnWriteArrayList) this.tertiary).isEmpty() || getConnection().hasNextPlan(null)) {
                    if (getConnection().call.canceled) {
                        throw new IOException("Canceled");
                    }
                    final RequestBuilder taskRunner = ((Scheduler) secondary).backend;
                    final long currentNanoTime = System.nanoTime();
                    long idleConnectionNanoDuration = sequence - currentNanoTime;
                    PlanResult terminalResult = null;
                    // A new attempt starts when none is in flight or the wait has run out, and the
                    // next is then allowed 250 ms later: at now = 1,000,000,000 ns, sequence
                    // becomes 1,250,000,000.
                    if (((CopyOnWriteArrayList) this.tertiary).isEmpty() || !(idleConnectionNanoDuration > 0)) {
                        terminalResult = tryConnect();
                        idleConnectionNanoDuration = 250000000L;
                        sequence = currentNanoTime + idleConnectionNanoDuration;
                    }
                    if (terminalResult == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        final CopyOnWriteArrayList retryPlans = (CopyOnWriteArrayList) this.tertiary;
                        if (!retryPlans.isEmpty()) {
                            // Waits for a finished attempt no longer than the time left before the
                            // next start; on a timeout the loop repeats and may launch another
                            // attempt.
                            terminalResult = (PlanResult) ((LinkedBlockingDeque) quaternary).poll(idleConnectionNanoDuration, unit);
                            if (terminalResult != null) {
                                retryPlans.remove(terminalResult.plan);
                            } else {
                                terminalResult = null;
                            }
                        } else {
                            terminalResult = null;
                        }

                        if (terminalResult == null) {
                            continue;
                        }
                    }

                    final RoutePlan retryPlan = terminalResult.nextPlan;
                    // A result with neither a next plan nor an error counts as a success. The
                    // other attempts are cancelled and an unready plan is finished with
                    // finishConnect. If that still succeeds, handleSuccess is returned; otherwise
                    // the result falls through to the error handling below.
                    boolean hasNoCandidate = retryPlan == null && terminalResult.throwable == null;
                    if (hasNoCandidate) {
                        cancelAll();
                        if (!terminalResult.plan.isReady()) {
                            terminalResult = terminalResult.plan.finishConnect();
                        }
                        RoutePlan nextTriedPlan = terminalResult.nextPlan;
                        boolean hasNoNextCandidate = nextTriedPlan == null && terminalResult.throwable == null;
                        if (hasNoNextCandidate) {
                            return terminalResult.plan.handleSuccess();
                        }
                    }

                    // Non-IO failures are rethrown at once. IO failures are gathered, the first as
                    // the exception to throw and later ones added as suppressed, and an
                    // UnrecoverableIOException stops the loop.
                    Throwable gracefulShutdown = terminalResult.throwable;
                    if (gracefulShutdown != null) {
                        if (!(gracefulShutdown instanceof IOException)) {
                            throw gracefulShutdown;
                        }

                        if (connectErrors == null) {
                            connectErrors = (IOException) gracefulShutdown;
                        } else {
                            ExceptionChain.addSuppressed(connectErrors, gracefulShutdown);
                        }
                        if (gracefulShutdown instanceof UnrecoverableIOException) {
                            break;
                        }
                    }

                    RoutePlan nextPlanToTry = terminalResult.nextPlan;
                    if (nextPlanToTry != null) {
                        // The follow-up plan goes to the front of the deferred queue, so it is
                        // tried before other deferred plans.
                        getConnection().deferredPlans.addFirst(nextPlanToTry);
                    }
                }
            } finally {
                // Runs on every exit, including the successful return, so no attempt stays in
                // flight.
                this.cancelAll();
            }

            throw connectErrors;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancels every in-flight plan, appends each plan's retry, where there is one, to the end of
     * the deferred queue, then empties the in-flight list.
     */
    public final void cancelAll() {
        final CopyOnWriteArrayList retryPlans = (CopyOnWriteArrayList) this.tertiary;
        for (final Object item : retryPlans) {
            final RoutePlan plan = (RoutePlan) item;
            plan.cancel();
            final RoutePlan retryPlan = plan.retry();
            if (retryPlan == null) {
                continue;
            } else {
                getConnection().deferredPlans.addLast(retryPlan);
                continue;
            }
        }

        retryPlans.clear();
    }

    /**
     * Starts at most one attempt. It returns a result only when one is known at once: a plan that
     * is already ready, or the stored result of an ErrorPlan wrapping a failure thrown by
     * createPlan. It returns null when the source has no plan, or after adding a scheduled attempt
     * to the in-flight list.
     */
    public final PlanResult tryConnect() {
        final RouteSource connection = (RouteSource) this.primary;
        if (!connection.hasNextPlan(null)) {
            return null;
        } else {
            RoutePlan plan;
            try {
                plan = connection.createPlan();
            } catch (Throwable e) {
                plan = new ErrorPlan(e);
            }
            if (plan.isReady()) {
                return new PlanResult(plan, null, 6);
            } else if (plan instanceof ErrorPlan) {
                return ((ErrorPlan) plan).result;
            } else {
                ((CopyOnWriteArrayList) this.tertiary).add(plan);
                final String taskName = LibraryInfo.NAME
                        + " connect " + connection.address.url.redact();
                // Each attempt gets its own new queue with zero delay, so it starts without
                // waiting for the others; the task name carries the redacted URL.
                final QueueResultTask task = new QueueResultTask(taskName, plan, this);
                ((Scheduler) this.secondary).newQueue().schedule(task, 0L);
                return null;
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
