// Stand-in for okhttp's platform holder and the application context that its Android platform is handed.
package unnamed

import android.content.Context

object PlatformHolder {
    /** The platform in use; a [ContextHolder] once the app has handed in its context. */
    @JvmField
    var current: Any? = null
}

interface ContextHolder {
    fun getContext(): Context?
}
