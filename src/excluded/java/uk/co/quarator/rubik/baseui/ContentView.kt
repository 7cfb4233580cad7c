/*
 * Hosts a RecyclerView that renders a list of ContentItem, either through per-class plugins or
 * through item binders, depending on which adapter was installed last. Styled attributes are read
 * once in init to set up spacing, an optional divider, and the layout manager with its span-size
 * lookup. Each render call sends DispatchItem entries to the ItemDispatcher, which also listens to
 * scrolling. In plugin mode, render also gives the spacing decoration, the adapter and the span
 * lookup items derived from the same input. setPlugins and setBinders each replace the adapter, so
 * the later call decides the mode, and errors during render go to an ErrorListener that does
 * nothing by default.
 */
package uk.co.quarator.rubik.baseui

import adapter.BinderAdapter
import adapter.ContentAdapter
import adapter.PluginAdapter
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binder.ItemBinder
import content.Renderable
import databinding.RubikContentViewBinding
import decoration.ItemDividerDecoration
import decoration.ListSpacingDecoration
import dispatch.ItemDispatcher
import io.reactivex.disposables.CompositeDisposable
import items.DecorationItem
import items.DispatchItem
import layout.ContentSpanSizeLookup
import layout.LayoutManagerFactory
import logging.Logger
import model.ContentItem
import plugin.ContentPlugin
import provider.InstanceProvider
import spacing.ItemSpacingDecoration
import util.ViewUtils

class ContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.rubik_contentViewStyle
) : FrameLayout(context, attrs, defStyle) {
    private val binding = RubikContentViewBinding.inflate(ViewUtils.layoutInflater(this), this, true)
    private lateinit var layoutManagerSpanSizeLookup: ContentSpanSizeLookup
    private lateinit var itemDecoration: ItemSpacingDecoration
    private val dispatcher = ItemDispatcher(context)
    private var errorListener: ErrorListener = ErrorListener.defaultListener()

    private var plugins: Map<Class<out ContentItem>, InstanceProvider<ContentPlugin>> = emptyMap()

    @PublishedApi
    internal val disposables: CompositeDisposable = CompositeDisposable()

    @PublishedApi
    internal val eventSubject = io.reactivex.subjects.PublishSubject.create<Any>()

    @PublishedApi
    internal var contentAdapter: ContentAdapter<*> = PluginAdapter()

    init {
        // Two arrays are read: one resolved through the theme with the default style attribute and
        // style, and one from the XML attributes alone, which supplies only the outer card
        // spacing.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.RubikContentView, R.attr.rubik_contentViewStyle, R.style.RubikContentView
        ).also { styledAttrs: TypedArray ->
            context.obtainStyledAttributes(
                attrs, R.styleable.RubikContentView, 0, 0
            ).also { customAttrs: TypedArray ->
                val defaultItemSpacing = context.resources.getDimensionPixelSize(R.dimen.card_spacing)
                val cardSpacing = customAttrs.getDimensionPixelSize(
                    R.styleable.RubikContentView_rubik_list_item_spacing, defaultItemSpacing

                )
                // A card spacing of zero or less adds no ListSpacingDecoration; when the attribute
                // is absent, the card_spacing dimension is used instead.
                if (cardSpacing > 0) {
                    binding.root.addItemDecoration(ListSpacingDecoration(cardSpacing))
                }

                // readItemSpacing must run first, because applyAttributes adds the lateinit
                // itemDecoration, and reading it before assignment throws.
                readItemSpacing(styledAttrs)
                applyAttributes(styledAttrs)

                // Both arrays are recycled only after every read from them has finished.
                styledAttrs.recycle()
                customAttrs.recycle()
            }
        }
    }

    private fun applyAttributes(attrs: TypedArray) {

        val divider = attrs.getBoolean(R.styleable.RubikContentView_rubik_list_divider, false)

        // The lookup must exist before the layout manager is built, since createLayoutManager
        // attaches it.
        layoutManagerSpanSizeLookup = LayoutManagerFactory.createSpanSizeLookup()

        binding.recyclerView.apply {
            layoutManager = createLayoutManager()
            addItemDecoration(itemDecoration)
            addOnScrollListener(dispatcher.scrollListener())

            if (divider) {
                addItemDecoration(ItemDividerDecoration())
            }
        }
    }

    private fun readItemSpacing(attrs: TypedArray) {
        // Top, bottom and between spacings that are not set in the style are zero pixels.
        val defaultItemSpacing = 0
        attrs.apply {
            val spaceTop = getDimensionPixelOffset(
                R.styleable.RubikContentView_rubik_list_item_spacingTop, defaultItemSpacing
            )
            val spaceBottom = getDimensionPixelOffset(
                R.styleable.RubikContentView_rubik_list_item_spacingBottom, defaultItemSpacing
            )
            val spaceBetween =
                getDimensionPixelOffset(
                    R.styleable.RubikContentView_rubik_list_item_spacingBetween,
                    defaultItemSpacing
                )
            itemDecoration = ItemSpacingDecoration(spaceTop, spaceBottom, spaceBetween)
        }

    }

    private fun createLayoutManager(): RecyclerView.LayoutManager =
        LayoutManagerFactory.createLayoutManager(context).apply {
            setSpanSizeLookup(layoutManagerSpanSizeLookup)
        }

    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.recyclerView.addOnScrollListener(listener)
    }

    /**
     * Returns 0 when there is no layout manager or it is not a LinearLayoutManager; an empty list
     * gives RecyclerView.NO_POSITION (-1).
     */
    fun getCurrentPosition(): Int =
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.run {
            findFirstVisibleItemPosition()
        } ?: 0

    /**
     * Null when no layout manager is set.
     */
    fun getLayoutManagerState(): Parcelable? = binding.recyclerView.layoutManager?.onSaveInstanceState()

    fun render(items: List<ContentItem>) {
        try {
            // A contentAdapter of any other type falls through, and nothing is rendered.
            when (val adapter = contentAdapter) {
                is PluginAdapter -> {
                    // An item is dropped when no plugin is registered for its exact class or when
                    // its plugin returns null, so renderables and decoration items can differ in
                    // length from items and from each other.
                    val renderables = toRenderables(items)
                    val itemDecorationItems = toDecorationItems(items)
                    dispatcher.dispatch(renderables.filterIsInstance<DispatchItem>())
                    itemDecoration.updateItems(itemDecorationItems)
                    adapter.setRenderables(renderables)
                    layoutManagerSpanSizeLookup.updateItems(itemDecorationItems)
                }

                is BinderAdapter -> {
                    val renderables = items.filterIsInstance<DispatchItem>()
                    dispatcher.dispatch(renderables)
                    // Binder mode bypasses the plugins and passes the unmapped items to the
                    // adapter.
                    adapter.setItems(items)
                }
            }
        } catch (exception: Exception) {
            // An exception from mapping, dispatch or the adapter is logged and handed to the
            // listener rather than rethrown.
            Logger.log(exception, "Error rendering content items: ${exception.message}")
            errorListener.onError(exception)
        }
    }

    private fun toRenderables(items: List<ContentItem>): List<Renderable> =
        items.mapNotNull { findPlugin(it)?.toRenderable(it) }

    private fun toDecorationItems(items: List<ContentItem>): List<DecorationItem> =
        items.mapNotNull { findPlugin(it)?.toDecorationItem(it) }

    /**
     * Lookup uses the item's exact runtime class, so a subclass does not match its parent's key;
     * the provider is queried once per item in toRenderables and again in toDecorationItems.
     */
    private fun findPlugin(item: ContentItem): ContentPlugin? = plugins[item::class.java]?.get()

    fun scrollToStart() {
        binding.recyclerView.scrollToPosition(0)
    }

    fun clear() {
        // contentAdapter keeps its value, so render still updates it, but nothing is shown until
        // an adapter is attached again.
        binding.recyclerView.adapter = null
        disposables.d()
    }

    fun setBinders(binders: List<ItemBinder>) {
        // Each BinderAdapter created here shares the same eventSubject.
        val binderAdapter = BinderAdapter(eventSubject)

        binderAdapter.registerBinders(binders)

        contentAdapter = binderAdapter
        binding.recyclerView.adapter = binderAdapter
    }

    fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }

    fun setPlugins(map: Map<Class<out ContentItem>, InstanceProvider<ContentPlugin>>) {
        // Calling this after setBinders discards the binder adapter in favour of a new
        // PluginAdapter.
        plugins = map
        // By default, we will use plugin backed adapter, but it could be overridden
        // by calling setBinders method
        contentAdapter = PluginAdapter().apply {
            registerPlugins(map)
        }
        binding.recyclerView.adapter = contentAdapter
    }

    fun interface ErrorListener {
        fun onError(error: Throwable)

        companion object {
            // A single shared instance that ignores every error.
            private val noOpListener: ErrorListener = ErrorListener { /* no-op */ }

            fun defaultListener(): ErrorListener = noOpListener
        }
    }
}
