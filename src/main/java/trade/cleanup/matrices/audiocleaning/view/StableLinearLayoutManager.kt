/*
 * A LinearLayoutManager that catches any Exception thrown while scrolling vertically or laying out
 * children, so that failure does not reach the RecyclerView.
 */
package trade.cleanup.matrices.audiocleaning.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StableLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            // On an exception it reports zero pixels scrolled, so the RecyclerView sees the scroll
            // as having consumed nothing.
            0
        }
    }

    /**
     * On an exception the layout pass stops wherever the superclass left off, and no error is
     * raised.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (_: Exception) {
        }
    }
}
