// Library-copy roles of unnamed.ComposeHelpers3, set aside from it; not built.
// Library: kotlin-reflect (class header reading), androidx.webkit (glue provider factory), androidx.core (TypefaceCompatBaseImpl font matching), media3 (WebVTT parser utilities), Guava (IntMath).

package unnamed;

import android.os.Build;
import android.webkit.WebView;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


// readMetadata: copy of kotlin-reflect's ReflectKotlinClass header reading (ReadKotlinClassHeaderAnnotationVisitor, metadata version check)
   public static KotlinClassData readMetadata(Class klass) {
      // Throws NullPointerException for a null class before any reflection runs.
      klass.getClass();
      HeaderReader reader = new HeaderReader();
      // Every reader field is cleared, so the result depends only on this class's annotations.
      reader.metadataVersion = null;
      reader.extraString = null;
      int compatible = 0;
      reader.extraInt = 0;
      reader.data = null;
      reader.strings = null;
      reader.incompatibleData = null;
      reader.kind = null;
      Annotation[] annotations = klass.getDeclaredAnnotations();
      annotations.getClass();
      int count = annotations.length;

      for(int index = 0; index < count; ++index) {
         Annotation annotation = annotations[index];
         annotation.getClass();
         // Each annotation is identified by the class id of its annotation type.
         Class annotationClass = PreviewTheme.javaClassOf(PreviewTheme.annotationClassOf(annotation));
         lk1 classId = ClassIds.of(annotationClass);
         ArgumentVisitor visitor;
         // The metadata annotation is read by a MultiTypeHolder visitor over the same reader.
         // Other annotations are looked up in HeaderReader.KINDS only while old metadata is not
         // ignored and no kind is set yet, so the first known kind wins.
         if (classId.a().equals(AnnotationNames.METADATA)) {
            visitor = new MultiTypeHolder(reader, (byte)8);
         } else if (!HeaderReader.IGNORE_OLD_METADATA && reader.kind == null) {
            MetadataKind kind = (MetadataKind)HeaderReader.KINDS.get(classId);
            if (kind == null) {
               visitor = null;
            } else {
               reader.kind = kind;
               visitor = new KindVisitor(reader, (byte)1);
            }
         } else {
            visitor = null;
         }

         // Annotations that match neither case are skipped.
         if (visitor != null) {
            BundleParser.visit(visitor, annotation, annotationClass);
         }
      }

      cw0 limit = c87.g;
      ClassProto proto;
      resolve: {
         // A header needs both a kind and a metadata version; without either one the result is
         // null.
         if (reader.kind != null && reader.metadataVersion != null) {
            int[] versionNumbers = reader.metadataVersion;
            // Bit 8 of extraInt marks the version as strict.
            boolean strict = (8 & reader.extraInt) != 0;
            c87 version = new c87(versionNumbers, strict);
            limit.getClass();
            cw0 candidate;
            // The version's f flag picks the candidate limit. Whichever is later of the candidate
            // and c87.g, compared by major and then minor, becomes the limit.
            if (version.f) {
               candidate = limit;
            } else {
               candidate = c87.h;
            }

            int candidateMajor = candidate.b;
            int limitMajor = limit.b;
            if (candidateMajor > limitMajor || candidateMajor >= limitMajor && candidate.c > limit.c) {
               limit = candidate;
            }

            int minor = version.c;
            int major = version.b;
            // versions 1.0 and 0.x never count as compatible
            if ((major != 1 || minor != 0) && major != 0) {
               int currentMajor = limit.b;
               // compatible is set to 1 when the version is newer than the limit and then flipped,
               // so it ends as 1 only for versions at or below the limit. With limit 2.1, version
               // 2.2 ends incompatible and 1.9 ends compatible; 1.0 and any 0.x skip this step and
               // stay incompatible.
               if (major > currentMajor || major >= currentMajor && minor > limit.c) {
                  compatible = 1;
               }

               compatible ^= 1;
            }

            // Incompatible data is moved into incompatibleData, so it is not read as normal data.
            if (compatible == 0) {
               reader.incompatibleData = reader.data;
               reader.data = null;
            } else {
               MetadataKind kind = reader.kind;
               // A compatible class, file facade or multifile class part with no data yields no
               // header.
               if ((kind == MetadataKind.CLASS || kind == MetadataKind.FILE_FACADE || kind == MetadataKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                  proto = null;
                  break resolve;
               }
            }

            MetadataKind headerKind = reader.kind;
            String[] data = reader.data;
            String[] incompatibleData = reader.incompatibleData;
            String[] strings = reader.strings;
            String extraString = reader.extraString;
            int extraInt = reader.extraInt;
            // An incompatible version still produces a header, with its data carried only in
            // incompatibleData.
            proto = new ClassProto(headerKind, version, data, incompatibleData, strings, extraString, extraInt);
         } else {
            proto = null;
         }
      }

      if (proto == null) {
         return null;
      }

      return new KotlinClassData(klass, proto);
   }


// loadProviderFactory: copy of androidx.webkit.internal.WebViewGlueCommunicator.fetchGlueProviderFactoryImpl
   public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      ClassLoader loader;
      // From API 28 the WebView class loader is fetched directly. Older releases reach the
      // provider factory by calling the hidden static WebView.getFactory through reflection.
      if (Build.VERSION.SDK_INT >= 28) {
         loader = WebViewLoaders.getClassLoader();
      } else {
         Object factory;
         try {
            Method getFactory = WebView.class.getDeclaredMethod("getFactory", (Class[])null);
            getFactory.setAccessible(true);
            factory = getFactory.invoke((Object)null, (Object[])null);
         } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Reflection failures here are logged and null is returned instead of throwing.
            ExceptionLogger.log(e);
            return null;
         }

         loader = factory.getClass().getClassLoader();
      }

      // Loads the glue class without running its static initializer, then calls its static factory
      // method; exceptions from this step propagate to the caller.
      return (InvocationHandler)Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory", (Class[])null).invoke((Object)null, (Object[])null);
   }


// findClosestFont: copy of androidx.core.graphics.TypefaceCompatBaseImpl.findBestInfo (weight and italic distance)
   public static FontEntry findClosestFont(FontEntry[] fonts, int style) {
      int targetWeight;
      // Style bit 1 selects weight 700 instead of 400, and bit 2 asks for italic.
      if ((style & 1) == 0) {
         targetWeight = 400;
      } else {
         targetWeight = 700;
      }

      boolean italic;
      if ((style & 2) != 0) {
         italic = true;
      } else {
         italic = false;
      }

      FontEntry best = null;
      int bestScore = Integer.MAX_VALUE;

      // weight distance counts double, an italic mismatch adds one; the lowest score wins
      for(int index = 0; index < fonts.length; ++index) {
         FontEntry font = fonts[index];
         // Example: for a target of 700 italic, a 600 upright font scores 200 + 1 = 201 and a 700
         // upright font scores 1, so the latter wins.
         int score = Math.abs(font.weight - targetWeight) * 2;
         int italicPenalty;
         if (font.italic == italic) {
            italicPenalty = 0;
         } else {
            italicPenalty = 1;
         }

         score += italicPenalty;
         // The strict comparison keeps the earliest of equal scores, and an empty array returns
         // null.
         if (best == null || bestScore > score) {
            bestScore = score;
            best = font;
         }
      }

      return best;
   }


// parsePercentage: copy of androidx.media3.extractor.text.webvtt.WebvttParserUtil.parsePercentage
   public static float parsePercentage(String value) {
      // No trimming is done: "50%" gives 0.5, and a value without the trailing percent sign throws
      // NumberFormatException.
      if (!value.endsWith("%")) {
         throw new NumberFormatException("Percentages must end with %");
      }

      return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0F;
   }


// checkedAdd: copy of com.google.common.math.IntMath.checkedAdd
   public static int checkedAdd(int first, int second) {
      // Adding as long cannot overflow, so the truncating cast detects overflow: Integer.MAX_VALUE
      // + 1 gives 2147483648, which casts to -2147483648, differs from the sum and throws.
      long sum = (long)first + second;
      int result = (int)sum;
      if (sum != result) {
         throw new ArithmeticException(MessageFormats.format(first, second, "overflow: checkedAdd(", ", ", ")"));
      }

      return result;
   }


// parseTimestampUs: copy of androidx.media3.extractor.text.webvtt.WebvttParserUtil.parseTimestampUs
   // parses "[hours:]minutes:seconds[.millis]" into microseconds
   public static long parseTimestampUs(String timestamp) {
      int apiLevel = PlatformInfo.apiLevel;
      // A limit of 2 splits only at the first dot, and -1 keeps empty fields, so a trailing colon
      // leaves an empty field that fails to parse.
      String[] parts = timestamp.split("\\.", 2);
      String[] units = parts[0].split(":", -1);
      int length = units.length;
      long seconds = 0L;
      // Each field multiplies the running total by 60: "01:02.500" gives 62 s, then 62000 ms plus
      // 500, then 62500000 µs.
      for (int index = 0; index < length; index++) {
         seconds = seconds * 60L + Long.parseLong(units[index]);
      }

      long millis = seconds * 1000L;
      // The fraction is added as a whole number of milliseconds, matching three-digit WebVTT
      // fractions. Any non-numeric field throws NumberFormatException.
      return (parts.length == 2 ? millis + Long.parseLong(parts[1]) : millis) * 1000L;
   }

