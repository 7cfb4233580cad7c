package unnamed

/** What the web page keeps of its article controller; it is released when the page's view goes (WebPageFragment.onDestroyView). Handed in. */
interface ControllerHolder {
    fun release()
}
