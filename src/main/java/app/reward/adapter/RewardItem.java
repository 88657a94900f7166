/*
 * Holds one reward row's display strings plus an int status; RewardItemAdapter shows the status
 * icon for 1 and the pending icon for any other value.
 */
package app.reward.adapter;

public class RewardItem {
    public String title;
    public String detail;
    public String date;
    public int status;
    public String amount;

    public RewardItem(String title, String detail, String date, int status, String amount) {
        this.title = title;
        this.detail = detail;
        this.date = date;
        this.status = status;
        this.amount = amount;
    }
}
