package systemcache.scan

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * The system-cache scan's shared state: the running job, and the flag that stops the job from
 * issuing further package queries.
 */
class ScanState {
    @JvmField var job: Job? = null
    @JvmField val cancelled = AtomicBoolean(false)
}
