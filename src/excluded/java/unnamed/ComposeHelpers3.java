package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker;

/**
 * Base for Compose helpers, Kotlin metadata reading, font matching and precondition checks.
 * Subclasses supply the two abstract typeface factories.
 */
public abstract class ComposeHelpers3 {
   public ComposeHelpers3() {
      new ConcurrentHashMap<>();
   }

   public static final void Preview(final RowHeaderData rowHeaderData, Composer composer, final int changed) {
      rowHeaderData.getClass();
      composer.startRestartGroup(515464997);
      int dirty;
      // Each parameter owns a three-bit slot in changed. Low bits 0 mean the caller does not know,
      // so the composer is asked. A 4 marks the value as changed and a 2 as the same. Bit 8 picks
      // the h comparison instead of f.
      if ((changed & 6) == 0) {
         if ((changed & 8) == 0) {
            dirty = composer.changed(rowHeaderData) ? 4 : 2;
         } else {
            dirty = composer.changedInstance(rowHeaderData) ? 4 : 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      // The body is skipped only when the slot reads exactly 2 with bit 0 clear, i.e. the value is
      // known to be unchanged.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier3 spacing = new Modifier3(SpacingMode.None, SpacingMode.None, null, null, null, null, null, 252);
         UiHelpers.withSpacing(spacing, MapMerger.rememberLambda(-702998311, new DualValueLambda(rowHeaderData, rowHeaderData, (byte)24), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the original changed, not dirty, so a recomposition checks the
         // parameter again.
         scope.d = new ValueIntLambda(rowHeaderData, changed, (byte)10);
      }
   }

   public static final void Card(final int index, final float fraction, final RestartableComposableLambda content, Composer composer, final int changed) {
      composer.startRestartGroup(-749674727);
      ModifierConstants modifier = ModifierConstants.INSTANCE;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = composer.changed(modifier) ? 4 : 2;
         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(fraction) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         // The constant true still fills the fourth slot so that later slot positions stay
         // aligned.
         dirty |= composer.changed(true) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }

      // 9363 covers bit 0, bit 1 and the "same" bit of all five slots. 9362 means all five are
      // unchanged, and only then is the body skipped.
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         AnimatedBorderLambda border = new AnimatedBorderLambda(index, fraction, false);
         RestartableComposableLambda indicator = new RestartableComposableLambda(1823337816, true, border);
         // The slots are moved to render's layout. Index goes from bits 4-6 to 1-3, modifier from
         // 1-3 to 4-6, and content from 13-15 to 19-21.
         ComposeUtils.render(index, modifier, 0L, 0L, indicator, null, content, composer, dirty >> 3 & 14 | dirty << 3 & 112 | dirty << 6 & 3670016, 44);
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new SwitchableContent(index, fraction, content, changed, (byte)1);
      }
   }

   public static final void Padded(Modifier3 spacing, RestartableComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(317617742);
      // The spacing slot is always asked of the composer, even when the caller has already settled
      // it.
      int dirty = (composer.changedInstance(spacing) ? 4 : 2) | changed;

      // 19 covers bit 0 and the spacing and content slots. 18 means both are unchanged.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // The spacing slot is passed on with bit 8 set.
         d98 padding = spacing.paddingValues(dirty & 14 | 8, composer);
         Modifier modifier = IconUtils.padding(ModifierConstants.INSTANCE, padding);
         uv6 measurePolicy = ComposeRunner.boxMeasurePolicy(b15.e, false);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         ki8 locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
         ComposeNodeHelper.INSTANCE.getClass();
         composer.startReusableNode();
         // While composer.S is set, a new node comes from the factory. Otherwise the existing node
         // is reused.
         if (composer.getInserting()) {
            composer.createNode(ComposerStub.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         // Measure policy, locals and key hash are applied before finishUpdate. The modifier is
         // applied after it.
         ComposeNodeOps.update(composer, measurePolicy, AirshipBootstrap.SET_MEASURE_POLICY);
         ComposeNodeOps.update(composer, locals, AirshipBootstrap.SET_LOCALS);
         ComposeNodeOps.update(composer, keyHash, AirshipBootstrap.SET_KEY_HASH);
         ComposeNodeOps.finishUpdate(composer);
         ComposeNodeOps.update(composer, materialized, AirshipBootstrap.SET_MODIFIER);
         float itemSpacing = spacing.itemSpacing(composer);
         content.call(new p93(itemSpacing), composer, 48);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new PairIntLambda(spacing, content, changed, (byte)22);
      }
   }

   public static final void UpsellButton(int changed, Composer composer, Modifier modifier, String text, Function0 onClick) {
      text.getClass();
      onClick.getClass();
      composer.startRestartGroup(-138846587);
      // text and onClick are always asked. modifier is asked only when the caller left its slot
      // unsettled.
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // 147 covers bit 0 and the three slots. 146 means all three are unchanged.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         ArchivePath.button(onClick, CacheHolder2.withTag(modifier, "TopicsUpsellButton"), false, null, null, null, null, null, MapMerger.rememberLambda(-804613515, new SingleValueLambda(text, (byte)16), composer), composer, dirty >> 3 & 14 | 805306368, 508);
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new UpsellButtonRestart(text, onClick, modifier, changed);
      }
   }

   /**
    * Reads the Kotlin metadata header from klass's annotations. It returns null when kind or
    * version is missing, or when a class, file facade or multifile part has compatible but absent
    * data.
    */
   public static KotlinClassData readMetadata(Class klass) {
      klass.getClass();
      HeaderReader reader = new HeaderReader();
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
         Class annotationClass = PreviewTheme.javaClassOf(PreviewTheme.annotationClassOf(annotation));
         lk1 classId = ClassIds.of(annotationClass);
         ArgumentVisitor visitor;
         // The metadata annotation is always visited. Other annotations set a kind only once, for
         // the first one found in KINDS, and not at all while IGNORE_OLD_METADATA is set.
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

         if (visitor != null) {
            BundleParser.visit(visitor, annotation, annotationClass);
         }
      }

      cw0 limit = c87.g;
      ClassProto proto;
      resolve: {
         if (reader.kind != null && reader.metadataVersion != null) {
            int[] versionNumbers = reader.metadataVersion;
            // The value-8 bit of extraInt is passed on as the strict flag.
            boolean strict = (8 & reader.extraInt) != 0;
            c87 version = new c87(versionNumbers, strict);
            limit.getClass();
            cw0 candidate;
            if (version.f) {
               candidate = limit;
            } else {
               candidate = c87.h;
            }

            int candidateMajor = candidate.b;
            int limitMajor = limit.b;
            // Versions are compared by major number first and then by minor. The greater of limit
            // and candidate becomes the limit.
            if (candidateMajor > limitMajor || candidateMajor >= limitMajor && candidate.c > limit.c) {
               limit = candidate;
            }

            int minor = version.c;
            int major = version.b;
            // versions 1.0 and 0.x never count as compatible
            if ((major != 1 || minor != 0) && major != 0) {
               int currentMajor = limit.b;
               // compatible becomes 1 for versions above the limit, and the XOR then flips it. So
               // it ends as 1 only when the version is at or below the limit. With limit 2.1,
               // version 2.0 gives 1 and version 2.2 gives 0.
               if (major > currentMajor || major >= currentMajor && minor > limit.c) {
                  compatible = 1;
               }

               compatible ^= 1;
            }

            if (compatible == 0) {
               // Incompatible data is kept aside and the header is still built, so the null-data
               // check below never applies to it.
               reader.incompatibleData = reader.data;
               reader.data = null;
            } else {
               MetadataKind kind = reader.kind;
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

   /**
    * Returns a new link carrying tracker in its metadata; link itself is not changed. A missing
    * metadata gives an empty name and null label, caption and enabled. link.key must not be null.
    */
   public static SportLink withTracker(SportLink link, Tracker tracker) {
      link.getClass();
      tracker.getClass();
      SportMetadata metadata = link.metadata;
      String name;
      if (metadata == null || (name = metadata.name) == null) {
         name = "";
      }

      TeamPair trackers;
      if (metadata != null) {
         trackers = metadata.trackers;
      } else {
         trackers = null;
      }

      List items;
      if (trackers == null || (items = trackers.items) == null) {
         items = EmptyLists.EMPTY;
      }

      Collection existing = (Collection)items;
      String type = tracker.getType();
      Map payload = tracker.getPayload();
      ArrayList combined = (ArrayList) CollectionsKt.plus(existing, (Iterable)ListUtils.listOf(new AnalyticsProviders(type, payload)));
      TeamPair updatedTrackers = new TeamPair(combined);
      String label;
      if (metadata != null) {
         label = metadata.label;
      } else {
         label = null;
      }

      String caption;
      if (metadata != null) {
         caption = metadata.caption;
      } else {
         caption = null;
      }

      Boolean enabled;
      if (metadata != null) {
         enabled = metadata.enabled;
      } else {
         enabled = null;
      }

      SportMetadata updatedMetadata = new SportMetadata(name, updatedTrackers, label, caption, enabled);
      String key = link.key;
      key.getClass();
      LinkTarget target = link.target;
      TeamPair extras = link.extras;
      return new SportLink(key, target, extras, link.label, link.caption, updatedMetadata);
   }

   public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      ClassLoader loader;
      // From API 28 the WebView class loader comes from WebViewLoaders. Below that, it is taken
      // from WebView's hidden getFactory through reflection.
      if (Build.VERSION.SDK_INT >= 28) {
         loader = WebViewLoaders.getClassLoader();
      } else {
         Object factory;
         try {
            Method getFactory = WebView.class.getDeclaredMethod("getFactory", (Class[])null);
            getFactory.setAccessible(true);
            factory = getFactory.invoke((Object)null, (Object[])null);
         } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // A reflection failure here is logged and gives null. Failures in the final lookup are
            // thrown to the caller.
            ExceptionLogger.log(e);
            return null;
         }

         loader = factory.getClass().getClassLoader();
      }

      return (InvocationHandler)Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory", (Class[])null).invoke((Object)null, (Object[])null);
   }

   /**
    * Bit 1 of style asks for weight 700, otherwise 400, and bit 2 asks for italic. Style 3 against
    * a 600 italic font scores 200, and against a 700 upright font it scores 1, so the upright font
    * wins. An empty array returns null.
    */
   public static FontEntry findClosestFont(FontEntry[] fonts, int style) {
      int targetWeight;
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
         int score = Math.abs(font.weight - targetWeight) * 2;
         int italicPenalty;
         if (font.italic == italic) {
            italicPenalty = 0;
         } else {
            italicPenalty = 1;
         }

         score += italicPenalty;
         // The strict comparison keeps the first of equally scored fonts.
         if (best == null || bestScore > score) {
            bestScore = score;
            best = font;
         }
      }

      return best;
   }

   /**
    * True when there are no sections or every section has no entries.
    */
   public static final boolean allItemsEmpty(QueryResult2 result) {
      result.getClass();
      boolean empty;
      if (!result.items.isEmpty()) {
         Iterable sections = (Iterable)result.items;
         Collection collection = sections instanceof Collection ? (Collection)sections : null;
         if (collection == null || !collection.isEmpty()) {
            for (ResultSection section : (Iterable<ResultSection>)sections) {
               if (!section.entries.isEmpty()) {
                  empty = false;
                  return empty;
               }
            }
         }
      }

      empty = true;
      return empty;
   }

   public static final String readFully(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];
      // Only a negative count ends the loop. The reader is not closed here.
      for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
         writer.write(buffer, 0, read);
      }

      String text = writer.toString();
      text.getClass();
      return text;
   }

   public static float parsePercentage(String value) {
      if (!value.endsWith("%")) {
         throw new NumberFormatException("Percentages must end with %");
      }

      // "12.5%" gives 0.125.
      return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0F;
   }

   public static int checkedAdd(int first, int second) {
      // The sum is widened to long so overflow can be seen. MAX_VALUE + 1 gives 2147483648, which
      // does not survive the cast back.
      long sum = (long)first + second;
      int result = (int)sum;
      if (sum != result) {
         throw new ArithmeticException(MessageFormats.format(first, second, "overflow: checkedAdd(", ", ", ")"));
      }

      return result;
   }

   public static void checkElementIndex(int index, int size) {
      // Valid indices are 0 to size - 1, so size 0 rejects every index.
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException();
      }
   }

   // parses "[hours:]minutes:seconds[.millis]" into microseconds
   public static long parseTimestampUs(String timestamp) {
      int apiLevel = PlatformInfo.apiLevel;
      String[] parts = timestamp.split("\\.", 2);
      // Limit -1 keeps empty trailing fields, so a trailing colon makes parseLong throw.
      String[] units = parts[0].split(":", -1);
      int length = units.length;
      long seconds = 0L;
      for (int index = 0; index < length; index++) {
         seconds = seconds * 60L + Long.parseLong(units[index]);
      }

      long millis = seconds * 1000L;
      // The part after the dot is added as raw milliseconds. "01:02.250" gives 62 s, then 62250
      // ms, then 62250000 µs.
      return (parts.length == 2 ? millis + Long.parseLong(parts[1]) : millis) * 1000L;
   }

   /**
    * These checks return silently when they pass and hand failure to the raise helpers.
    */
   public static void checkNotNull(Object value) {
      if (value != null) {
         return;
      }

      AssertionFailures.raise();
   }

   public static void checkState(boolean condition) {
      if (condition) {
         return;
      }

      StateFailures.raise();
   }

   public static void checkArgument(String message, boolean condition) {
      if (condition) {
         return;
      }

      ArgumentFailures.raise(message);
   }

   public static void checkCondition(boolean condition) {
      if (condition) {
         return;
      }

      AssertionFailures.raise();
   }

   public Typeface createFromFontInfoList(Context context, List fonts, int style) {
      // This base version always throws.
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
      // The resource is copied to a temp file because createFromFile needs a path. Any failure,
      // including a RuntimeException, gives null.
      File tempFile = FontFiles.getTempFile(context);
      if (tempFile == null) {
         return null;
      }

      try {
         if (!FontFiles.copyToFile(tempFile, resources, id)) {
            return null;
         }

         return Typeface.createFromFile(tempFile.getPath());
      } catch (RuntimeException e) {
         return null;
      } finally {
         // Runs on every path, including success, after the typeface has been created.
         tempFile.delete();
      }
   }

   public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyEntry entry, Resources resources, int style);

   public abstract Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style);

   public ComposeHelpers3(int unused) {
   }
}
