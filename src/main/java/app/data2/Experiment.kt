package app.data2

/**
 * One A/B experiment (feature fid, layer lid, variant vid) as the config delivers it: its tags,
 * its end time and its start state (1 = starts at once). Identity is fid, lid and vid only.
 */
class Experiment(
    val fid: String,
    val lid: String,
    val vid: String,
    var tags: Set<String>,
    var timestamp: Long,
    val state: Int
) {
    @Volatile
    var active = false

    @Volatile
    var pending = false

    /** True once the experiment's end time has passed. */
    fun check(): Boolean = timestamp in 1..System.currentTimeMillis()

    override fun equals(other: Any?): Boolean =
        other is Experiment && fid == other.fid && lid == other.lid && vid == other.vid

    override fun hashCode(): Int = (fid.hashCode() * 31 + lid.hashCode()) * 31 + vid.hashCode()
}
