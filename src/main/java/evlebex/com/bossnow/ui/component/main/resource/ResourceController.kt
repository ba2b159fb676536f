/*
 * Turns resourceGroupSlots into the rows of the resource page's Epoxy list. Each group gets a
 * header row. Only open groups go on to list their resources' pause slots, each slot as a title, a
 * date range and a reopen row, with spacers between them. Callers change the list and then ask for
 * a rebuild. Clicks come back as positions, not objects: a group index for onGroupClick and a
 * (group, resource, slot) index triple for onReopenClick. So the list must stay in the same order
 * between a build and the click it serves.
 */
package evlebex.com.bossnow.ui.component.main.resource

import com.airbnb.epoxy.EpoxyController

import evlebex.com.bossnow.data.entity.ResourceGroupSlot
import evlebex.com.bossnow.data.entity.ResourceSlot
import evlebex.com.bossnow.ui.component.main.resource.model.ResChildNameModel_
import evlebex.com.bossnow.ui.component.main.resource.model.ResDateRangeModel_
import evlebex.com.bossnow.ui.component.main.resource.model.ResGroupModel_
import evlebex.com.bossnow.ui.component.main.resource.model.ResPauseTitleModel_
import evlebex.com.bossnow.ui.component.main.resource.model.ResReOpenModel_
import evlebex.com.bossnow.ui.models.Space10Model_
import evlebex.com.bossnow.ui.models.Space5Model_
import evlebex.com.bossnow.ui.models.SpaceModel_
import evlebex.com.bossnow.util.DateUtil

/**
 * onGroupClick receives the group's index in resourceGroupSlots. onReopenClick receives the group,
 * resource and slot indices, in that order.
 */
class ResourceController(private val onGroupClick: (Int) -> Unit,
                         private val onReopenClick: (Int, Int, Int) -> Unit)
    : EpoxyController() {

    /**
     * Shared, mutable state read on every buildModels pass. Editing it without requesting a new
     * build leaves the shown rows stale.
     */
    val resourceGroupSlots:MutableList<ResourceGroupSlot> = mutableListOf()

    override fun buildModels() {

        // Row ids mix rgId and name so Epoxy can match rows across builds. Every id must be unique
        // within one build.
        resourceGroupSlots.forEachIndexed { index, rgSlot->
            ResGroupModel_()
                .id("rgslot ${rgSlot.rgId} ${rgSlot.name} ")
                    .idx(index)
                    .name(rgSlot.name)
                    .open(rgSlot.open)
                    .onClick(onGroupClick)
                    .addTo(this)


            // An open group adds a wider spacer and then its children. A closed group adds only a
            // thin spacer and no child rows.
            when(rgSlot.open){
                true -> {
                    Space10Model_()
                            .id("space10 ${rgSlot.rgId} ${rgSlot.name} ")
                            .addTo(this)
                    setVisibleItem(index, rgSlot.resourceSlots)
                }
                false ->
                    SpaceModel_()
                            .id("space1 ${rgSlot.rgId} ${rgSlot.name}")
                            .addTo(this)
            }

        }
    }

    /**
     * rgIdx is passed through untouched so every reopen row can report which group it belongs to.
     */
    private fun setVisibleItem(rgIdx:Int, rs: List<ResourceSlot>){
        rs.forEachIndexed { index, rslot ->
            rslot.slots?.let {
                // A resource whose slots are null or empty emits no rows. Its position is still
                // counted, so rsIdx stays the index in rs. For example, if rs has 3 resources and
                // the second has no slots, the third's reopen rows carry rsIdx 2.
                if(it.isNotEmpty()){
                    ResChildNameModel_()
                            .id("$index ${rslot.rId}")
                            .name(rslot.name)
                            .addTo(this)

                    SpaceModel_()
                            .id("space1 rslot ${rslot.rId}")
                            .addTo(this)

                    rslot.slots!!.forEachIndexed { slotIndex, slot ->
                        ResPauseTitleModel_()
                                .id("pause title ${rslot.rId} $slotIndex. ${slot.oId} ${slot.startTime}")
                                .addTo(this)

                        // Each slot's start and end strings are parsed into calendars. They are
                        // then formatted separately into a date-with-weekday part and a time part
                        // for the range row.
                        var calendarStart = DateUtil.getCalendarFromString(slot.startTime)
                        var calendarEnd = DateUtil.getCalendarFromString(slot.endTime)
                        ResDateRangeModel_()
                                .id("dateRange ${rslot.rId} ${slot.startTime} ${slot.endTime}")
                                .startDate(DateUtil.getDateWithWeekDaysStr(calendarStart.time))
                                .startTime(DateUtil.getTime(calendarStart.time))
                                .endDate(DateUtil.getDateWithWeekDaysStr(calendarEnd.time))
                                .endTime(DateUtil.getTime(calendarEnd.time))
                                .addTo(this)

                        SpaceModel_()
                                .id("space1 pause ${rslot.rId} ${slot.oId}${slot.endTime}")
                                .addTo(this)

                        // This triple lets the callback find the exact slot. Group 0, resource 2,
                        // slot 1 gives onReopenClick(0, 2, 1).
                        ResReOpenModel_()
                                .id("reopen ${rslot.rId} $slotIndex. ${slot.oId} ${slot.startTime} ${slot.remark}")
                                .rgIdx(rgIdx)
                                .rsIdx(index)
                                .sIdx(slotIndex)
                                .onClick(onReopenClick)
                                .remark(slot.remark)
                                .addTo(this)

                        Space5Model_()
                                .id("space5 pause ${rslot.rId} ${slot.oId} ${slot.startTime} ${slot.endTime}")
                                .addTo(this)
                    }

                    // Closes each resource block that had slots with a wider spacer.
                    Space10Model_()
                            .id("space10 $index ${rslot.rId}")
                            .addTo(this)
                }
            }
        }
    }
}
