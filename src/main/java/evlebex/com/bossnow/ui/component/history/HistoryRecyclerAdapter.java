/*
 * Shows shelf history records in a RecyclerView, reading them from the HistoryPresenter by
 * position: getHistoryCount gives the count and getShelf each record. getItemViewType picks the
 * whole-day layout when a record's time range is 1 and the range layout otherwise.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the position to that
 * holder's onBind. Both holders extend ShelfBaseViewHolder, which fills the icon, label, operator,
 * operation time and resource list; each subclass then fills its own date views.
 */
package evlebex.com.bossnow.ui.component.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.Map;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.HistoryShelf;
import evlebex.com.bossnow.data.entity.HistoryTime;
import evlebex.com.bossnow.ui.base.BaseViewHolder;
import evlebex.com.bossnow.util.DateUtil;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type values returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int TYPE_RANGE = 0;
    private static final int TYPE_DAYS = 1;
    private HistoryPresenter presenter;
    /**
     * Set from the parent each time a view is created; the holders read it to build their inflater
     * and to format strings.
     */
    private Context ctx;

    public HistoryRecyclerAdapter(HistoryPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be assigned before a holder is constructed, because ShelfBaseViewHolder's
        // constructor builds its inflater from ctx.
        ctx = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Any viewType other than TYPE_DAYS, including TYPE_RANGE, gets the range layout and
        // holder.
        if (viewType == TYPE_DAYS) {
            View view = inflater.inflate(R.layout.item_history_all_day,parent, false);
            return new ShelfDaysViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_history_range,parent, false);
            return new ShelfRangeViewHolder(view);
        }
    }

    /**
     * 綁定 ViewHolder 跟 data 進入畫面。
     *
     * @param holder ViewHolder
     * @param position item 的位置
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder,final int position) {
        holder.onBind(position);
    }

    /**
     * 分析 Position 取得是否是整天資料
     */
    @Override
    public int getItemViewType(int position) {
        HistoryShelf shelf = presenter.getShelf(position);
        // For example, a time range of 1 gives TYPE_DAYS (1), while 0 or any other value gives
        // TYPE_RANGE (0).
        return shelf.getmTimeRange()== 1?TYPE_DAYS:TYPE_RANGE;
    }

    /**
     * getItemCount 取得 item 總數
     *
     * @return item 總數
     */
    @Override
    public int getItemCount() {
        Timber.d("item count " + presenter.getHistoryCount());
        return presenter.getHistoryCount();
    }

    /**
     * Fills the parts common to both row kinds and keeps the bound record in mHistoryShelf for the
     * subclasses, which call this onBind first.
     */
    public class ShelfBaseViewHolder extends BaseViewHolder {
        HistoryShelf mHistoryShelf;
        LayoutInflater mInflater = null;
        View view;
        @BindView(R.id.ivSettingType) ImageView ivSettingType;
        @BindView(R.id.tvShelfSetting) TextView tvShelfSetting;
        @BindView(R.id.tvOperator) TextView tvOperator;
        @BindView(R.id.tvOperatorTime) TextView tvOperatorTime;
        @BindView(R.id.llResources) LinearLayout llResources;

        public ShelfBaseViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Binding has to happen in the constructor, before any onBind reads the annotated
            // fields.
            ButterKnife.bind(this, view);
            mInflater = LayoutInflater.from(ctx);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Holders are reused for different positions, so every view below is set again on each
            // bind.
            mHistoryShelf = presenter.getShelf(position);
            int imgRes;
            int strRes;
            // A shelf setting of 1 shows the stop icon and the shelfOff text; any other value,
            // e.g. 0, shows the add icon and shelfUp.
            if(mHistoryShelf.getmShelfSetting()!=1){
                imgRes = R.drawable.ic_mark_add;
                strRes = R.string.shelfUp;
            }else{
                imgRes = R.drawable.ic_mark_stop;
                strRes = R.string.shelfOff;
            }
            ivSettingType.setImageResource(imgRes);
            tvShelfSetting.setText(strRes);
            String opName = ctx.getString(R.string.operatorAccount, mHistoryShelf.getmOperator());
            tvOperator.setText(opName);

            // If DateUtil.getDate returns null for the stored string, that raw string is shown
            // unchanged instead of the formatted date.
            Date date = DateUtil.getDate(mHistoryShelf.getmOperatorDate());
            if (date != null) {
                tvOperatorTime.setText(DateUtil.getDateWithMinute(date));
            } else {
                tvOperatorTime.setText(mHistoryShelf.getmOperatorDate());
            }
            //add hashmap product/resource names
            llResources.removeAllViews();
            Map<String, String> clsMap = mHistoryShelf.getMapResources();
            // Adds one text line per map entry, formatted as key : value, so an entry "A" to "B"
            // shows "A : B". Lines follow the map's iteration order. They are cleared first
            // because a reused holder would otherwise keep the lines of an earlier record.
            for (Map.Entry<String, String> entry : clsMap.entrySet()) {
                TextView tvProductClass = (TextView) mInflater.inflate(R.layout.partial_shelf_dialog_resource_product, null);
                tvProductClass.setText(entry.getKey()+" : "+entry.getValue());
                llResources.addView(tvProductClass);
            }
        }
    }

    /**
     * Lists every start date of the record in llFrame, one inflated row per HistoryTime, each
     * formatted with its weekday.
     */
    public class ShelfDaysViewHolder extends ShelfBaseViewHolder {
        @BindView(R.id.llFrame) LinearLayout llFrame;
        public ShelfDaysViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Cleared for the same reuse reason as the resource list.
            llFrame.removeAllViews();
            for (HistoryTime historyTime : mHistoryShelf.getTimes()) {
                View view = mInflater.inflate(R.layout.partial_item_history_all_day,null,false);
                TextView tvDate = view.findViewById(R.id.tvStartDate);
                Date date = DateUtil.getDate(historyTime.getStart());
                // Entries whose start cannot be parsed add no row, so the list can be shorter than
                // the times list.
                if (date != null) {
                    tvDate.setText(DateUtil.getDateWithWeekDaysStr(date));
                    llFrame.addView(view);
                }
            }
        }
    }

    /**
     * Shows the start and end of a record's time range, split into separate date and time views.
     */
    public class ShelfRangeViewHolder extends ShelfBaseViewHolder {
        @BindView(R.id.tvStartDate) TextView tvStartDate;
        @BindView(R.id.tvStartTime) TextView tvStartTime;
        @BindView(R.id.tvEndDate) TextView tvEndDate;
        @BindView(R.id.tvEndTime) TextView tvEndTime;

        public ShelfRangeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // When times is null, the four fields are cleared. A non-null list is expected to
            // hold at least one entry, and only the first one is shown.
            if (mHistoryShelf.getTimes() != null) {
                HistoryTime historyTime = mHistoryShelf.getTimes().get(0);
                Date start = DateUtil.getDate(historyTime.getStart());
                tvStartDate.setText(DateUtil.getDateWithWeekDaysStr(start));
                tvStartTime.setText(DateUtil.getTime(start));

                Date end = DateUtil.getDate(historyTime.getEnd());
                tvEndDate.setText(DateUtil.getDateWithWeekDaysStr(end));
                tvEndTime.setText(DateUtil.getTime(end));
            } else {
                tvStartDate.setText(null);
                tvStartTime.setText(null);
                tvEndDate.setText(null);
                tvEndTime.setText(null);
            }
        }
    }
}
