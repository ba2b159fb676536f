/*
 * RecyclerView holder that stores the position given to onBind so it can be read back through
 * getCurrentPosition.
 */
package evlebex.com.bossnow.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

	private int position;

	public BaseViewHolder(View itemView) {
		super(itemView);
	}

	public void onBind(int position) {
		this.position = position;
	}

	public int getCurrentPosition() {
		return position;
	}

}
