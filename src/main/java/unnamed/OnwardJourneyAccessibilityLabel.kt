/*
 * Holds one label as six strings and gives it value semantics. Two instances are equal only when
 * all six fields match. hashCode and toString use the same fields in declaration order.
 */
package unnamed

class OnwardJourneyAccessibilityLabel(
    @JvmField val en: String,
    @JvmField val cy: String,
    @JvmField val ar: String,
    @JvmField val es: String,
    @JvmField val hi: String,
    @JvmField val ru: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnwardJourneyAccessibilityLabel) return false

        if (en != other.en) return false
        if (cy != other.cy) return false
        if (ar != other.ar) return false
        if (es != other.es) return false
        if (hi != other.hi) return false
        if (ru != other.ru) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field as 31 * result + hash in declaration order, so swapping two values
        // usually changes the hash.
        var result = en.hashCode()
        result = 31 * result + cy.hashCode()
        result = 31 * result + ar.hashCode()
        result = 31 * result + es.hashCode()
        result = 31 * result + hi.hashCode()
        result = 31 * result + ru.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnwardJourneyAccessibilityLabel(en=$en, cy=$cy, ar=$ar, es=$es, hi=$hi, ru=$ru)"
    }
}
