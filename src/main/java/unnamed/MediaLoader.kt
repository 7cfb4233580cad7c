package unnamed

/** A player that loads what a screen asks it to play (BackgroundWorkCoroutine kind 15 reloads the last request). */
interface MediaLoader {
    fun load(request: Any?)
}
