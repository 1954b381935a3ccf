package app.crypto.util.keys.signature

/** The hook a screen installs for the signed-request layer's mode; the last one set is kept. */
object HookRegistry {
    @JvmStatic
    var hook: (() -> Unit)? = null
        private set

    @JvmStatic
    fun setMode(mode: () -> Unit) {
        hook = mode
    }
}
