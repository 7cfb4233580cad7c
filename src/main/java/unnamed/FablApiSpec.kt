package unnamed

import java.lang.reflect.Type

/**
 * What a FABL API was made for: the data type the Retrofit method returns (receivedType), the data
 * type the API was created to handle (expectedType) and the Retrofit interface (apiClass). The
 * envelope converter (MultiTypeHolder2.convert) checks the two types match before unwrapping.
 */
class FablApiSpec(
    @JvmField val receivedType: Type,
    @JvmField val expectedType: Type,
    @JvmField val apiClass: Class<*>,
)
