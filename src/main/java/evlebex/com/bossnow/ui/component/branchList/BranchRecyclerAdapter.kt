/*
 * RecyclerView adapter for branch rows that also supports text filtering. items holds the full
 * list, and itemFiltered holds the rows actually shown; itemFiltered starts as a copy of items and
 * is replaced by each filter result. Each row shows the branch name and shows its check icon only
 * when the branch's bid, as a string, equals currentBid. Tapping a row reports the position and
 * the Branch to recyclerItemClickListener, which must be assigned before any tap.
 */
package evlebex.com.bossnow.ui.component.branchList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.Branch
import evlebex.com.bossnow.ui.base.BaseViewHolder
import evlebex.com.bossnow.ui.base.listeners.IRecyclerItemListener

class BranchRecyclerAdapter(var items:MutableList<Branch>, var currentBid:String): RecyclerView.Adapter<BranchRecyclerAdapter.BranchViewHolder>(),
    Filterable {
    var itemFiltered:MutableList<Branch> = arrayListOf()
    init {
        itemFiltered.addAll(items)
    }

    lateinit var recyclerItemClickListener: IRecyclerItemListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_branch, parent, false)

        return BranchViewHolder(view)
    }

    override fun getItemCount(): Int {
        // firstOrNull also returns null when the first element itself is null, so that case counts
        // as zero rows as well.
        return if (itemFiltered.firstOrNull() != null) {
            itemFiltered.size
        } else 0
    }

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        holder.bind(itemFiltered[position])
    }


    inner class BranchViewHolder(v: View) : BaseViewHolder(v), View.OnClickListener {
        private val title: TextView
        lateinit var b: Branch
        private val ivCheck: ImageView

        init {
            title = v.findViewById(R.id.tvBranchName)
            ivCheck = v.findViewById(R.id.ivArrow)
        }


        override fun onClick(v: View?) {
            // The Branch reported is the one last bound to this holder.
            recyclerItemClickListener.onItemSelected(currentPosition, b)
        }

        fun bind(b: Branch) {
            this.b = b
            title.text = b.name

            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned across
            // rows.
            if(b.bid.toString().equals(currentBid)){
                ivCheck.visibility=View.VISIBLE
            }else{
                ivCheck.visibility=View.INVISIBLE
            }
            // The listener is set again on every bind because holders are recycled for other
            // branches.
            itemView.setOnClickListener(this)
        }

    }

    override fun getFilter(): Filter {

        return object : Filter(){
            /**
             * Filter runs this on a worker thread and then passes its result to publishResults on
             * the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                 val str= constraint.toString()
                Timber.d("in performFiltering str :"+str)
                val filtered: MutableList<Branch>
                // A null or empty query returns the items list itself, not a copy, so itemFiltered
                // then shares that list with items.
                if(constraint.isNullOrEmpty()){
                    filtered = items
                }else{
                    filtered = arrayListOf()
                    for (item in items ){

                        // The match is a case-insensitive substring check, so "nor" matches "North
                        // Side", and branches with a null name never match.
                        if(item.name!=null && item.name.toLowerCase().contains(str.toLowerCase())){
                            filtered.add(item )
                        }
                    }
                }

                val results = FilterResults()
                results.values = filtered
                return results
            }
            protected override fun publishResults(
                charSequence: CharSequence?,
                results: FilterResults?
            ) {
                // Results that are not a list are ignored, and the current rows stay as they were.
                if( results != null && results.values is MutableList<*>){
                    itemFiltered=(results.values as MutableList<Branch>)
                    Timber.d("in publishResults results.values :"+itemFiltered.size)
                    notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Item ids equal positions, so a row's id changes whenever filtering moves it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
