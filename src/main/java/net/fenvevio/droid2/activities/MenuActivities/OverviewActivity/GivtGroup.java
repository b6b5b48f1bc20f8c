/*
 * Models a row of the overview list. The four-argument constructor builds a card entry with an
 * empty givts list. The two-argument one leaves givts null, which MyAdapter draws as a month
 * divider showing the amount.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GivtGroup {
    public Date timeStamp;
    public String organisation;
    public Integer status;
    List<Givt> givts;
    public double amount;
    public Boolean giftAidEnabled;

    GivtGroup(Date timeStamp, String organisation, Integer status, Boolean giftAidEnabled)
    {
        this.timeStamp = timeStamp;
        this.organisation = organisation;
        this.status = status;
        this.giftAidEnabled = giftAidEnabled;
        this.givts = new ArrayList<Givt>();
    }

    GivtGroup(Date timeStamp, double amount)
    {
        this.timeStamp = timeStamp;
        this.amount = amount;
    }
}
