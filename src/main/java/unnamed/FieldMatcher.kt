/*
 * Accepts an item when the mapper's result for that item equals the expected value.
 */
package unnamed

class FieldMatcher(
    private val expected: Any?,
    private val mapper: SwitchedFunctionAdapter
) : ItemFilter {
    override fun accept(o: Any?): Boolean {
        return mapper.invoke(o) == expected
    }
}
