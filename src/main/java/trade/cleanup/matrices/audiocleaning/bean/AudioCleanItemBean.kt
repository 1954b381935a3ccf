/*
 * Pairs a CleanItem with a mutable chose flag, false by default; Serializable.
 */
package trade.cleanup.matrices.audiocleaning.bean

import app.alias.item.CleanItem
import common.annotation.DataModel
import java.io.Serializable

@DataModel
data class AudioCleanItemBean(
    val item: CleanItem,
    var chose: Boolean = false
) : Serializable
