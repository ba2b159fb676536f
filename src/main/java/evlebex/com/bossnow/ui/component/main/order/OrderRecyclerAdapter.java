/*
 * Adapts the presenter's order list to a RecyclerView, with one summary header row at position 0
 * followed by one row per order. The adapter holds no order data: the row count comes from
 * OrderPresenter.getOrderListCount, and each holder is handed to the presenter, which fills it
 * through the OrderContract view methods the holders implement. The header forwards taps on its
 * filter icon to the presenter, and order rows report taps to the item listener with the header
 * offset removed.
 */
package evlebex.com.bossnow.ui.component.main.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.MessageFormat;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.annotation.GroupOrderStatus;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.ui.base.BaseViewHolder;
import evlebex.com.bossnow.ui.base.listeners.IRecyclerItemListener;

public class OrderRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Position 0 is always the header type; every other position is an order row, as
     * getItemViewType shows.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_ORDER = 1;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; setRedeem and setRefund resolve their colours through it.
     */
    private Context ctx;

    private OrderPresenter mOrderPresenter;
    /**
     * Also set in onCreateViewHolder, and reused by order holders to inflate product lines.
     */
    private LayoutInflater inflater;
    private IRecyclerItemListener recyclerItemClickListener;
    /**
     * Points at the filter icon of the most recently created header, set in TopViewHolder's
     * constructor; null until a header exists.
     */
    private ImageView filterView = null;
    OrderRecyclerAdapter(OrderPresenter orderPresenter) {
        mOrderPresenter = orderPresenter;
    }

    public View getFilterView(){
        return filterView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Refreshed on every call, so ctx and inflater follow whichever parent last created a
        // holder.
        ctx = viewGroup.getContext();
        inflater = LayoutInflater.from(ctx);
        View view;
        if (viewType == TYPE_TOP) {
            view = inflater.inflate(R.layout.item_order_record_top, viewGroup, false);
            return new TopViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_order_record, viewGroup, false);
            return new OrderRecordViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        // Dispatches by the contract interface a holder implements rather than by view type. Order
        // rows get their adapter position, which still counts the header, while the header takes
        // no position.
        if (viewHolder instanceof OrderContract.OrderItemView) {
            mOrderPresenter.bindViewHolder((OrderContract.OrderItemView) viewHolder, i);
        } else if (viewHolder instanceof OrderContract.OrderTopView) {
            mOrderPresenter.bindViewHolder((OrderContract.OrderTopView) viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the summary header
        return mOrderPresenter.getOrderListCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_ORDER;
        }
    }

    public void setRecyclerItemClickListener(IRecyclerItemListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    public class TopViewHolder extends BaseViewHolder implements View.OnClickListener, OrderContract.OrderTopView {
        @BindView(R.id.tvUnCancellation)
        TextView tvUnCancellation;
        @BindView(R.id.tvTotalOrderCount)
        TextView tvTotalOrderCount;
        @BindView(R.id.ivFilter)
        ImageView ivFilter;
        View view;

        public TopViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Publishes the icon to the adapter so that getFilterView can return it; each newly
            // created header replaces the earlier reference.
            filterView = ivFilter;
            ivFilter.setOnClickListener(this);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.ivFilter:
                    mOrderPresenter.clickFilterOrders();
                    break;
            }
        }

        @Override
        public void setTotal(int total) {
            tvTotalOrderCount.setText(String.valueOf(total));
        }

        @Override
        public void setUnRedeem(int count) {
            tvUnCancellation.setText(String.valueOf(count));
        }

    }

    public class OrderRecordViewHolder extends BaseViewHolder implements View.OnClickListener, OrderContract.OrderItemView {
        @BindView(R.id.tvOrderNumber)
        TextView tvOrderNumber;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.tvStartTime)
        TextView tvStartTime;
        @BindView(R.id.tvPerson)
        TextView tvPerson;
        @BindView(R.id.clMultipleDay)
        ConstraintLayout clMultipleDay;
        @BindView(R.id.viewStatusLine)
        View vStatusLine;
        @BindView(R.id.layoutGroupLabel)
        ViewGroup layoutGroupLabel;
        @BindView(R.id.textOrderTotal)
        TextView textOrderTotal;


        public OrderRecordViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            // Ignores taps while the holder has no position, such as during removal. Subtracting
            // one removes the header row, so adapter position 3 reports order index 2 to the
            // listener set through setRecyclerItemClickListener.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                recyclerItemClickListener.onItemSelected(getAdapterPosition() - 1, null);
        }

        /**
         * Inflates one product line without a parent and fills it through a throwaway
         * OrderItemView binder, returning the view unattached. A count of 0 shows "-"; otherwise
         * MessageFormat gives, for example, "3x" for 3.
         */
        private View getProductView(String product, int count) {
            View v = inflater.inflate(R.layout.partial_order_item, null);
            OrderItemView orderItemViewHolder = new OrderItemView(v);
            orderItemViewHolder.tvItem.setText(product);
            if (count == 0) {
                orderItemViewHolder.tvCount.setText("-");
            } else {
                orderItemViewHolder.tvCount.setText(MessageFormat.format("{0}x", count));
            }

            return v;
        }

        @Override
        public void setUnRedeem() {
            // The unredeemed and rescheduled states use the same colour on both the status line
            // and the label, and differ only in their text.
            int color = ContextCompat.getColor(vStatusLine.getContext(), R.color.greenYellow);
            vStatusLine.setBackgroundColor(color);
            tvOrderStatus.setTextColor(color);
            tvOrderStatus.setText(R.string.unCancellation);
        }

        @Override
        public void setRescheduled() {
            int color = ContextCompat.getColor(vStatusLine.getContext(), R.color.greenYellow);
            vStatusLine.setBackgroundColor(color);
            tvOrderStatus.setTextColor(color);
            tvOrderStatus.setText(R.string.rescheduled);
        }

        @Override
        public void setRedeem() {
            int color = ContextCompat.getColor(ctx, R.color.greenBlue);
            vStatusLine.setBackgroundColor(color);
            tvOrderStatus.setTextColor(color);
            tvOrderStatus.setText(R.string.redeemAlready);
        }

        @Override
        public void setRefund(int status) {
            int color = ContextCompat.getColor(ctx, R.color.invalidColor);
            vStatusLine.setBackgroundColor(color);
            tvOrderStatus.setTextColor(color);


            // Statuses 6 and 9 share the full-refund text, and 7 and 10 share the
            // cancelSeventyRefund text; any other value passed here shows the transferred text.
            if (status == 6 || status == 9) {
                tvOrderStatus.setText(R.string.cancelFullRefund);
            } else if (status == 7 || status == 10) {
                tvOrderStatus.setText(R.string.cancelSeventyRefund);
            } else {
                tvOrderStatus.setText(R.string.cancelTransferred);
            }
        }

        @Override
        public void setOrderNumber(String orderNumber) {
            tvOrderNumber.setText(orderNumber);
        }

        @Override
        public void setBookingDate(String date) {
            tvStartDate.setText(date);
        }

        @Override
        public void setBookingTime(String time) {
            tvStartTime.setText(time);
        }

        @Override
        public void setPerson(int count) {
            tvPerson.setText(tvPerson.getContext().getString(R.string.number_people, count));
        }

        @Override
        public void setPersonVisible(boolean visible) {
            if (visible) {
                tvPerson.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the person label's space, so the row layout
                // does not shift.
                tvPerson.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void setGroup(Order orderItem) {
            //show/hidden group label
            if (orderItem.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER || orderItem.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER) {
                // Only parent and child group orders show the label; any other group status hides
                // it with GONE, which frees its space.
                layoutGroupLabel.setVisibility(View.VISIBLE);
            } else {
                layoutGroupLabel.setVisibility(View.GONE);
            }

            //show total number of orders
            if (orderItem.groupOrderCount!=null && orderItem.groupOrderCount > 0) {
                // groupOrderCount is a boxed value, so the null check comes before the comparison
                // to avoid unboxing null. A count of 4 is passed as the string "4" into the
                // total-bookings resource.
                textOrderTotal.setVisibility(View.VISIBLE);
                textOrderTotal.setText(textOrderTotal.getContext().getString(R.string.booking_list_total_bookings, orderItem.groupOrderCount.toString()));
            } else {
                // The text is cleared as well as hidden, so a recycled row never carries an
                // earlier order's total.
                textOrderTotal.setText("");
                textOrderTotal.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Binds one product line's name and count views; it is used only inside getProductView, not as
     * a RecyclerView holder.
     */
    class OrderItemView {
        @BindView(R.id.tvItem)
        TextView tvItem;
        @BindView(R.id.tvCount)
        TextView tvCount;

        OrderItemView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
