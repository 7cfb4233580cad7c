// Library-copy roles of unnamed.ComposeHelpers2, set aside from it; not built.
// Library: Compose ui semantics, androidx.lifecycle, media3 TTML, Tink, Play services ads.

package unnamed;

import java.nio.ByteBuffer;
import android.os.SystemClock;
import java.util.Map;

// copy of androidx.compose.ui.semantics SemanticsNode(LayoutNode, mergingEnabled) factory (first SemanticsModifierNode in the chain, empty config when none)
    // Walks the node chain for the first semantics modifier and wraps it together with the layout node.
    public static final SemanticsNode findSemanticsWrapper(ComposerStub composerStub, boolean mergingEnabled) {
        // Starts at the head of the layout node's modifier chain. Bit 8 is the kind tested
        // throughout: in aggregateKinds it covers this node and everything after it, in kindSet
        // only the node itself.
        BaseModifier head = (BaseModifier) composerStub.nodes.head;
        int aggregate = head.aggregateKinds & 8;
        BaseModifier found = null;
        // When no node in the chain carries the kind, the search is skipped and found stays null.
        if (aggregate != 0) {
            outer:
            for (; head != null; head = head.child) {
                if ((head.kindSet & 8) != 0) {
                    BaseModifier current = head;
                    ComposerHost stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifier) {
                            found = current;
                            break outer;
                        }
                        // A delegating node that carries the kind is searched depth first through
                        // its delegate chain, instead of the walk stopping at the node itself.
                        if ((current.kindSet & 8) != 0 && current instanceof ContainerNode) {
                            BaseModifier delegate = ((ContainerNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    // The first matching delegate is walked next in place. When a
                                    // second one turns up, the current node and every further
                                    // match go onto a stack that starts with room for 16, so no
                                    // branch is lost; with delegates A, B and C all matching,
                                    // current becomes A, then A, B and C are pushed.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new ComposerHost(new BaseModifier[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate the walk goes straight on to it
                            // without touching the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next pending node comes from the stack, and the inner walk
                        // ends once that yields null.
                        current = MapConverter.pop(stack);
                    }
                }
                // Stops once no node after this one carries the kind, so the rest of the chain is
                // never visited.
                if ((head.aggregateKinds & 8) == 0) {
                    break;
                }
            }
        }
        // Throws NullPointerException when the walk found no semantics modifier, so the chain must
        // hold one.
        found.getClass();
        BaseModifier node = ((BaseModifier) (SemanticsModifier) found).node;
        SemanticsConfig config = composerStub.semanticsConfiguration();
        // A missing configuration is replaced by a new empty one, so the node never holds a null
        // configuration.
        SemanticsConfig resolved = config == null ? new SemanticsConfig() : config;
        return new SemanticsNode(node, mergingEnabled, composerStub, resolved);
    }

// copy of androidx.lifecycle.viewmodel.internal ViewModelProviders.getDefaultCreationExtras (HasDefaultViewModelProviderFactory extras or CreationExtras.Empty); caller: the NavBackStackEntry copy in SwitchTask
    public static final ViewModelExtras getViewModelCreationExtras(ViewModelOwner owner) {
        // Owners without default extras get the shared empty instance rather than null.
        if (owner instanceof DefaultExtrasProvider) {
            return ((DefaultExtrasProvider) owner).getDefaultViewModelCreationExtras();
        }
        return SingletonTag.empty;
    }

// copy of androidx.media3.extractor.text.ttml.TtmlRenderUtil.resolveStyle (chains the global styles named by the style ids)
    public static MergeableStyle collectByKeys(MergeableStyle style, String[] keys, Map map) {
        // Looked-up styles are merged in key order, so a later key can override what an earlier
        // one set.
        int i = 0;
        // With no starting style, null keys give null and a single key returns the map's style
        // object itself. Several keys are merged into a fresh style: keys {a, b} yield a new style
        // merged with a, then with b. An empty array falls through and returns null.
        if (style == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return (MergeableStyle) map.get(keys[0]);
            }
            if (keys.length > 1) {
                MergeableStyle merged = new MergeableStyle();
                int length = keys.length;
                for (; i < length; i++) {
                    merged.merge((MergeableStyle) map.get(keys[i]));
                }
                return merged;
            }
        } else {
            // With a starting style, the looked-up styles are merged into it and that same object
            // is returned, so the caller's style is changed in place.
            if (keys != null && keys.length == 1) {
                style.merge((MergeableStyle) map.get(keys[0]));
                return style;
            }
            if (keys != null && keys.length > 1) {
                int length = keys.length;
                for (; i < length; i++) {
                    style.merge((MergeableStyle) map.get(keys[i]));
                }
            }
        }
        return style;
    }

// copy of com.google.crypto.tink.subtle.Bytes.xor(ByteBuffer, ByteBuffer, ByteBuffer, int)
    public static final void xorIntoBuffer(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // Each buffer must have at least length bytes remaining. Otherwise the message is reported
        // and nothing is written.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            Logger3.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return;
        }
        // Relative get and put advance the positions of all three buffers by length bytes.
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

// copy of a Play services ads (GMA) event-log helper (records the key with SystemClock.elapsedRealtime)
    public static void logEvent(EventLog eventLog, EventKey eventKey, String... values) {
        // A null key records nothing.
        if (eventKey == null) {
            return;
        }
        AdMobConfig.clock.getClass();
        // Timestamps come from elapsedRealtime, which counts milliseconds since boot including
        // deep sleep, so wall-clock changes do not affect them.
        eventLog.record(eventKey, SystemClock.elapsedRealtime(), values);
    }

// copy of com.google.crypto.tink.subtle.Bytes.concat
    public static byte[] concatArrays(byte[]... arrays) {
        int total = 0;
        // Comparing against Integer.MAX_VALUE minus the array length keeps the running total from
        // overflowing int. On overflow the error is reported and null is returned.
        for (byte[] array : arrays) {
            if (total <= Integer.MAX_VALUE - array.length) {
                total += array.length;
            } else {
                UnsafeAccess.reportError("exceeded size limit");
                return null;
            }
        }
        byte[] result = new byte[total];
        int offset = 0;
        // Arrays are copied back to back: for lengths 3 and 5, the second starts at offset 3 in an
        // 8-byte result.
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

// copy of com.google.crypto.tink.subtle.Bytes.xor(byte[], int, byte[], int, int)
    public static final byte[] xorBytes(int firstOffset, int secondOffset, int length, byte[] first, byte[] second) {
        // The check is written as a subtraction so that it cannot overflow itself. For example,
        // with first.length 10 and length 4, firstOffset may be at most 6, and 7 is rejected.
        if (first.length - length < firstOffset || second.length - length < secondOffset) {
            Logger3.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return null;
        }
        // A new array of length bytes is returned and both inputs are left unchanged.
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (first[index + firstOffset] ^ second[index + secondOffset]);
        }
        return result;
    }
