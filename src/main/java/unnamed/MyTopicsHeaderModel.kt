/*
 * Model for a heading and a button, all three values non-null.
 */
package unnamed

data class MyTopicsHeaderModel(
    val heading: String,
    val buttonText: String,
    val buttonLink: SportLink
) : BaseModel()
