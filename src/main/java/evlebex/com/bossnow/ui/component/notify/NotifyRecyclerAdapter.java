/*
 * RecyclerView adapter for the notification list that keeps no data of its own: item count and row
 * contents come from NotifyPresenter, which calls back into each OrderViewHolder through the
 * NotiItemView setters. Each row is inflated from item_order, bound to its views with ButterKnife
 * and made clickable as a whole; a click passes the row's current adapter position to the listener
 * set by setRecyclerItemClickListener. The setters change only the widgets they name, so the
 * presenter clears a row and then sets colour before text.
 */
package evlebex.com.bossnow.ui.component.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseViewHolder;
import evlebex.com.bossnow.ui.base.listeners.IRecyclerItemListener;

public class NotifyRecyclerAdapter extends RecyclerView.Adapter<NotifyRecyclerAdapter.OrderViewHolder> {

    private LayoutInflater inflater = null;
    private NotifyPresenter presenter = null;
    private IRecyclerItemListener recyclerItemClickListener;
    private Context ctx;


    public NotifyRecyclerAdapter(NotifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater and context come from the first parent seen and are reused for later rows.
        if (inflater == null) {
            ctx = parent.getContext();
            inflater = LayoutInflater.from(ctx);
        }
        // false leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        presenter.bindViewHolder(holder, position);
        Timber.d("item : " + position);
    }

    @Override
    public int getItemCount() {
        Timber.e("in getItemCount:" + presenter.getNoticeCount());
        // Returns the presenter's list size, which is 0 until the first load creates the list.
        return presenter.getNoticeCount();
    }

    public void setRecyclerItemClickListener(IRecyclerItemListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    public class OrderViewHolder extends BaseViewHolder implements View.OnClickListener, NotifyContract.NotiItemView {
        /**
         * The inflated row; also the source of the context used to format strings.
         */
        View view = null;

        @BindView(R.id.vStatusLine)
        View vStatusLine;
        @BindView(R.id.tvOrderNumber)
        TextView tvOrderNumber;
        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.tvStartTime)
        TextView tvStartTime;
        @BindView(R.id.tvEndDate)
        TextView tvEndDate;
        @BindView(R.id.tvEndTime)
        TextView tvEndTime;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvNotiDate)
        TextView tvNotiDate;
        @BindView(R.id.tvPerson)
        TextView tvPerson;
        @BindView(R.id.clParent)
        ConstraintLayout clParent;
        @BindView(R.id.clMultipleDay)
        ConstraintLayout clMultipleDay;
        @BindView(R.id.layoutGroupLabel)
        ViewGroup layoutGroupLabel;

        public OrderViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // bind fills every @BindView field below, so it must come before any setter is used.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Positions are checked because a holder whose item was removed or not yet laid out
            // reports NO_POSITION; clicks before a listener is set are ignored.
            if (recyclerItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                recyclerItemClickListener.onItemSelected(getAdapterPosition(), null);
        }

        @Override
        public void setNotiDate(String notiDate) {
            tvNotiDate.setVisibility(View.VISIBLE);
            // The date is formatted into the notifyTimeIs string, and the label is made visible
            // each time.
            tvNotiDate.setText(view.getContext().getString(R.string.notifyTimeIs, notiDate));
        }

        @Override
        public void setStartDate(String startdate) {
            tvStartDate.setText(startdate);
        }

        @Override
        public void setStartTime(String startTime) {
            tvStartTime.setText(startTime);
        }

        @Override
        public void setHasEndDate(boolean hasEnd) {
            if (hasEnd){
                clMultipleDay.setVisibility(View.VISIBLE);
            }else{
                clMultipleDay.setVisibility(View.GONE);
            }
        }

        @Override
        public void setOccupationCount(Integer occupationCount) {
            tvPerson.setVisibility(View.VISIBLE);
            // The count is formatted into the number_people string; occupationCount must be
            // non-null.
            tvPerson.setText(tvPerson.getContext().getString(R.string.number_people, occupationCount.toString()));
        }

        @Override
        public void setEndDate(String endDate) {
            tvEndDate.setText(endDate);
        }

        @Override
        public void setEndTime(String endTime) {
            tvEndTime.setText(endTime);
        }

        @Override
        public void setOrderId(String orderId) {
            tvOrderNumber.setText(orderId);
        }

        @Override
        public void setStatusNewOrder() {
            // One colour drives both the status bar and the status text; setUpdated and
            // setTransformText later replace only the text.
            int color = ContextCompat.getColor(vStatusLine.getContext(), R.color.greenYellow);
            vStatusLine.setBackgroundColor(color);
            tvOrderStatus.setTextColor(color);
            tvOrderStatus.setText(R.string.newOrder);
        }

        @Override
        public void setUpdated() {
            tvOrderStatus.setText(R.string.update_status);
        }

        @Override
        public void setStatusRefundColor() {
            // Sets colour only; the text comes from setFullRefundText or setSeventyRefundText, or
            // stays empty.
            int color = ContextCompat.getColor(vStatusLine.getContext(), R.color.greenFruit);
            vStatusLine.setBackgroundColor(color);
            tvOrderStatus.setTextColor(color);
        }

        @Override
        public void setFullRefundText() {
            tvOrderStatus.setText(R.string.cancelFullRefund);
        }

        @Override
        public void setSeventyRefundText() {
            tvOrderStatus.setText(R.string.cancelSeventyRefund);
        }

        @Override
        public void setTransformText() {
            tvOrderStatus.setText(R.string.cancelTransferred);
        }

        @Override
        public void clearAll() {
            // Resets texts and hides the person label only; status colours, background, group
            // label and the multi-day block are left as they were, and the presenter sets the
            // first three on every bind.
            tvOrderNumber.setText("");
            tvStartDate.setText("");
            tvStartTime.setText("");
            tvEndDate.setText("");
            tvEndTime.setText("");
            tvOrderStatus.setText("");
            tvNotiDate.setText("");
            tvPerson.setText("");
            tvPerson.setVisibility(View.GONE);
        }

        @Override
        public void setReaded(boolean flag) {
            if (flag) {
                // Read rows get white; unread rows get the notifyReaded colour.
                clParent.setBackgroundResource(android.R.color.white);
            } else {
                clParent.setBackgroundResource(R.color.notifyReaded);
            }
        }

        @Override
        public void setGroup(Long mainOrderId) {
            // The group label shows whenever a main order id is present.
            if (mainOrderId != null) {
                layoutGroupLabel.setVisibility(View.VISIBLE);
            } else {
                layoutGroupLabel.setVisibility(View.GONE);
            }
        }
    }// end of viewholder
}
