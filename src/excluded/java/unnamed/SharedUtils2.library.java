// Library-copy roles of unnamed.SharedUtils2, set aside from it; not built.
// Library: Google Mobile Ads internals (native ABI detection, crash reporting), Material Components ViewUtils, kotlin metadata annotation reading, Guava Strings, Compose ui-graphics, protobuf TextFormatEscaper.

package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import kotlin.Pair;

// copy of a Google Mobile Ads (gass) native-library ABI detection with its diagnostic report (codes 5017, 5018, 4007, 2024)
    public static final int detectAbi(Context context, ConfigurableHelper helper) {
        // Returns one of the codes 1, 3, 5, 6, 7 or 8, which the final chain names UNSUPPORTED,
        // ARM7, X86, ARM64, X86_64 and RISCV64. The first .so found under the app's lib directory
        // is read first. The device ABI properties are used only when that directory or any .so in
        // it is missing. Every path ends with report 5018 carrying the chosen name.
        int arch8;
        File libDir = new File(new File(context.getApplicationInfo().dataDir), "lib");
        if (!libDir.exists()) {
            helper.sendReport(5017, 0L, null, null, "No lib/");
            // 1000 is never returned. It only marks that the ELF path had nothing to read, so the
            // property-based fallback below runs.
            arch8 = 1000;
        } else {
            // The filter matches names ending in .so in any letter case. listFiles returns null on
            // an I/O error, which takes the same "No .so" branch as an empty result.
            Pattern pattern = Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE);
            File[] listFiles = libDir.listFiles(new LibFileFilter(pattern));
            if (listFiles == null || listFiles.length == 0) {
                helper.sendReport(5017, 0L, null, null, "No .so");
                arch8 = 1000;
            } else {
                // Once a library exists the result starts at 1. A short read, a big-endian file or
                // an unknown machine value therefore all end as UNSUPPORTED without reaching the
                // fallback.
                arch8 = 1;
                try (FileInputStream fis = new FileInputStream(listFiles[0])) {
                    // Twenty bytes cover the ELF header up to and including the two-byte machine
                    // field at offsets 18 and 19. A file shorter than that leaves arch8 at 1 and
                    // sends no debug report.
                    byte[] data = new byte[20];
                    int read = fis.read(data);
                    if (read == data.length) {
                        byte[] machine = new byte[2];
                        // EI_DATA == 2: big-endian ELF
                        if (data[5] == 2) {
                            logAbiDebugInfo(data, null, helper);
                        } else {
                            // e_machine field of the ELF header, stored little-endian
                            machine[0] = data[19];
                            // The two bytes are swapped into big-endian order for ByteBuffer,
                            // whose default order is big-endian. For example, byte 18 = 0xB7 and
                            // byte 19 = 0x00 become {0x00, 0xB7}. getShort then yields 183 and the
                            // result is 6, reported as ARM64.
                            machine[1] = data[18];
                            // Each machine value maps to the code the final chain names: 3 to X86,
                            // 40 to ARM7, 62 to X86_64, 183 to ARM64 and 243 to RISCV64.
                            switch (ByteBuffer.wrap(machine).getShort()) {
                                case 3:
                                    arch8 = 5;
                                    break;
                                case 40:
                                    arch8 = 3;
                                    break;
                                case 62:
                                    arch8 = 7;
                                    break;
                                case 183:
                                    arch8 = 6;
                                    break;
                                case 243:
                                    arch8 = 8;
                                    break;
                                default:
                                    logAbiDebugInfo(data, null, helper);
                                    break;
                            }
                        }
                    }
                } catch (IOException e) {
                    // Only the exception text goes to the debug report here, because no header
                    // bytes were read.
                    logAbiDebugInfo(null, e.toString(), helper);
                    arch8 = 1;
                }
            }
        }
        int arch = arch8;
        if (arch8 == 1000) {
            // When os.arch is one of these two strings it is used as is. Any other value, or an
            // empty one, is replaced by the first entry of Build.SUPPORTED_ABIS, or by CPU_ABI and
            // then CPU_ABI2 when that field is missing or empty.
            Set<String> s32Algs = new HashSet<>(Arrays.asList("i686", "armv71"));
            String dev_arch = System.getProperty("os.arch");
            if (TextUtils.isEmpty(dev_arch) || !s32Algs.contains(dev_arch)) {
                boolean usedSupportedAbis = false;
                try {
                    // The field is read by reflection. A platform without SUPPORTED_ABIS reports
                    // 2024 and continues with the older CPU_ABI fields instead of failing.
                    String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                    if (abis != null && abis.length > 0) {
                        dev_arch = abis[0];
                        usedSupportedAbis = true;
                    }
                } catch (NoSuchFieldException e2) {
                    helper.reportError(2024, 0L, e2);
                } catch (IllegalAccessException e3) {
                    helper.reportError(2024, 0L, e3);
                }
                if (!usedSupportedAbis) {
                    dev_arch = Build.CPU_ABI;
                    if (dev_arch == null) {
                        dev_arch = Build.CPU_ABI2;
                    }
                }
            }
            // Names are compared ignoring case, so "ARM64-V8A" maps the same way as "arm64-v8a".
            // Any name not listed goes to the debug report and yields 1.
            if (TextUtils.isEmpty(dev_arch)) {
                logAbiDebugInfo(null, "Empty dev arch", helper);
                arch = 1;
            } else if (dev_arch.equalsIgnoreCase("i686") || dev_arch.equalsIgnoreCase("x86")) {
                arch = 5;
            } else if (dev_arch.equalsIgnoreCase("x86_64")) {
                arch = 7;
            } else if (dev_arch.equalsIgnoreCase("arm64-v8a")) {
                arch = 6;
            } else if (dev_arch.equalsIgnoreCase("armeabi-v7a") || dev_arch.equalsIgnoreCase("armv71")) {
                arch = 3;
            } else if (dev_arch.equalsIgnoreCase("riscv64")) {
                arch = 8;
            } else {
                logAbiDebugInfo(null, dev_arch, helper);
                arch = 1;
            }
        }
        // Turns the code into the name sent with report 5018, for example 7 into X86_64 and 1 into
        // UNSUPPORTED. The caller still receives only the integer.
        String debug = arch != 1 ? arch != 3 ? arch != 5 ? arch != 6 ? arch != 7 ? arch != 8 ? "null" : "RISCV64" : "X86_64" : "ARM64" : "X86" : "ARM7" : "UNSUPPORTED";
        helper.sendReport(5018, 0L, null, null, debug);
        return arch;
    }

    /**
     * Builds one semicolon-separated line and sends it as report 4007, for example
     * "os.arch:aarch64;supported_abis:[arm64-v8a, armeabi-v7a];CPU_ABI:arm64-v8a;...". fileData
     * and debugInfo are each appended only when non-null, so callers pass whichever one they have.
     */
    public static final void logAbiDebugInfo(byte[] fileData, String debugInfo, ConfigurableHelper helper) {
        StringBuilder sb = new StringBuilder();
        sb.append("os.arch:");
        sb.append(System.getProperty("os.arch"));
        sb.append(";");
        try {
            // A reflection failure only leaves out the supported_abis part. The other fields are
            // still appended and the report is still sent.
            String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (abis != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(abis));
                sb.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException unused) {
        }
        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";");
        sb.append("CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (fileData != null) {
            sb.append("ELF:");
            // Arrays.toString prints the header bytes as signed decimals, so 0xB7 appears as -73.
            sb.append(Arrays.toString(fileData));
            sb.append(";");
        }
        if (debugInfo != null) {
            sb.append("dbg:");
            sb.append(debugInfo);
            sb.append(";");
        }
        helper.sendReport(4007, 0L, null, null, sb.toString());
    }


// copy of com.google.android.material.internal.ViewUtils doOnApplyWindowInsets (relative padding) and dpToPx; dpToPx caller TopicMapper.getViewBounds (Material TabLayout copy)
    public static void applyInsetPadding(View view, InsetsApplier insetsApplier) {
        // Start and end padding are read, not left and right, so on a right-to-left layout the
        // saved start value is the right-hand padding. The values are captured once, before the
        // listener is installed, and handed to the callback as the padding the view had at this
        // call.
        int initialLeft = view.getPaddingStart();
        int initialTop = view.getPaddingTop();
        int initialRight = view.getPaddingEnd();
        int initialBottom = view.getPaddingBottom();
        RelativePadding initialPadding = new RelativePadding();
        initialPadding.start = initialLeft;
        initialPadding.top = initialTop;
        initialPadding.end = initialRight;
        initialPadding.bottom = initialBottom;
        PaddingInsetsCallback previousInsets = new PaddingInsetsCallback(insetsApplier, initialPadding, false);
        WeakHashMap weakHashMap = Views.viewMap;
        InsetsHelper.setInsetsListener(view, previousInsets);
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new ApplyInsetsOnAttachListener());
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is i times the display density. For
     * example, 8 dp at density 2.75 gives 22.0 px, returned without rounding.
     */
    public static float dpToPx(Context context, int i) {
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }


// copy of kotlin metadata annotation-argument reading (class names with local prefix, readAnnotation, readAnnotationArgument)
    public static final String prefixedString(StringTable stringTable, int reference) {
        // Local class names get a leading '.', so a local "a/B" comes back as ".a/B" and a
        // non-local one is unchanged. Both buildMessage and toValue name classes through this
        // method.
        String str = stringTable.getQualifiedClassName(reference);
        return stringTable.isLocalClassName(reference) ? '.' + str : str;
    }

    /**
     * Each argument's name is looked up in the string table by nameId and paired with its value
     * from toValue. Arguments whose value comes back null are left out of the map rather than
     * stored as null.
     */
    public static final AnnotationValue buildMessage(MessageDescriptor descriptor, StringTable symbolTable) {
        String typeName = prefixedString(symbolTable, descriptor.classId);
        Iterable arguments = (Iterable) descriptor.arguments;
        Collection pairs = new ArrayList();
        for (Object element : arguments) {
            FieldEntry entry = (FieldEntry) element;
            Pair pair = null;
            AnnotationValueBase value = toValue(entry.value, symbolTable);
            if (value != null) {
                pair = new Pair<>(symbolTable.getString(entry.nameId), value);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map fieldMap = MapCopyUtil.toMap((List) pairs);
        return new AnnotationValue(typeName, fieldMap);
    }

    /**
     * All integral kinds come from the one intValue field and are narrowed by a cast, so an
     * intValue of 300 read as BYTE gives 44. With the unsigned flag set, the same narrowed bits go
     * into the unsigned wrappers, so 255 is stored as the byte -1.
     */
    public static final AnnotationValueBase toValue(FieldDescriptor fieldDescriptor, StringTable symbolTable) {
        ValueType type = fieldDescriptor.type;
        if (JsonTypes.unsignedFlag.get(fieldDescriptor.flags)) {
            if (type != null) {
                switch (type) {
                    case BYTE:
                        return new UnsignedByteValue((byte) fieldDescriptor.intValue);
                    case SHORT:
                        return new UnsignedShortValue((short) fieldDescriptor.intValue);
                    case INT:
                        return new UnsignedIntValue((int) fieldDescriptor.intValue);
                    case LONG:
                        return new UnsignedLongValue(fieldDescriptor.intValue);
                    default:
                        break;
                }
            }
            // An unsigned flag on a null type or on any kind other than BYTE, SHORT, INT or LONG
            // reaches Validation.failWith with the type and then yields null.
            Validation.failWith(fieldDescriptor.type, "Cannot read value of unsigned type: ");
            return null;
        } else {
            // A descriptor without a type yields null, which buildMessage and the ARRAY branch
            // treat as an argument to drop.
            if (type == null) {
                return null;
            }
            switch (type) {
                case BYTE:
                    return new ByteAnnotationValue((byte) fieldDescriptor.intValue);
                case SHORT:
                    return new ShortAnnotationValue((short) fieldDescriptor.intValue);
                case INT:
                    return new IntValue((int) fieldDescriptor.intValue);
                case LONG:
                    return new LongAnnotationValue(fieldDescriptor.intValue);
                case CHAR:
                    return new CharAnnotationValue((char) fieldDescriptor.intValue);
                case FLOAT:
                    return new FloatAnnotationValue(fieldDescriptor.floatValue);
                case DOUBLE:
                    return new DoubleAnnotationValue(fieldDescriptor.doubleValue);
                case BOOLEAN:
                    // Any non-zero intValue reads as true, not only 1.
                    return new BooleanAnnotationValue(fieldDescriptor.intValue != 0);
                case STRING:
                    return new StringAnnotationValue(symbolTable.getString(fieldDescriptor.stringId));
                case CLASS:
                    String typeName = prefixedString(symbolTable, fieldDescriptor.classId);
                    // A class literal with arrayDimensions 0 becomes a ClassNameValue. A non-zero
                    // count is kept on an EnumAnnotationValue together with the prefixed name.
                    return fieldDescriptor.arrayDimensions == 0 ? new ClassNameValue(typeName) : new EnumAnnotationValue(typeName, fieldDescriptor.arrayDimensions);
                case ENUM:
                    String enumTypeName = prefixedString(symbolTable, fieldDescriptor.classId);
                    String enumValueName = symbolTable.getString(fieldDescriptor.enumValueId);
                    return new AnnotationEnumValue(enumTypeName, enumValueName);
                case ANNOTATION:
                    MessageDescriptor nested = fieldDescriptor.annotation;
                    // Nested annotations recurse through buildMessage with the same string table,
                    // so their arguments follow the same drop-on-null rule.
                    AnnotationValue gz = buildMessage(nested, symbolTable);
                    return new AnnotationValueWrapper(gz);
                case ARRAY:
                    List list = fieldDescriptor.elements;
                    Iterable items = list;
                    Collection values = new ArrayList();
                    // Elements recurse through toValue. Elements that yield null are skipped, so
                    // the resulting list can be shorter than elements.
                    for (Object element : items) {
                        AnnotationValueBase value = toValue((FieldDescriptor) element, symbolTable);
                        if (value != null) {
                            values.add(value);
                        }
                    }
                    return new ArrayAnnotationValue((List) values);
                default:
                    MultiRoleHandler.throwUnsupported();
                    return null;
            }
        }
    }


// copy of com.google.common.base.Strings.lenientFormat
    public static String lenientFormat(String template, Object... args) {
        // Every argument is turned into a string in place in args before any formatting, so the
        // caller's array holds those strings afterwards. null becomes "null". A toString that
        // throws is logged at WARNING and replaced by "<ClassName@hexhash threw ExceptionClass>"
        // instead of propagating.
        String obj;
        int substitutionIndex;
        int i2 = 0;
        for (int i3 = 0; i3 < args.length; i3++) {
            Object arg = args[i3];
            if (arg == null) {
                obj = "null";
            } else {
                try {
                    obj = arg.toString();
                } catch (Exception e) {
                    String string = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(string), e);
                    obj = BitUtil.builderOf("<", string, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i3] = obj;
        }
        // The capacity allows 16 characters per argument. A null template throws
        // NullPointerException here.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int i = 0;
        while (true) {
            // Each pass replaces the next "%s" from left to right and stops when either arguments
            // or placeholders run out. For "%s + %s" with (1, 2, 3) the loop builds "1 + 2", and
            // the leftover 3 is appended below as " [3]".
            if (i2 >= args.length || (substitutionIndex = template.indexOf("%s", i)) == -1) {
                break;
            }
            builder.append(template, i, substitutionIndex);
            builder.append(args[i2]);
            i = substitutionIndex + 2;
            i2++;
        }
        // Placeholders left over when the arguments run out stay literal, so "%s and %s" with
        // ("a") gives "a and %s".
        builder.append(template, i, template.length());
        // Extra arguments are not dropped. They are listed comma-separated in brackets, for
        // example " [3, 4]".
        if (i2 < args.length) {
            builder.append(" [");
            builder.append(args[i2]);
            for (int i5 = i2 + 1; i5 < args.length; i5++) {
                builder.append(", ");
                builder.append(args[i5]);
            }
            builder.append(']');
        }
        return builder.toString();
    }


// copy of androidx.compose.ui.graphics modulate alpha, and of com.google.android.material.internal.ViewUtils.parseTintMode (android:tintMode values: 14 multiply, 15 screen, 16 add)
    public static final long scaleAlpha(float alpha, long color) {
        // A NaN factor or one of 1 or more returns the colour unchanged, so alpha is never raised.
        // Otherwise ColorKt2.alphaOf(color) is multiplied by the factor and passed to
        // ColorKt2.withAlpha; for example, 0.5 on an alpha of 0.8 gives 0.4.
        return (Float.isNaN(alpha) || alpha >= 1.0f) ? color : ColorKt2.withAlpha(ColorKt2.alphaOf(color) * alpha, color);
    }

    /**
     * Maps tint-mode integers to PorterDuff modes, for example 9 to SRC_ATOP and 14 to MULTIPLY.
     * Any other value, including 0 or a negative one, returns the caller's defaultMode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode, PorterDuff.Mode defaultMode) {
        switch (blendMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                // Tint modes without a case here fall back to defaultMode, not to an exception.
                return defaultMode;
        }
    }


// copy of com.google.protobuf.TextFormatEscaper.escapeBytes
    public static String escapeBytes(ByteSequence input) {
        // The input length is only a starting capacity. Escapes make the output longer, up to four
        // characters per input byte in the octal form.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            // Double quote, single quote and backslash are checked first and always get a
            // backslash, so they never reach the printable-range test.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so 0x80 to 0xFF arrive negative and take this
                                // branch through b < 32.
                                if (b < 32 || b > 126) {
                                    // octal escape for non-printable bytes
                                    builder.append('\\');
                                    // The shifts act on the sign-extended int, but the masks keep
                                    // two, three and three bits, which are exactly the byte's
                                    // eight. So 0xC8 (-56) becomes \310 and -1 becomes \377, and
                                    // adding 48 turns each digit 0 to 7 into its character.
                                    builder.append((char) (((b >>> 6) & 3) + 48));
                                    builder.append((char) (((b >>> 3) & 7) + 48));
                                    builder.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    builder.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }


// copy of the Google Mobile Ads crash reporter call (report with sample rate)
    public static void reportError(GroupHolder g, Throwable th, String str) {
        // The context is unwrapped from g. The sample rate is read from PrefsHolder.sampleRate as
        // a Double on every call and narrowed to float before report receives it with th and str.
        CrashReporter.getInstance((Context) ContextWrapper2.unwrap(g)).report(th, str, ((Double) PrefsHolder.sampleRate.get()).floatValue());
    }
