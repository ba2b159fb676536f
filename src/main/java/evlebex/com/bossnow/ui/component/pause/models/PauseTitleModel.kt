/*
 * Renders a section header, made of a title line and an error line beneath it, whose text is
 * chosen by titleType. The time and resource titles show a fixed error message only when err is
 * true. The remark title formats remarkLen into its text and always clears the error line.
 */
package evlebex.com.bossnow.ui.component.pause.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_pause_title)
abstract class PauseTitleModel : EpoxyModelWithHolder<PauseTitleModel.PauseTitleHolder>() {

    companion object {
        const val TITLE_SELECT_TIME = 0
        const val TITLE_SELECT_RESOURCE = 1
        const val TITLE_REMARK = 2
    }

    @EpoxyAttribute
    var titleType = TITLE_SELECT_TIME

    /**
     * Has an effect only for the time and resource titles.
     */
    @EpoxyAttribute
    var err = false

    /**
     * Format argument for the remark title. For example, 12 is passed to getString with
     * pause_activity_remark and substituted into that string.
     */
    @EpoxyAttribute
    var remarkLen = 0

    override fun bind(holder: PauseTitleHolder) {
        super.bind(holder)


        // A titleType outside the three constants changes neither text view.
        when (titleType) {
            TITLE_SELECT_TIME -> {
                holder.txtTitle.setText(R.string.selectTimeFirst)

                if (err) {
                    holder.txtErr.setText(R.string.selectDateTime)
                } else {
                    holder.txtErr.text = ""
                }

            }

            TITLE_SELECT_RESOURCE -> {
                holder.txtTitle.setText(R.string.selectResource)

                if (err) {
                    holder.txtErr.setText(R.string.nonSelectResource)
                } else {
                    holder.txtErr.text = ""
                }
            }

            TITLE_REMARK -> {
                holder.txtTitle.text = holder.txtTitle.context.getString(R.string.pause_activity_remark, remarkLen)
                holder.txtErr.text = ""
            }
        }
    }

    inner class PauseTitleHolder : EpoxyHolder() {
        lateinit var txtTitle: TextView
        lateinit var txtErr: TextView

        override fun bindView(itemView: View) {
            txtTitle = itemView.findViewById(R.id.item_pause_title_txt)
            txtErr = itemView.findViewById(R.id.item_pause_title_txt_err)
        }
    }


}
