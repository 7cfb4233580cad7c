/*
 * Observes property changes, with behaviour chosen by which constructor built the object and
 * recorded in kind. Override a handles the new value: kind 0 writes a ranged setting into a
 * reporter's output, either as a bare value node or as an object holding min, max and value. Kind
 * 2 switches a fragment between its loading and menu views. Override b lets kind 1 refuse a change
 * while the options object's flag a is set. Every other kind passes each call to the superclass.
 */
package unnamed

import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

class MenuVisibilityCallback : kz7<Any?> {

    /**
     * Selects the branch in a and b: 0 for the reporter constructor, 1 for the options
     * constructor, 2 for the fragment constructor.
     */
    val kind: Byte
    /**
     * Each branch casts this back to the type its kind implies, so kind and item must always be
     * set together.
     */
    val item: Any

    /**
     * Passes false to the superclass as the starting value, the same Boolean type that the kind 2
     * branch casts values to.
     */
    constructor(fragment: MenuFragment) : super(false) {
        kind = 2
        item = fragment
    }

    /**
     * Kind 1 affects only b, because a sends kind 1 to the superclass.
     */
    constructor(initial: Any?, options: c23) : super(initial) {
        kind = 1
        item = options
    }

    constructor(reporter: ConfigReporter, initial: RangedSetting) : super(initial) {
        kind = 0
        item = reporter
    }

    override fun a(property: zw5<*>, oldValue: Any?, newValue: Any?): Unit {
        when (kind.toInt()) {
            0 -> {
                oldValue as RangedSetting?
                val output = (item as ConfigReporter).output
                val name = property.name
                val setting = newValue as RangedSetting
                val maxRaw = setting.max.raw as String?
                val minRaw = setting.min.raw as String?
                val node: ConfigNode
                // Example: with both raw bounds null, only the value node is written; with only
                // minRaw set, the object gets min and value but no max key.
                if (minRaw == null && maxRaw == null) {
                    node = setting.value.toNode()
                } else {
                    val objectNode: ConfigObjectNode = ConfigMapNode(CharArray(0))
                    if (minRaw != null) {
                        objectNode.put("min", setting.min.toNode())
                    }
                    if (maxRaw != null) {
                        objectNode.put("max", setting.max.toNode())
                    }
                    objectNode.put("value", setting.value.toNode())
                    node = objectNode
                }
                // The entry is stored under the property's name.
                output.put(name, node)
            }
            2 -> {
                // The error view is hidden for both true and false; true shows the loading view
                // over a hidden menu, and false does the reverse.
                val isLoading = newValue as Boolean
                oldValue as Boolean
                val fragment = item as MenuFragment
                val view = fragment.errorView
                UtilityFunctions.hideView(view)
                if (isLoading) {
                    val menuView = fragment.menuView
                    UtilityFunctions.hideView(menuView)
                    val loadingView = fragment.loadingView
                    UtilityFunctions.showView(loadingView)
                } else {
                    val loadingView = fragment.loadingView
                    UtilityFunctions.hideView(loadingView)
                    val menuView = fragment.menuView
                    UtilityFunctions.showView(menuView)
                }
            }
            else -> {
                super.a(property, oldValue, newValue)
            }
        }
    }

    override fun b(property: zw5<*>, oldValue: Any?, newValue: Any?): Boolean {
        return when (kind.toInt()) {
            1 -> {
                // error() throws IllegalStateException, so while flag a is set every change
                // through b fails instead of returning a result.
                if ((item as c23).a) {
                    error("Cannot modify readonly DescriptorRendererOptions")
                } else {
                    true
                }
            }
            else -> {
                super.b(property, oldValue, newValue)
            }
        }
    }
}
