/*
 * Runs one of several unrelated behaviours behind a single Function1, chosen by the byte kind,
 * with each branch casting the captured object and the receiver to the types it expects. A kind
 * paired with a captured object of the wrong type fails with a ClassCastException at that branch's
 * first cast. Some branches ignore the receiver entirely, such as kinds 6, 10 and 16. Most
 * branches return Unit, while kinds 6, 7, 10 and 26 return a value, and kind 7 may return null.
 */
package unnamed
import unnamed.SemanticsSetters as SemanticsProps
import unnamed.AtomicStateHolder as StateHolder
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as LocalScope
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import unnamed.TimedRefresher as CachedFlag

import android.os.CancellationSignal
import android.util.Log
import android.view.VelocityTracker
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import unnamed.ContentDescribable as DescribedElement

// One function object whose behaviour is chosen by kind.
class SwitchLambda(
    val captured: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {


    @Suppress("CyclomaticComplexMethod", "LongMethod", "UNCHECKED_CAST", "UNUSED_EXPRESSION")
    override fun invoke(receiver: Any?): Any? {
        return when (this.kind.toInt()) {

            1 -> {
                val item = this.captured as AnimatedItem
                val layer = receiver as LayerScope
                // Places the pivot at the horizontal centre and bottom edge of the layer, so later
                // scale or rotation keeps that edge fixed.
                layer.setTransformOrigin(TransformOrigins.of(0.5f, 1.0f))
                layer.setAlpha((item.alphaState.currentValue() as Number).toFloat())
                // The two animated states are read on every layer update, so the alpha and offset
                // follow their current values.
                val offsetFraction = (item.offsetState.currentValue() as Number).toFloat()
                // The low 32 bits of the size hold the height
                layer.setTranslationY(Float.fromBits((0xffffffffL and layer.size).toInt()) * offsetFraction)
                Unit
            }


            3 -> {
                val block = this.captured as BuilderBlock
                val builder = receiver as BuilderScope
                block.invoke(builder)
                // finish runs only after the captured block has configured the builder.
                builder.finish()
                Unit
            }


            6 -> {
                val owner = this.captured as WrapperOwner
                var wrapper = owner.wrapper
                // The wrapper is built on first use and stored on the owner, so later calls return
                // the same instance.
                if (wrapper == null) {
                    wrapper = ViewWrapper(owner.source)
                    owner.wrapper = wrapper
                }
                wrapper
            }

            7 -> {
                val key = this.captured as TagKey
                val scope = receiver as LocalScope
                val local: CompositionKey = LocalViews.localView
                // The search starts from the View given by the composition local, and the cast
                // fails if that value is not a ViewValue.
                var view: View? = (LocalLookup.currentValueOf(scope, local) as ViewValue).view
                // Walks up the view hierarchy until a view carries the tag
                while (view != null) {
                    val tag = view.getTag(key.tagId())
                    if (tag != null) {
                        return tag
                    }
                    // The walk ends when a parent is not a View, for example at the top of the
                    // hierarchy, and the result is then null.
                    val parent = ViewParents.parentOf(view)
                    view = if (parent is View) parent else null
                }
                null
            }

            8 -> {
                val holder = this.captured as StateHolder
                val newState = receiver as StateValue
                val state = holder.state
                // Writing an equal value is skipped, so notifyChanged fires only when the state
                // actually changes.
                if (newState != state.getValue()) {
                    var current: Any?
                    do {
                        current = state.getValue()
                    } while (!state.compareAndSet(current, newState))
                    holder.notifyChanged()
                }
                Unit
            }


            10 -> {
                val callable = this.captured as DbCallable
                // The callable's result becomes the result of invoke.
                callable.call()
            }

            11 -> {
                val descriptor = this.captured as ItemDescriptor
                val semantics = receiver as SemanticsReceiver
                // The three fields are joined with ", ", and a null field appears as the text
                // "null" through string templating.
                SemanticsProps.setContentDescription(
                    semantics,
                    "${descriptor.title}, ${descriptor.subtitle}, ${descriptor.detail}"
                )
                Unit
            }

            12 -> {
                val dispatcher = this.captured as TaskDispatcher
                val request = receiver as TaskRequest
                // The request is handed to the dispatcher's executor, so invoke returns before the
                // work runs.
                dispatcher.executor().execute(DispatchRunnable(dispatcher, request, 1))
                Unit
            }




            16 -> {
                val callback = this.captured as ActionCallback
                callback.invoke()
                Unit
            }


            18 -> {
                val host = this.captured as ListenerHost
                val event = receiver as ListenerEvent
                val listener = host.listener
                // With no listener set, the event is dropped.
                if (listener != null) {
                    listener.invoke(event)
                }
                Unit
            }


            20 -> {
                val item = this.captured as LabeledIcon
                val semantics = receiver as SemanticsReceiver
                val label = item.label
                SemanticsProps.setContentDescription(
                    semantics,
                    (if (label == null) item.fallbackLabel else label).toString()
                )
                // Besides its description, the element is also marked as a heading.
                SemanticsProps.markHeading(semantics)
                Unit
            }

            21 -> {
                val item = this.captured as LabeledItem
                val semantics = receiver as SemanticsReceiver
                val label = item.label
                // A null label leaves the content description unset.
                if (label != null) {
                    SemanticsProps.setContentDescription(semantics, label)
                }
                Unit
            }


            23 -> {
                val flag = this.captured as CachedFlag
                flag.isStale = receiver as Boolean
                // The timestamp is refreshed on every call, even when the flag keeps its value.
                flag.lastUpdateMillis = System.currentTimeMillis()
                Unit
            }


            25 -> {
                val element = this.captured as DescribedElement
                val semantics = receiver as SemanticsReceiver
                val contentDescription = element.getContentDescription()
                if (contentDescription != null) {
                    SemanticsProps.setContentDescription(semantics, contentDescription)
                }
                Unit
            }

            26 -> {
                val binding = this.captured as LayoutBinding
                val resId = receiver as Int
                // The string resource is resolved through the context of the binding's root, which
                // must be a ConstraintLayout.
                val string = (binding.root as ConstraintLayout).context.getString(resId)
                string
            }

            27 -> {
                val registry = this.captured as FeatureRegistry
                val descriptor = receiver as FeatureDescriptor
                val ordinal = descriptor.kind.ordinal
                val feature: Feature
                // Ordinal 0 builds a PrimaryFeature and ordinal 1 builds a SecondaryFeature. Any
                // other ordinal reports an unmatched branch and returns null, so nothing is
                // stored.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    feature = SecondaryFeature(descriptor)
                } else {
                    feature = PrimaryFeature(descriptor)
                }
                // The feature is added to the store before it is registered with a one-element
                // list holding its descriptor.
                registry.store.add(feature)
                registry.register(feature, listOf(descriptor))
                Unit
            }

            // The receiver must be a RecyclerView.ViewHolder, which is passed to the captured
            // ItemTouchHelper to start a drag.
            28 -> {
                (this.captured as ItemTouchHelper).startDrag(receiver as RecyclerView.ViewHolder)
                Unit
            }

            else -> throw IllegalStateException("SwitchLambda kind $kind")
        }
    }
}
