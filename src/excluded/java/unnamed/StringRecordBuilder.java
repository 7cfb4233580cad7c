/*
 * Builder for StringRecord. It tracks which scalar fields are set and whether it owns mutable
 * copies of its two lists. Merges copy set fields and append lists, and buildPartial freezes the
 * lists before handing them to the record.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringRecordBuilder extends BuilderLite implements MessageSource
    {
        /**
         * Bits 0x1, 0x2, 0x4 and 0x8 mark code, status, label and mode as set; 0x10 and 0x20 mean
         * items or extras is a private mutable ArrayList.
         */
        public int bitField;
        public int code;
        public int status;
        public Object label;
        public ClassIdConversionMode mode;
        public List items;
        public List extras;
        
        /**
         * Defaults: code 1, empty label, mode NONE; items and extras share one empty list, which
         * is never modified because the 0x10 and 0x20 bits are clear.
         */
        public static StringRecordBuilder create() {
            final StringRecordBuilder builder = new StringRecordBuilder();
            builder.code = 1;
            builder.label = "";
            builder.mode = ClassIdConversionMode.NONE;
            builder.items = Collections.emptyList();
            builder.extras = builder.items;
            return builder;
        }
        
        @Override
        public final BuilderLite mergeFrom(final FieldFactory fieldFactory) {
            this.mergeFromImpl((StringRecord) fieldFactory);
            return this;
        }
        
        /**
         * Parse failures still merge the partial message before the exception propagates.
         */
        @Override
        public final BuilderLite mergeFromStream(final CodedInput codedInput, final ExtensionRegistry extensionRegistry) {
            try {
                StringRecord parsedMessage = null;
                try {
                    parsedMessage = new StringRecord(codedInput);
                }
                catch (InvalidMetadataException e) {
                    // The partially parsed message carried by the exception is kept so the finally
                    // block can merge it.
                    parsedMessage = (StringRecord) e.unfinishedMessage;
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFromImpl(parsedMessage);
                    }
                }
                return this;
            }
            catch (Throwable t) {
                // Rethrows the original throwable unchanged, checked or not.
                throw sneakyThrow(t);
            }
        }
        
        @Override
        public final Object clone() {
            // The copy is made by merging a built record into fresh defaults, so the original
            // builder's lists are frozen as a side effect.
            final StringRecordBuilder builder = create();
            builder.mergeFromImpl(this.buildPartial());
            return builder;
        }
        
        @Override
        public final MessageBase build() {
            // Throws InvalidProtocolException(13) when the built record reports it is not
            // initialized.
            final StringRecord buildPartial = this.buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new InvalidProtocolException((byte)13);
        }
        
        public final StringRecord buildPartial() {
            final StringRecord record = new StringRecord(this);
            int n = 0;
            int n2 = this.bitField;
            // Only the four set bits pass to the record, so builder bits 0x13 give record bits
            // 0x3.
            if ((n2 & 0x1) == 0x1) {
                n = 1;
            }
            record.code = this.code;
            if ((n2 & 0x2) == 0x2) {
                n |= 0x2;
            }
            record.status = this.status;
            if ((n2 & 0x4) == 0x4) {
                n |= 0x4;
            }
            record.label = this.label;
            if ((n2 & 0x8) == 0x8) {
                n |= 0x8;
            }
            record.mode = this.mode;
            // Freezing the list and clearing 0x10 makes any later merge copy the list before
            // appending, so the record's list is never changed afterwards.
            if ((this.bitField & 0x10) == 0x10) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= 0xFFFFFFEF;
            }
            record.items = this.items;
            if ((this.bitField & 0x20) == 0x20) {
                this.extras = Collections.unmodifiableList(this.extras);
                this.bitField &= 0xFFFFFFDF;
            }
            record.extras = this.extras;
            record.bitField = n;
            return record;
        }
        
        /**
         * Scalar fields are copied only when set in the record; non-empty lists are appended;
         * unknown fields are concatenated.
         */
        public final void mergeFromImpl(final StringRecord record) {
            // Merging the default instance changes nothing.
            if (record == StringRecord.DEFAULT_INSTANCE) {
                return;
            }
            if ((record.bitField & 0x1) == 0x1) {
                final int code = record.code;
                this.bitField |= 0x1;
                this.code = code;
            }
            if ((record.bitField & 0x2) == 0x2) {
                final int status = record.status;
                this.bitField |= 0x2;
                this.status = status;
            }
            if ((record.bitField & 0x4) == 0x4) {
                this.bitField |= 0x4;
                this.label = record.label;
            }
            if ((record.bitField & 0x8) == 0x8) {
                final ClassIdConversionMode w = record.mode;
                // A set mode must be non-null; getClass() throws otherwise.
                w.getClass();
                this.bitField |= 0x8;
                this.mode = w;
            }
            if (!record.items.isEmpty()) {
                // The builder adopts the record's list without copying and clears 0x10, so it must
                // copy before its own next append.
                if (this.items.isEmpty()) {
                    this.items = record.items;
                    this.bitField &= 0xFFFFFFEF;
                }
                else {
                    // Copy-on-first-append: if the builder does not own the list, it makes an
                    // ArrayList copy and sets 0x10.
                    if ((this.bitField & 0x10) != 0x10) {
                        this.items = new ArrayList<Object>(this.items);
                        this.bitField |= 0x10;
                    }
                    this.items.addAll(record.items);
                }
            }
            if (!record.extras.isEmpty()) {
                if (this.extras.isEmpty()) {
                    this.extras = record.extras;
                    this.bitField &= 0xFFFFFFDF;
                }
                else {
                    if ((this.bitField & 0x20) != 0x20) {
                        this.extras = new ArrayList<Object>(this.extras);
                        this.bitField |= 0x20;
                    }
                    this.extras.addAll(record.extras);
                }
            }
            this.unknownFields = this.unknownFields.concat(record.unknownFields);
        }
        
        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
