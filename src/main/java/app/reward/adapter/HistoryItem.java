/*
 * Holds the four display strings of one payment-history row; HistoryAdapter puts them on screen as
 * given.
 */
package app.reward.adapter;

public class HistoryItem {
    public String title;
    public String detail;
    public String date;
    public String amount;

    public HistoryItem(String title, String detail, String date, String amount) {
        this.title = title;
        this.detail = detail;
        this.date = date;
        this.amount = amount;
    }
}
