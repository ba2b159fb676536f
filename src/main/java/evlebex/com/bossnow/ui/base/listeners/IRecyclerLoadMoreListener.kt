/*
 * Single-method callback an owner implements to be told to load more items.
 */
package evlebex.com.bossnow.ui.base.listeners

interface IRecyclerLoadMoreListener {
    public fun OnLoadMore()
}
