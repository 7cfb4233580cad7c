/*
 * Holds three optional coroutine contexts and an optional size resolver, scale and precision.
 * Equality comes from the data class. The hash and text form are written by hand and also cover
 * fields that are fixed here.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public data class DefinedRequestOptions(
  public val interceptorContext: CoroutineContext?,
  public val fetcherContext: CoroutineContext?,
  public val decoderContext: CoroutineContext?,
  public val sizeResolver: s7b?,
  public val scale: dda?,
  public val precision: cu8?
) {
  // The file system and the cache policies are always null, the factories always j4b.R;
  // they still take part in the hash and the text form
  override fun hashCode(): Int {
    var result = (interceptorContext?.hashCode() ?: 0) * 31
    result = (result + (fetcherContext?.hashCode() ?: 0)) * 31
    // Multiplying by 923521, which is 31 to the fourth power, is the usual times-31 step followed
    // by three steps that each add 0, one for each null cache policy.
    result = (result + (decoderContext?.hashCode() ?: 0)) * 923521
    result = (j4b.R.hashCode() + result) * 31
    result = (j4b.R.hashCode() + result) * 31
    result = (j4b.R.hashCode() + result) * 31
    result = (result + (sizeResolver?.hashCode() ?: 0)) * 31
    result = (result + (scale?.hashCode() ?: 0)) * 31
    return result + (precision?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "Defined(fileSystem=null, interceptorCoroutineContext=$interceptorContext, fetcherCoroutineContext=$fetcherContext" +
      ", decoderCoroutineContext=$decoderContext" +
      ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=${j4b.R}" +
      ", errorFactory=${j4b.R}, fallbackFactory=${j4b.R}, sizeResolver=$sizeResolver, scale=$scale" +
      ", precision=$precision)"
  }
}
