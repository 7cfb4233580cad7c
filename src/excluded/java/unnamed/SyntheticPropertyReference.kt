/*
 * Represents a reference to a synthetic Java property and falls back to itself when no Kotlin
 * property is used. Equality, hashing and text output are built from owner, name and signature.
 * With kotlinReflectionDisabled set to false, each property getter defers to the superclass.
 */
package unnamed

public abstract class SyntheticPropertyReference : PropertyReferenceBase, PlayerController4 {
    @JvmField
    val kotlinReflectionDisabled: Boolean = false

    public constructor(
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        arity: Int,
    ) : super(receiver, owner, name, signature, (arity and 0b1) == 1)

    public constructor() : super()

    final override val kotlinPropertyOrThis: KotlinProperty
        get() {
            return if (kotlinReflectionDisabled) this else super.kotlinPropertyOrThis
        }

    final override val unboundKotlinProperty: PlayerController4
        get() {
            if (!kotlinReflectionDisabled) {
                return super.unboundKotlinProperty as PlayerController4
            }
            // No return follows this call, so unsupported has to end by throwing.
            ExceptionLogger.unsupported(
                "Kotlin reflection is not yet supported for synthetic Java properties. " +
                "Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980"
            )
        }

    final override fun equals(other: Any?): Boolean = when {
        other === this -> true
        // Two synthetic references are equal when owner, name, signature and bound receiver all
        // match.
        other is SyntheticPropertyReference ->
            owner() == other.owner() &&
            name == other.name &&
            signature() == other.signature() &&
            boundReceiver == other.boundReceiver
        // Any other PlayerController4 is compared with the resolved Kotlin property instead.
        other is PlayerController4 -> other == kotlinPropertyOrThis
        else -> false
    }

    /**
     * Leaves out the bound receiver; equal objects still share these three parts, so this agrees
     * with equals.
     */
    final override fun hashCode(): Int = (owner().hashCode() * 31 +
                                          name.hashCode()) * 31 +
                                         signature().hashCode()

    final override fun toString(): String {
        val prop = kotlinPropertyOrThis
        return if (prop !== this) {
            prop.toString()
        } else {
            "property $name (Kotlin reflection is not available)"
        }
    }
}
