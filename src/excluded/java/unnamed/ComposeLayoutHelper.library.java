// Library-copy roles of unnamed.ComposeLayoutHelper, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Libraries: Compose runtime (snapshot mutation policies), Compose foundation (Arrangement.SpaceBetween), Glide, protobuf-lite, OkHttp (Android platform socket adapters), kotlin-reflect. Issue 14 took the interfaces these roles implement (EquivalencePolicy, SocketAdapterFactory, FlexibleTypeFactory, LoaderProvider, VerticalArrangement) off the class's implements line.

package unnamed;

// imports
import java.io.IOException;
import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;

// getLoader: copy of com.bumptech.glide.load.model.UnitModelLoader.Factory.build (ModelLoaderFactory)
    @Override
    public ModelLoader getLoader(LoaderRequest request) {
        return DefaultLoaders.INSTANCE;
    }

// kind 26: copy of androidx.compose.foundation.layout.Arrangement.SpaceBetween (spacing, arrange for Horizontal and Vertical, toString)
    @Override
    public float getSpacing() {
        return 0.0F;
    }
    @Override
    public void placeItems(DrawScope density, int totalMainAxisOffset, int[] outPosition, LayoutDirection layoutDirection, int[] outSize) {
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangement.placeSpaceBetween(totalMainAxisOffset, outPosition, outSize, false);
            return;
        }
        Arrangement.placeSpaceBetween(totalMainAxisOffset, outPosition, outSize, true);
    }
    @Override
    public void arrangeVertical(DrawScope density, int totalMainAxisOffset, int[] outPosition, int[] outSize) {
        Arrangement.placeSpaceBetween(totalMainAxisOffset, outPosition, outSize, false);
    }
            case 26:
                return "Arrangement#SpaceBetween";

// apply: copy of com.google.protobuf AbstractMessageLite.toByteArray (protobuf-lite)
    @Override
    public Object apply(Object outerValues) {
        MessageLite message = (SerializedMessage) outerValues;
        try {
            int size = message.getSerializedSize();
            byte[] result = new byte[size];
            CodedOutput output = new CodedOutput(size, result);
            Schema schema = SchemaRegistry.INSTANCE.schemaFor(SerializedMessage.class);
            CodedOutputWriter writer = output.writer;
            schema.writeTo(message, writer == null ? new CodedOutputWriter(output) : writer);
            // Any gap between the expected size and the bytes written means schema and size
            // disagree, so it fails rather than return a partly filled array.
            if (size - output.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return result;
        } catch (IOException e) {
            // The IOException is reported through Validation.fail; the method then returns null.
            Validation.fail(StringHelpers.concatThreeStrings("Serializing ", SerializedMessage.class.getName(), " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }

// kind 14: copy of androidx.compose.runtime.ReferentialEqualityPolicy (equivalent a === b, toString)
    @Override
    public boolean equals(Object a, Object b) {
        return a == b;
    }
            case 14:
                return "ReferentialEqualityPolicy";

// notEquals: copy of androidx.compose.runtime.NeverEqualPolicy.equivalent (always false)
    @Override
    public boolean notEquals(Object a, Object b) {
        return false;
    }

// getCanRetire, findOpenSslSocket: copy of okhttp3.internal.platform.android.AndroidSocketAdapter.playProviderFactory (matchesSocket / buildSocketAdapter for Play services Conscrypt)
    @Override
    public boolean getCanRetire(SSLSocket sSLSocket) {
        return kotlin.text.StringsKt.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }
    @Override
    public SocketAdapter findOpenSslSocket(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class socketClass;
        Class originalClass = sSLSocket.getClass();
        Class candidate = originalClass;
        while (true) {
            socketClass = candidate;
            if (socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                break;
            }
            candidate = socketClass.getSuperclass();
            // Reaching Object without a match reports the original runtime class in the message.
            if (candidate == null) {
                Preconditions2.fail(StringConcat.concat("No OpenSSLSocketImpl superclass of socket of type ", originalClass));
                return null;
            }
        }
        return new OpenSslSocketAdapter(socketClass);
    }

// createFlexibleType: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl JavaFlexibleTypeDeserializer.create (kotlin.jvm.PlatformType)
    @Override
    public TypeNode createFlexibleType(BooleanFlagMessage booleanFlagMessage, String str, SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        // The getClass calls throw NullPointerException on a null argument before any work.
        booleanFlagMessage.getClass();
        str.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        // Only the platform-type id is accepted; any other id yields an error type carrying the id
        // and both bounds as text.
        if (!str.equals("kotlin.jvm.PlatformType")) {
            return ErrorTypes.create(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, str, lowerBound.toString(), upperBound.toString());
        }
        return booleanFlagMessage.hasFlag(FieldKeys.flagBool) ? new PlatformFlexibleType(lowerBound, upperBound) : Clock.flexibleType(lowerBound, upperBound);
    }

// parseDescriptor: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl.createFromString
    /**
     * Parses a type descriptor. An empty string throws from charAt(0).
     */
    public static final JsonNode parseDescriptor(String descriptor) {
        char first = descriptor.charAt(0);
        JsonField[] values = JsonField.values();
        int length = values.length;
        int i = 0;
        JsonField jsonField = null;
        while (true) {
            if (i >= length) {
                break;
            }
            JsonField field = values[i];
            // A JsonField whose descriptor starts with the same character wins before the switch
            // is reached.
            if (field.descriptor.charAt(0) != first) {
                i++;
            } else {
                jsonField = field;
                break;
            }
        }
        JsonField simpleType = jsonField;
        if (simpleType != null) {
            return new JsonObjectNode(simpleType);
        }
        switch (first) {
            case 'L':
                StringsKt.endsWith(descriptor, ';', false);
                // Drops the first and last character, so "Lfoo;" yields path "foo".
                String strSubstring = descriptor.substring(1, descriptor.length() - 1);
                return new JsonPathValue(strSubstring);
            case 'V':
                return new JsonObjectNode(null);
            // Each '[' adds one array level: "[[Lfoo;" becomes array(array(path "foo")).
            case '[':
                String strSubstring2 = descriptor.substring(1);
                return new JsonArrayNode(parseDescriptor(strSubstring2));
            default:
                // Unknown leading characters are treated like 'L': the first and last characters
                // are dropped.
                String strSubstring3 = descriptor.substring(1, descriptor.length() - 1);
                return new JsonPathValue(strSubstring3);
        }
    }

// descriptorToString: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl.toString
    /**
     * Writes nodes in the form parseDescriptor reads: one '[' per array level, then the element.
     */
    public static final String descriptorToString(JsonNode descriptor) {
        descriptor.getClass();
        if (descriptor instanceof JsonArrayNode) {
            return "[" + descriptorToString(((JsonArrayNode) descriptor).element);
        }
        if (descriptor instanceof JsonObjectNode) {
            JsonField field = ((JsonObjectNode) descriptor).type;
            if (field != null) {
                return field.descriptor;
            }
            // An object node with no field type writes "V", matching the 'V' case in
            // parseDescriptor.
            return "V";
        }
        if (!(descriptor instanceof JsonPathValue)) {
            MultiRoleHandler.throwUnsupported();
            return null;
        }
        return StringBuilders.appendAndBuild(new StringBuilder("L"), ((JsonPathValue) descriptor).path, ';');
    }

// kind 14 instance: the ReferentialEqualityPolicy singleton (androidx.compose.runtime.referentialEqualityPolicy())
    public static final ComposeLayoutHelper POLICY_14 = new ComposeLayoutHelper((byte) 14);
