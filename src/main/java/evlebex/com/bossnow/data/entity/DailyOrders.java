/*
 * Groups a total, per-day order counts and a list of orders. It has no Gson annotations, and each
 * value is set through a matching setter.
 */
package evlebex.com.bossnow.data.entity;

import java.util.List;

public class DailyOrders {
    /**
     * Starts at 0, and both lists stay null until their setters are called; the setters store the
     * given list references as they are.
     */
    private int total = 0;
    private List<DailyOrderCount> dailyOrderCounts;

    private List<Order> orders;

    public int getTotal() {
        return total;
    }

    public List<DailyOrderCount> getDailyOrderCounts() {
        return dailyOrderCounts;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public void setDailyOrderCounts(List<DailyOrderCount> dailyOrderCounts) {
        this.dailyOrderCounts = dailyOrderCounts;
    }
}
