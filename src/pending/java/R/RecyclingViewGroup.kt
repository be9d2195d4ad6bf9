/*
 * Hands out an ItemView for each ItemViewData, keeping at most five child views and tying each
 * item to one view through the two maps in viewCache. An item seen before gets its mapped view
 * back. Otherwise the view comes from the idle list, then a new child, then round-robin reuse of
 * an older slot whose item is detached first.
 */
package R

import android.content.Context
import android.view.ViewGroup
import cache.ItemViewCache

class RecyclingViewGroup(context: Context) : ViewGroup(context) {
    private val poolSize = 5
    private val activeViews = mutableListOf<ItemView>()
    private val idleViews = mutableListOf<ItemView>()
    private val viewCache = ItemViewCache(2)

    /**
     * Next slot to fill or reuse once no idle view is left; it starts at 1 because init already
     * placed a view in slot 0.
     */
    private var nextIndex = 1

    init {
        clipChildren = false
        ItemView(context).apply {
            this@RecyclingViewGroup.addView(this)
            activeViews.add(this)
            // The first view is both active and idle, so the first new item takes it without
            // moving nextIndex.
            idleViews.add(this)
        }
        setTag(2131362316, true)
    }

    @Suppress("UNCHECKED_CAST")
    fun obtainView(item: ItemViewData): ItemView {
        val existing = (viewCache.itemToView as LinkedHashMap<ItemViewData, ItemView>)[item]
        if (existing != null) return existing

        val recycledView = if (idleViews.isNotEmpty()) {
            idleViews.removeAt(0)
        } else {
            null
        }
        val itemToView = viewCache.itemToView as LinkedHashMap<ItemViewData, ItemView>
        val viewToItem = viewCache.viewToItem as LinkedHashMap<ItemView, ItemViewData>

        // Trace: without idle views, new items fill slots 1 to 4 with new children, and the next
        // one wraps around to reuse slot 0.
        val view = recycledView
            ?: if (nextIndex <= activeViews.lastIndex) {
                // Reuse the view at the current slot, detaching the item it was bound to.
                activeViews[nextIndex].also { view ->
                    viewToItem[view]?.let {
                        it.detachView()
                        val mappedView = itemToView[it]
                        if (mappedView != null) {
                            // Both map entries are dropped so the evicted item no longer resolves
                            // to this view.
                            viewToItem.remove(mappedView)
                        }
                        itemToView.remove(it)
                        view.reset()
                    }
                }
            } else {
                ItemView(context).also {
                    addView(it)
                    activeViews.add(it)
                }
            }

        if (recycledView == null) {
            // Only slot picks move the cursor; after slot 4 it wraps to 0, which caps activeViews
            // at poolSize.
            if (nextIndex < poolSize - 1) {
                nextIndex++
            } else {
                nextIndex = 0
            }
        }

        itemToView[item] = view
        viewToItem[view] = item
        return view
    }

    override fun requestLayout() {
        // No-op
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // No-op
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
