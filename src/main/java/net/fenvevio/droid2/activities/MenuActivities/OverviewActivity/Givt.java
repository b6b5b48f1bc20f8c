/*
 * A mutable record with public fields. The constructor only sets giftAidEnabled to false and
 * leaves the other fields null.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

import java.util.Date;

public class Givt {

    public Date timeStamp;
    public String organisation;
    public Double amount;
    public Boolean giftAidEnabled;
    public Integer id;
    public Integer taxYear;
    public Integer collectionId;
    public Integer status;

    Givt()
    {
        giftAidEnabled = false;
    }
}
