package app.data2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/** The one background thread the experiment store is written on, so writes keep their order. */
object SelectableItem {
    private val writer: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor { r -> Thread(r, "experiments") }.asCoroutineDispatcher()
    }

    @JvmStatic
    fun getDispatcher(): CoroutineDispatcher = writer
}
