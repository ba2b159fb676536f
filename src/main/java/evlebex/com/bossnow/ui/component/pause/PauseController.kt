/*
 * Builds the pause screen's Epoxy list in three sections: time selection, resource selection and
 * remark. The public fields hold the current state, and buildModels reads all of them on each
 * pass. Changes therefore appear only after a rebuild. User actions are not handled here; they go
 * back through the constructor lambdas. Group and child indices come from the order of
 * resourcesGroup.
 */
package evlebex.com.bossnow.ui.component.pause

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import java.util.Calendar
import evlebex.com.bossnow.data.entity.ResourceGroup
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_BOTTOM
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_MIDDLE
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_SINGLE
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_TOP
import evlebex.com.bossnow.ui.component.pause.models.PauseAllModel_
import evlebex.com.bossnow.ui.component.pause.models.PauseDateModel_
import evlebex.com.bossnow.ui.component.pause.models.PauseRemarkModel_
import evlebex.com.bossnow.ui.component.pause.models.PauseResChildModel_
import evlebex.com.bossnow.ui.component.pause.models.PauseResGroupModel_
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_3_HOURS
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_ALL_DAYS
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_CUSTOM
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_NONE
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel_
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeRangeModel_
import evlebex.com.bossnow.ui.component.pause.models.PauseTitleModel.Companion.TITLE_REMARK
import evlebex.com.bossnow.ui.component.pause.models.PauseTitleModel.Companion.TITLE_SELECT_RESOURCE
import evlebex.com.bossnow.ui.component.pause.models.PauseTitleModel.Companion.TITLE_SELECT_TIME
import evlebex.com.bossnow.ui.component.pause.models.PauseTitleModel_
import evlebex.com.bossnow.ui.cv.CarouselCustomModel_
import evlebex.com.bossnow.util.DateUtil

class PauseController(
    private val onSelectTimeClick: () -> Unit,

    private val onAllRgClicked: () -> Unit,
    private val onToggleVisibleClick: (rgIdx: Int) -> Unit,
    private val onToggleCheckedClick: (rgIdx: Int) -> Unit,
    private val onChildChecked: (rgIdx: Int, childIdx: Int) -> Unit,
    private val isAllResourcesChecked: () -> Boolean,

    private val onTextChange: (remark: String) -> Unit

) :
    EpoxyController() {
    /**
     * dateErr marks the time title and the time row as errored; resourceErr marks only the
     * resource title.
     */
    var dateErr = false
    var resourceErr = false
    /**
     * Both dates must be non-null whenever selectTimeType is TYPE_3_HOURS or TYPE_CUSTOM, because
     * buildModels asserts them.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Keys are months parsed as yyyy/MM; values are day-of-month numbers. These are read only for
     * TYPE_ALL_DAYS.
     */
    var days: HashMap<String, List<Int>>? = null
    /**
     * TYPE_NONE adds neither a range row nor a date carousel.
     */
    var selectTimeType = TYPE_NONE
    /**
     * Its length is shown in the remark title.
     */
    var remark = ""

    /**
     * A group's position in this list is the rgIdx given to the callbacks and sets its row order.
     */
    val resourcesGroup = mutableListOf<ResourceGroup>()

    override fun buildModels() {

        /**
         * Select Time
         * */
        add(
            PauseTitleModel_()
                .id("select time title")
                .titleType(TITLE_SELECT_TIME)
                .err(dateErr)
        )
        add(
            PauseTimeModel_()
                .id("select time")
                .onClick(onSelectTimeClick)
                .type(selectTimeType)
                .error(dateErr)
        )

        // Any other type, including TYPE_NONE, adds nothing.
        when (selectTimeType) {
            TYPE_3_HOURS, TYPE_CUSTOM -> {
                // Every "-" becomes "/", so dash-separated dates display slash-separated.
                add(
                    PauseTimeRangeModel_()
                        .id("time range ")
                        .start(startDate!!.replace("-", "/"))
                        .end(endDate!!.replace("-", "/"))
                )
            }
            TYPE_ALL_DAYS -> {
                val dateModels = mutableListOf<EpoxyModel<*>>()
                days?.let {
                    // One Calendar is reused: it is moved to each month, then its day is changed
                    // per entry.
                    val c = Calendar.getInstance()
                    it.forEach { e ->
                        val d = DateUtil.parseDate(e.key, "yyyy/MM")
                        c.time = d!!
                        e.value.forEach { day ->
                            c.set(Calendar.DATE, day)
                            val dateStr = DateUtil.formatDate(c.time, "yyyy/MM/dd")
                            dateModels.add(
                                PauseDateModel_()
                                    .id(c.timeInMillis.toString())
                                    .date(dateStr)
                            )
                        }

                    }
                }
                // A null or empty map adds no carousel.
                if (dateModels.size > 0) {
                    add(
                        CarouselCustomModel_()
                            .id("dates carousel")
                            .models(dateModels)
                            .spanCount(1)
                            .padding(Carousel.Padding.dp(15, 0, 15, 0, 7))
                    )
                }
            }
        }

        /**
         * Select Resource
         * */
        add(
            PauseTitleModel_()
                .id("select resources title")
                .titleType(TITLE_SELECT_RESOURCE)
                .err(resourceErr)
        )

        // isAllResourcesChecked is evaluated at build time, so the checkbox only updates on a
        // rebuild.
        add(
            PauseAllModel_()
                .id("select all")
                .onClick(onAllRgClicked)
                .checked(isAllResourcesChecked())
        )

        // For bgType, an open group with children gets TOP so its children can join beneath it; a
        // closed or empty group gets SINGLE.
        resourcesGroup.forEachIndexed { index, resourceGroup ->
            add(
                PauseResGroupModel_()
                    .id("rg : ${resourceGroup.rgId}")
                    .idx(index)
                    .state(
                        // 0: all checked, 2: partly checked, 1: none checked
                        if (resourceGroup.isAllResourceChecked)
                            0
                        else
                            if (resourceGroup.hasDataSelect())
                                2
                            else
                                1
                    )
                    .name(resourceGroup.name)
                    .onToggleVisibleClick(onToggleVisibleClick)
                    .onToggleCheckedClick(onToggleCheckedClick)
                    .childVisible(resourceGroup.isOpened)
                    .bgType(
                        if (resourceGroup.isOpened && resourceGroup.hasData())
                            BG_TYPE_TOP
                        else
                            BG_TYPE_SINGLE
                    )
            )

            // Children are added only for open groups.
            if (resourceGroup.isOpened)
                // Child ids combine the group and child indices. The child equal (==) to the last
                // one gets BOTTOM; all others get MIDDLE.
                resourceGroup.childs.forEachIndexed { cIdx, e ->
                    add(
                        PauseResChildModel_()
                            .id("child $index $cIdx")
                            .rgIdx(index)
                            .childIdx(cIdx)
                            .name(e.name)
                            .checked(e.isChecked)
                            .onClick(onChildChecked)
                            .bgType(if (e == resourceGroup.childs.last()) BG_TYPE_BOTTOM else BG_TYPE_MIDDLE)
                    )
                }

        }

        /**
         * Remark
         * */
        add(
            PauseTitleModel_()
                .id("remark title")
                .titleType(TITLE_REMARK)
                .remarkLen(remark.length)
        )

        // Each edit is sent to onTextChange. This controller never writes remark itself, so the
        // title's length changes only when remark is set and a rebuild runs.
        add(
            PauseRemarkModel_()
                .id("remark")
                .remark(remark)
                .onTextChange(onTextChange)
        )
    }
}
