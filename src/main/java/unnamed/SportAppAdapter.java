/*
 * Gathers unrelated mapping helpers behind one class, and the variant byte set at construction
 * decides what toString returns. The static helpers rebuild content blocks with a new link style,
 * build a one-segment path, and look up a weather type by code. The instance methods turn
 * annotated text spans into range objects, a topics response into suggested topics, and a map into
 * carousel images. visitNode hands itself to a node for double dispatch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import uk.co.quarator.android.sportcore.models.TopicCarouselImages;

public final class SportAppAdapter implements ParamsObserver, Cancellable, kotlin.coroutines.CoroutineContext.Key,
    TopicImagesFactory,
    NodeVisitor, TopicsResultMapper, ResultCache {

  /** Selects which of the shared behaviours (such as {@link #toString()}) this instance has. */
  public final byte variant;

  /**
   * Returns a new list of the same length and order. Only a LinkedTextBlock with a non-null link
   * is replaced, by a copy whose link keeps its id and params but takes the given style. Every
   * other block is added unchanged. A null link id throws NullPointerException.
   */
  public static ArrayList withLinkStyle(LinkStyle style, List blocks) {
    Iterable iterable = (Iterable) blocks;
    ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (BillboardContent block : (Iterable<BillboardContent>) iterable) {
      if (block instanceof LinkedTextBlock) {
        LinkedTextBlock textBlock = (LinkedTextBlock) block;
        block = textBlock;
        LinkTarget link = textBlock.link;
        if (link != null) {
          String id = link.id;
          List params = link.params;
          id.getClass();
          LinkTarget styledLink = new LinkTarget(id, style, params);
          AnnotatedText2 title = textBlock.title;
          AnnotatedText2 body = textBlock.body;
          ImageInfo image = textBlock.image;
          BlockExtras extras = textBlock.extras;
          block = new LinkedTextBlock(title, body, image, styledLink, extras);
        }
      }
      result.add(block);
    }
    return result;
  }

  /**
   * Each call returns a new Path holding one straight segment from the start point to the end
   * point.
   */
  public static Path linePath(float startX, float startY, float endX, float endY) {
    Path path = new Path();
    path.moveTo(startX, startY);
    path.lineTo(endX, endY);
    return path;
  }

  /** Returns the weather type with the given code, or WEATHER_TYPE_99 when none matches. */
  public static WeatherType weatherTypeForCode(int code) {
    EnumEntriesList entries = WeatherType.ENTRIES;
    entries.getClass();
    EntriesIterator iterator = new EntriesIterator(entries, (byte) 0);
    Object o;
    // The scan stops at the first entry whose code matches, so if two entries share a code, the
    // earlier one wins.
    do {
      if (!iterator.hasNext()) {
        o = null;
        break;
      }
      o = iterator.next();
    } while (((WeatherType) o).code != code);
    WeatherType match = (WeatherType) o;
    if (match == null) {
      return WeatherType.WEATHER_TYPE_99;
    }
    return match;
  }

  @Override
  public void onParams(ParamsSource source, Map map) {
    map.getClass();
  }

  /** Maps the spans of the text to ranges; a span outside the text yields a plain range over it all. */
  public ArrayList toRanges(AnnotatedText2 text) {
    Iterable spans = (Iterable) text.spans;
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spans, 10));
    for (TextSpan span : (Iterable<TextSpan>) spans) {
      int length = text.text.length();
      Object range;
      mapped: {
        // Example: for text of length 10, a span starting at 8 with length 4 ends at 12, fails the
        // bounds check and falls through to the full-text range.
        if (span.length() <= length) {
          int start = span.start();
          int end = span.length() + start;
          int spanStart = span.start();
          if (spanStart >= 0 && spanStart <= length && end >= 0 && end <= length) {
            if (span instanceof StyleSpan) {
              StyleSpan styleSpan = (StyleSpan) span;
              int styleStart = styleSpan.start;
              int styleEnd = styleSpan.length + styleStart;
              // Style ordinal 0 maps to BoldRange, 1 to ItalicRange and 2 to a PlainRange over the
              // span. Any other ordinal calls noneMatched before the null return.
              int ordinal = styleSpan.style.ordinal();
              if (ordinal != 0) {
                if (ordinal != 1) {
                  if (ordinal == 2) {
                    range = new PlainRange(styleStart, styleEnd);
                    break mapped;
                  }
                  WhenBranches.noneMatched();
                  return null;
                }
                range = new ItalicRange(styleStart, styleEnd);
                break mapped;
              }
              range = new BoldRange(styleStart, styleEnd);
              break mapped;
            }
            if (span instanceof LinkSpan) {
              LinkSpan linkSpan = (LinkSpan) span;
              int linkStart = linkSpan.start;
              int linkEnd = linkSpan.length + linkStart;
              SpanLink link = linkSpan.link;
              // The payload holds a one-element list pairing the link with the simple class name
              // of its target, plus the converted attributes. A null target throws
              // NullPointerException.
              LinkPayload payload = new LinkPayload(
                  ListFactory.single(new NamedTarget(link, link.target.getClass().getSimpleName())),
                  ValueConverter.convert(link.attributes));
              range = new LinkRange(payload, linkStart, linkEnd);
              break mapped;
            }
            // A span that is neither a StyleSpan nor a LinkSpan ends here.
            WhenBranches.noneMatched();
            return null;
          }
        }
        range = new PlainRange(0, length);
      }
      list.add(range);
    }
    return list;
  }

  @Override
  public Object invoke(Object o) {
    Map map = (Map) o;
    map.getClass();
    return new TopicCarouselImages(map);
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public Object transform(Object o) {
    o.getClass();
    if (o instanceof TopicsResponse) {
      kotlin.Result.Companion companion = kotlin.Result.Companion;
      List topics = ((TopicsResponse) o).topics;
      ArrayList list = new ArrayList<>();
      for (TopicDto topic : (List<TopicDto>) topics) {
        String id = topic.id;
        String title = "";
        if (id == null) {
          id = "";
        }
        String rawTitle = topic.title;
        if (rawTitle != null) {
          title = rawTitle;
        }
        if (id.length() > 0 && title.length() > 0) {
          list.add(new SuggestedTopicData(id, title, topic.extra, FollowState.UNFOLLOWED, Relevancy.RELEVANT));
        }
      }
      return CollectionsKt.toList(list);
    }
    kotlin.Result.Companion companion = kotlin.Result.Companion;
    TopicLoadError error = new TopicLoadError(null, null);
    return new FailureResult(error);
  }

  @Override
  public Object visitNode(VisitableNode node) {
    return (NodeResult) node.accept(this);
  }

  @Override
  public String toString() {
    // Only variant 4 has its own name, and every other variant uses the default Object text.
    switch (variant) {
      case 4:
        return "SportAppAndroid";
      default:
        return super.toString();
    }
  }

  public SportAppAdapter(byte variant) {
    this.variant = variant;
  }

  /**
   * The text-range mapper a topic page's item factory makes over its mapping context
   * (ItemFactory2.buildDetails); the mapping itself reads only the text it is given.
   */
  public SportAppAdapter(MappingContext resources) {
    this.variant = 0;
  }

  /** Maps a text item's content to ranges, as {@link #toRanges} maps an annotated text. */
  public ArrayList toTextRanges(TextContent content) {
    return toRanges(new AnnotatedText2(content.text, content.spans));
  }

}
