package app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ScopeHolder {
    /**
     * Created on first access. SupervisorJob keeps one failing child from cancelling the scope or
     * its siblings.
     */
    private val lazyScope: Lazy<CoroutineScope> = lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    val mainScope: CoroutineScope by lazyScope

    /** The same scope as mainScope, under the names the scan engines use. */
    val scope: CoroutineScope get() = mainScope

    @JvmStatic fun get(): CoroutineScope = mainScope

    @JvmStatic fun scope(): CoroutineScope = mainScope
}
