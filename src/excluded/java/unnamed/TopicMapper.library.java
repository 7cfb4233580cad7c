// Library-copy roles of unnamed.TopicMapper, set aside from it; not built.
// Library: OkHttp platform ALPN helpers, Material Components TabLayout indicator interpolator, Glide decoders, java.time/ThreeTen TemporalQueries, kotlinx.coroutines SharingStarted and Compose runtime toString names.

package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import java.io.InputStream;
import java.nio.ByteBuffer;

// copy of okhttp3.internal.platform.Platform.alpnProtocolNames and concatLengthPrefixed
    /**
     * Drops every HTTP_1_0 entry and maps the rest to their protocolName, keeping input order. A
     * null list throws and an empty list gives an empty result. Example: [HTTP_1_0, A, B] gives
     * [A's name, B's name].
     */
    public static ArrayList protocolNames(final List list) {
        list.getClass();
        final Iterable list2 = list;
        final ArrayList<Object> list3 = new ArrayList<Object>();
        for (final Object next : list2) {
            if (((Protocol)next) != Protocol.HTTP_1_0) {
                list3.add(next);
            }
        }
        // The size passed here is only a capacity hint and does not change the result.
        final ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)list3, 10));
        final Iterator iterator2 = list3.iterator();
        while (iterator2.hasNext()) {
            list4.add(((Protocol)iterator2.next()).protocolName);
        }
        return list4;
    }
    
    /**
     * Writes each name left after HTTP_1_0 filtering as s.length() followed by its UTF-8 text.
     * s.length() counts chars.
     */
    public static byte[] encodeStringList(final List list) {
        list.getClass();
        final BufferSink bufferSink = new BufferSink();
        for (final String s : (ArrayList<String>) protocolNames(list)) {
            bufferSink.writeByte(s.length());
            bufferSink.writeUtf8(s);
        }
        // Reads out everything written, so the buffer ends up drained.
        return bufferSink.readBytes(bufferSink.size);
    }
    

// copy of com.google.android.material.tabs.TabIndicatorInterpolator (calculateIndicatorWidthForTab, updateIndicatorForOffset)
    /**
     * A null view gives an all-zero RectF. When the tab indicator is not full width and the view is a
     * ContentView, the rect has the content's size and is centred on the view. Otherwise it is the
     * view's own frame.
     */
    public static RectF getViewBounds(final TabLayout tabLayout, final View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && view instanceof ContentView) {
            final ContentView contentView = (ContentView)view;
            int contentWidth = contentView.getContentWidth();
            final int contentHeight = contentView.getContentHeight();
            // Content narrower than 24dp is widened to 24dp. Heights are not floored.
            final int n = (int)SharedUtils2.dpToPx(contentView.getContext(), 24);
            if (contentWidth < n) {
                contentWidth = n;
            }
            final int left = contentView.getLeft();
            final int n2 = (contentView.getRight() + left) / 2;
            final int top = contentView.getTop();
            final int n3 = (contentView.getBottom() + top) / 2;
            // All halves use integer division. Example: left 100, right 300, top 0, bottom 40,
            // width 31, height 20 gives (185, 10, 215, 30). The odd width shrinks to 30.
            return new RectF((float)(n2 - contentWidth / 2), (float)(n3 - contentHeight / 2), (float)(contentWidth / 2 + n2), (float)(n3 + contentHeight / 2));
        }
        return new RectF((float)view.getLeft(), (float)view.getTop(), (float)view.getRight(), (float)view.getBottom());
    }
    
    /**
     * Interpolates only the left and right edges between the two views' bounds by n. Top and
     * bottom come from the drawable's current bounds. Float edges are truncated to int before
     * lerp.
     */
    public void setIndicatorBounds(final TabLayout tabLayout, final View view, final View view2, final float n, final Drawable drawable) {
        final RectF viewBounds = getViewBounds(tabLayout, view);
        final RectF viewBounds2 = getViewBounds(tabLayout, view2);
        drawable.setBounds(Interpolation.lerp((int)viewBounds.left, n, (int)viewBounds2.left), drawable.getBounds().top, Interpolation.lerp((int)viewBounds.right, n, (int)viewBounds2.right), drawable.getBounds().bottom);
    }
    

// copy of a Glide ModelLoaderFactory.build (stream decoder over the ByteBuffer to InputStream loader)
    @Override
    public Decoder createDecoder(final MultiModeHolder multiModeHolder) {
        return new StreamDecoder(multiModeHolder.findModelLoader((Class)ByteSource.class, (Class)InputStream.class), (byte)1);
    }
    

// copy of com.bumptech.glide.load.resource.bitmap.VideoDecoder ByteBufferInitializer (MediaExtractor and MediaMetadataRetriever data sources)
    @Override
    public void setExtractorSource(final MediaExtractor mediaExtractor, final Object o) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferMediaSource((ByteBuffer)o));
    }
    
    @Override
    public void setRetrieverSource(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer)o));
    }
    

// copy of the java.time TemporalQueries.localTime query (NANO_OF_DAY)
    @Override
    public Object process(final TimeAccessor timeAccessor) {
        // Returns null when NANO_OF_DAY is absent.
        if (timeAccessor.has(TimeField.NANO_OF_DAY)) {
            return TimeConverter.fromNanos(timeAccessor.getLong(TimeField.NANO_OF_DAY));
        }
        return null;
    }
    

// variants 15, 16 of toString(): copies of kotlinx.coroutines.flow.SharingStarted.Lazily and the Compose runtime ReusedSlotId names
            case 15: {
                return "SharingStarted.Lazily";
            }
            case 16: {
                return "ReusedSlotId";
            }

// areEqual (EqualityCheck over CaseSource): copy of kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality default (a == b);
// EqualityCheck left TopicMapper's supertypes
// (DecoderFactory, SourceSetter and Processor, the contracts of the Glide decoder factory, the Glide video initializer and
// the java.time query above, left them too; ValueProvider, a provider's get() as TaggedHolder2 implements it, is none of TopicMapper's)
    @Override
    public boolean areEqual(final CaseSource caseSource, final CaseSource caseSource2) {
        return caseSource.equals(caseSource2);
    }

// buildResolver: copy of kotlin-reflect's TypeConstructorSubstitution.create(typeConstructor, arguments) (a map substitution when the last
// parameter is captured from the outer declaration, else IndexedParametersSubstitution, the out-of-build ArrayBranchMatcher)
    /**
     * Both arguments must be non-null. If the last case is a default, builds a MapBranch from the
     * case keys and list through CollectionsKt.w0. With no cases, or a non-default last case, both
     * lists are copied into arrays for ArrayBranchMatcher.
     */
    public BranchBase buildResolver(final CaseSource caseSource, final List list) {
        caseSource.getClass();
        list.getClass();
        final List<IndexedCase> cases = caseSource.getCases();
        cases.getClass();
        final IndexedCase lastCase = (IndexedCase)CollectionsKt.lastOrNull((List)cases);
        if (lastCase != null && lastCase.isDefault()) {
            final List<IndexedCase> cases2 = caseSource.getCases();
            cases2.getClass();
            final Iterable iterable = cases2;
            final ArrayList<Object> list2 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                list2.add(((IndexedCase)iterator.next()).getKey());
            }
            final Map fromPairs = MapsKt.toMap(CollectionsKt.zip((Iterable)list2, (Iterable)list));
            fromPairs.getClass();
            return new MapBranch(fromPairs, (byte)1);
        }
        return new ArrayBranchMatcher((IndexedCase[])((Collection)cases).toArray(new IndexedCase[0]), (CaseBody[])((Collection)list).toArray(new CaseBody[0]), false);
    }

// constructor (lazyFactory, emptyList2), variant 9: copy of a kotlin-reflect declaration built on the storage manager (LazyFactory, as
// FunctionClassDescriptor, LazyMemberScope and BuiltInPackageProvider take it) and an empty list; the map is
// LockBasedStorageManager.createConcurrentHashMap's ConcurrentHashMap(3, 1, 2). Nothing in the tree calls it.
    /**
     * This constructor always sets variant 9. The getClass() call only rejects a null emptyList2,
     * and the map built below is never kept.
     */
    public TopicMapper(LazyFactory lazyFactory, EmptyList emptyList2) {
        super();
        this.variant = (byte)0x9;
        emptyList2.getClass();
        final String defaultKey = LazyFactory.DEFAULT_KEY;
        new ConcurrentHashMap(3, 1.0F, 2);
    }

// createFactory(config): copy of kotlinx.coroutines.flow.StartedLazily.command(subscriptionCount) (SharingStarted.Lazily, variant 15's
// toString above): the command flow (unnamed.Flow kind 9) over the subscription count. Nothing in the tree calls it.
    @Override
    public Channel3 createFactory(final Config config) {
        return new Flow(config, (byte)9);
    }
