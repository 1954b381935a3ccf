package app.data2

/** Event names of the experiment statistics. */
object GEventConst {
    const val EVENT_TYPE = "EVENT_TYPE"
}
