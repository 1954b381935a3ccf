package common.annotation

/** Marks a plain data holder class (no behaviour). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class DataModel
