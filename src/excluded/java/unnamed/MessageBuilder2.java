/*
 * A builder for TelemetryMessage in the protocol-buffer style. Public fields hold scalars, nested
 * messages and repeated lists, and one int bit set records which fields are set and which lists
 * the builder owns. create() fills in defaults, mergeFrom() folds in another message or a parsed
 * stream, and buildPartial() copies everything into a new message, freezing owned lists and
 * translating the builder's bit layout into the message's. build() adds the required-fields check.
 * The builder's bits and the message's bits use different positions, so a new field needs matching
 * changes in both buildPartial() and mergeFrom(TelemetryMessage).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends AbstractBuilder {
    /**
     * Bits 1 major, 2 minor, 4 kind, 8 option, 0x10 count, 0x40 fallbackOption, 0x80 flagValue,
     * 0x1000 firstMessage and 0x4000 extra mark fields as set. Bits 0x20, 0x100, 0x200, 0x400,
     * 0x800, 0x2000, 0x8000, 0x10000 and 0x20000 mark itemsA to itemsI, in that order, as mutable
     * lists the builder owns.
     */
    public int bits;
    public int majorVersion;
    public int minorVersion;
    public int kindValue;
    public BooleanFlagMessage option;
    public int count;
    /**
     * A list may be the shared empty list or an alias of another message's list; it is only
     * written to after being copied into an ArrayList with its owned bit set.
     */
    public List itemsA;
    public BooleanFlagMessage fallbackOption;
    public int flagValue;
    public List itemsB;
    public List itemsC;
    public List itemsD;
    public List itemsE;
    public FirstMessageList firstMessage;
    public List itemsF;
    public ExtraMessage extra;
    public List itemsG;
    public List itemsH;
    public List itemsI;

    public static MessageBuilder2 create() {
        MessageBuilder2 builder = new MessageBuilder2();
        // Both versions default to 6 while their presence bits stay clear, so buildPartial()
        // copies 6 into the message without marking them set.
        builder.majorVersion = 6;
        builder.minorVersion = 6;
        BooleanFlagMessage defaultOption = builder.option = BooleanFlagMessage.DEFAULT_INSTANCE;
        // One immutable empty list is shared by every repeated field; mergeFrom replaces or copies
        // it before appending and never adds to it directly.
        List emptyList = Collections.emptyList();
        builder.itemsA = emptyList;
        // The fallback option starts as the same default instance as option.
        builder.fallbackOption = defaultOption;
        builder.itemsB = emptyList;
        builder.itemsC = emptyList;
        builder.itemsD = emptyList;
        builder.itemsE = emptyList;
        builder.firstMessage = FirstMessageList.DEFAULT_INSTANCE;
        builder.itemsF = emptyList;
        builder.extra = ExtraMessage.DEFAULT_INSTANCE;
        builder.itemsG = emptyList;
        builder.itemsH = emptyList;
        builder.itemsI = emptyList;
        return builder;
    }

    @Override
    public final Message2 build() {
        TelemetryMessage message = this.buildPartial();
        // An incomplete message is never returned; it fails with InvalidProtocolException instead.
        if (!message.isInitialized()) {
            throw new InvalidProtocolException((byte) 13);
        }
        return message;
    }

    @Override
    public final Object clone() {
        // clone goes through buildPartial(), which also freezes this builder's owned lists.
        // Afterwards both builders share frozen lists, and each copies a list before its next
        // append.
        MessageBuilder2 builder = create();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    @Override
    public final BuilderLite mergeFrom(CodedInput input, ExtensionTable extensionRegistry) {
        // This stays null unless the parser throws IncompleteMessageException, so any other
        // failure merges nothing into the builder.
        TelemetryMessage partial = null;
        try {
            TelemetryMessage parsed;
            try {
                parsed = new TelemetryMessage(input, extensionRegistry);
            } catch (IncompleteMessageException e) {
                partial = (TelemetryMessage) e.unfinishedMessage;
                throw e;
            }
            // A fully parsed message is merged through the same path as an in-memory message.
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable e) {
            // Keep whatever was parsed before the failure.
            if (partial != null) {
                this.mergeFrom(partial);
            }
            // sneakyThrow never returns; it rethrows the caught exception itself, including
            // IncompleteMessageException, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final BuilderLite mergeFrom(BaseMessage message) {
        // Any other message type fails the cast with ClassCastException.
        this.mergeFrom((TelemetryMessage) message);
        return this;
    }

    /**
     * Copies every field into a new message without checking required fields. Owned lists are
     * wrapped as unmodifiable and their owned bits are cleared, so the message and the builder
     * share them and a later merge copies a list before writing to it.
     */
    public final TelemetryMessage buildPartial() {
        TelemetryMessage message = new TelemetryMessage(this);
        int fromBits = this.bits;
        // The builder's presence bits are remapped to the message's own bit layout.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        message.majorVersion = this.majorVersion;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        message.minorVersion = this.minorVersion;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        message.kindValue = this.kindValue;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        message.option = this.option;
        if ((fromBits & 0x10) == 0x10) {
            toBits |= 0x10;
        }
        message.count = this.count;
        // currentBits follows the builder's bits as owned-list bits are cleared, while presence
        // checks keep reading fromBits, the value before any clearing.
        int currentBits;
        if ((fromBits & 0x20) == 0x20) {
            this.itemsA = Collections.unmodifiableList(this.itemsA);
            currentBits = this.bits & ~0x20;
            this.bits = currentBits;
        } else {
            currentBits = fromBits;
        }
        message.itemsA = this.itemsA;
        // Builder bit 0x40 (fallbackOption) becomes message bit 0x20; from here on the two layouts
        // no longer line up.
        if ((fromBits & 0x40) == 0x40) {
            toBits |= 0x20;
        }
        message.fallbackOption = this.fallbackOption;
        if ((fromBits & 0x80) == 0x80) {
            toBits |= 0x40;
        }
        message.flagValue = this.flagValue;
        // After the itemsA step, currentBits always equals this.bits, so each later ownership
        // check sees earlier clears.
        if ((currentBits & 0x100) == 0x100) {
            this.itemsB = Collections.unmodifiableList(this.itemsB);
            currentBits = this.bits & ~0x100;
            this.bits = currentBits;
        }
        message.itemsB = this.itemsB;
        if ((currentBits & 0x200) == 0x200) {
            this.itemsC = Collections.unmodifiableList(this.itemsC);
            currentBits = this.bits & ~0x200;
            this.bits = currentBits;
        }
        message.itemsC = this.itemsC;
        if ((currentBits & 0x400) == 0x400) {
            this.itemsD = Collections.unmodifiableList(this.itemsD);
            currentBits = this.bits & ~0x400;
            this.bits = currentBits;
        }
        message.itemsD = this.itemsD;
        if ((currentBits & 0x800) == 0x800) {
            this.itemsE = Collections.unmodifiableList(this.itemsE);
            currentBits = this.bits & ~0x800;
            this.bits = currentBits;
        }
        message.itemsE = this.itemsE;
        // Builder bit 0x1000 (firstMessage) becomes message bit 0x80, and below, builder bit
        // 0x4000 (extra) becomes message bit 0x100.
        if ((fromBits & 0x1000) == 0x1000) {
            toBits |= 0x80;
        }
        message.firstMessage = this.firstMessage;
        if ((currentBits & 0x2000) == 0x2000) {
            this.itemsF = Collections.unmodifiableList(this.itemsF);
            currentBits = this.bits & ~0x2000;
            this.bits = currentBits;
        }
        message.itemsF = this.itemsF;
        if ((fromBits & 0x4000) == 0x4000) {
            toBits |= 0x100;
        }
        message.extra = this.extra;
        if ((currentBits & 0x8000) == 0x8000) {
            this.itemsG = Collections.unmodifiableList(this.itemsG);
            currentBits = ~0x8000 & this.bits;
            this.bits = currentBits;
        }
        message.itemsG = this.itemsG;
        if ((currentBits & 0x10000) == 0x10000) {
            this.itemsH = Collections.unmodifiableList(this.itemsH);
            currentBits = ~0x10000 & this.bits;
            this.bits = currentBits;
        }
        message.itemsH = this.itemsH;
        if ((currentBits & 0x20000) == 0x20000) {
            this.itemsI = Collections.unmodifiableList(this.itemsI);
            this.bits &= ~0x20000;
        }
        message.itemsI = this.itemsI;
        // The message gets only the remapped presence bits; none of the list-ownership bits carry
        // over.
        message.bits = toBits;
        return message;
    }

    /**
     * Merges other into this builder, reading other's presence in the message bit layout. Set
     * scalars overwrite, set nested messages are merged into an existing non-default value, and
     * non-empty lists are adopted or appended.
     */
    public final void mergeFrom(TelemetryMessage other) {
        // Merging the shared default instance does nothing; the check is by identity, not by
        // equality.
        if (other == TelemetryMessage.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = other.bits;
        if ((otherBits & 1) == 1) {
            int value = other.majorVersion;
            this.bits = 1 | this.bits;
            this.majorVersion = value;
        }
        if ((otherBits & 2) == 2) {
            int value = other.minorVersion;
            this.bits = 2 | this.bits;
            this.minorVersion = value;
        }
        if ((otherBits & 4) == 4) {
            int value = other.kindValue;
            this.bits = 4 | this.bits;
            this.kindValue = value;
        }
        if ((otherBits & 8) == 8) {
            BooleanFlagMessage incoming = other.option;
            BooleanFlagMessage current;
            // A nested message is merged into the current one only when the current one is both
            // marked set and not the default instance; otherwise the incoming one replaces it.
            if ((this.bits & 8) == 8 && (current = this.option) != BooleanFlagMessage.DEFAULT_INSTANCE) {
                BooleanFlagMessageBuilder builder = BooleanFlagMessage.toBuilder(current);
                builder.mergeFrom(incoming);
                this.option = builder.build();
            } else {
                this.option = incoming;
            }
            this.bits |= 8;
        }
        if ((other.bits & 0x10) == 0x10) {
            int value = other.count;
            this.bits = 0x10 | this.bits;
            this.count = value;
        }
        // If this list is empty it simply aliases other's list with the owned bit cleared.
        // Otherwise it is first copied into an ArrayList if not owned, then other's items are
        // appended. Example: this [a] unowned plus other [b] gives a new owned [a, b]; this []
        // plus other [b] shares other's list.
        if (!other.itemsA.isEmpty()) {
            if (this.itemsA.isEmpty()) {
                this.itemsA = other.itemsA;
                this.bits &= ~0x20;
            } else {
                if ((this.bits & 0x20) != 0x20) {
                    this.itemsA = new ArrayList(this.itemsA);
                    this.bits |= 0x20;
                }
                this.itemsA.addAll(other.itemsA);
            }
        }
        // Message bit 0x20 is fallbackOption, which the builder stores under bit 0x40.
        if ((other.bits & 0x20) == 0x20) {
            BooleanFlagMessage incoming = other.fallbackOption;
            BooleanFlagMessage current;
            if ((this.bits & 0x40) == 0x40 && (current = this.fallbackOption) != BooleanFlagMessage.DEFAULT_INSTANCE) {
                BooleanFlagMessageBuilder builder = BooleanFlagMessage.toBuilder(current);
                builder.mergeFrom(incoming);
                this.fallbackOption = builder.build();
            } else {
                this.fallbackOption = incoming;
            }
            this.bits |= 0x40;
        }
        // Message bit 0x40 is flagValue, stored under builder bit 0x80.
        if ((other.bits & 0x40) == 0x40) {
            int value = other.flagValue;
            this.bits |= 0x80;
            this.flagValue = value;
        }
        if (!other.itemsB.isEmpty()) {
            if (this.itemsB.isEmpty()) {
                this.itemsB = other.itemsB;
                this.bits &= ~0x100;
            } else {
                if ((this.bits & 0x100) != 0x100) {
                    this.itemsB = new ArrayList(this.itemsB);
                    this.bits |= 0x100;
                }
                this.itemsB.addAll(other.itemsB);
            }
        }
        if (!other.itemsC.isEmpty()) {
            if (this.itemsC.isEmpty()) {
                this.itemsC = other.itemsC;
                this.bits &= ~0x200;
            } else {
                if ((this.bits & 0x200) != 0x200) {
                    this.itemsC = new ArrayList(this.itemsC);
                    this.bits |= 0x200;
                }
                this.itemsC.addAll(other.itemsC);
            }
        }
        if (!other.itemsD.isEmpty()) {
            if (this.itemsD.isEmpty()) {
                this.itemsD = other.itemsD;
                this.bits &= ~0x400;
            } else {
                if ((this.bits & 0x400) != 0x400) {
                    this.itemsD = new ArrayList(this.itemsD);
                    this.bits |= 0x400;
                }
                this.itemsD.addAll(other.itemsD);
            }
        }
        if (!other.itemsE.isEmpty()) {
            if (this.itemsE.isEmpty()) {
                this.itemsE = other.itemsE;
                this.bits &= ~0x800;
            } else {
                if ((this.bits & 0x800) != 0x800) {
                    this.itemsE = new ArrayList(this.itemsE);
                    this.bits |= 0x800;
                }
                this.itemsE.addAll(other.itemsE);
            }
        }
        // Message bit 0x80 is firstMessage, stored under builder bit 0x1000.
        if ((other.bits & 0x80) == 0x80) {
            FirstMessageList incoming = other.firstMessage;
            FirstMessageList current;
            if ((this.bits & 0x1000) == 0x1000 && (current = this.firstMessage) != FirstMessageList.DEFAULT_INSTANCE) {
                FirstMessageListBuilder builder = FirstMessageList.toBuilder(current);
                builder.mergeFrom(incoming);
                this.firstMessage = builder.build();
            } else {
                this.firstMessage = incoming;
            }
            this.bits |= 0x1000;
        }
        if (!other.itemsF.isEmpty()) {
            if (this.itemsF.isEmpty()) {
                this.itemsF = other.itemsF;
                this.bits &= ~0x2000;
            } else {
                if ((this.bits & 0x2000) != 0x2000) {
                    this.itemsF = new ArrayList(this.itemsF);
                    this.bits |= 0x2000;
                }
                this.itemsF.addAll(other.itemsF);
            }
        }
        // Message bit 0x100 is extra, stored under builder bit 0x4000.
        if ((other.bits & 0x100) == 0x100) {
            ExtraMessage incoming = other.extra;
            ExtraMessage current;
            if ((this.bits & 0x4000) == 0x4000 && (current = this.extra) != ExtraMessage.DEFAULT_INSTANCE) {
                ExtraMessageBuilder builder = ExtraMessage.toBuilder(current);
                builder.mergeFrom(incoming);
                this.extra = builder.build();
            } else {
                this.extra = incoming;
            }
            this.bits |= 0x4000;
        }
        if (!other.itemsG.isEmpty()) {
            if (this.itemsG.isEmpty()) {
                this.itemsG = other.itemsG;
                this.bits &= ~0x8000;
            } else {
                if ((this.bits & 0x8000) != 0x8000) {
                    this.itemsG = new ArrayList(this.itemsG);
                    this.bits |= 0x8000;
                }
                this.itemsG.addAll(other.itemsG);
            }
        }
        if (!other.itemsH.isEmpty()) {
            if (this.itemsH.isEmpty()) {
                this.itemsH = other.itemsH;
                this.bits &= ~0x10000;
            } else {
                if ((this.bits & 0x10000) != 0x10000) {
                    this.itemsH = new ArrayList(this.itemsH);
                    this.bits |= 0x10000;
                }
                this.itemsH.addAll(other.itemsH);
            }
        }
        if (!other.itemsI.isEmpty()) {
            if (this.itemsI.isEmpty()) {
                this.itemsI = other.itemsI;
                this.bits &= ~0x20000;
            } else {
                if ((this.bits & 0x20000) != 0x20000) {
                    this.itemsI = new ArrayList(this.itemsI);
                    this.bits |= 0x20000;
                }
                this.itemsI.addAll(other.itemsI);
            }
        }
        // Extension fields and unknown fields are folded in after every known field, and the
        // unknown-field merge result is assigned back to the builder.
        this.mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.mergeFrom(other.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable passes through; the
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
