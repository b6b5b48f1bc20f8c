/*
 * Binds a mixed list of GivtGroup rows into a RecyclerView. A group whose givts is null draws as a
 * month divider with a title and total. Any other group draws as a card that lists each contained
 * Givt's collection and amount, with a status colour. While binding cards, the adapter also
 * updates a gift-aid banner in the hosting Activity, reading per-year totals from giftAidDataset.
 * prevYear carries the last banner year across bind calls, so the banner changes only when a bound
 * card's tax year differs from the one before.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.helpers.CurrencyHelper;
import net.fenvevio.droid2.widgets.TextViewAvLight;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.GivtGroupViewHolder> {

    /**
     * Holds the rows in display order. Positions index it directly, so callers must notify the
     * adapter after changing it.
     */
    private List<GivtGroup> mDataset;
    /**
     * Gift-aid totals keyed by the tax year's starting year. A year with no entry shows zero in
     * the banner.
     */
    private Map<Integer,Double> giftAidDataset;

    private RecyclerView mRecyclerview;

    private TextView giftAidYear;
    private TextView giftAidYearAmount;
    /**
     * Records the tax year of the last banner update. Zero means no update yet, so the first card
     * bound sets the banner.
     */
    private int prevYear = 0;

    /**
     * This must be the hosting Activity, because onCreateViewHolder casts it to look up the banner
     * views.
     */
    Context context;

    public static class GivtGroupViewHolder extends RecyclerView.ViewHolder {

        private TextView orgName;
        private TextView date;
        private TextView time;
        private GridLayout grid;
        private LinearLayout llStatus;
        private CardView cardView;
        private LinearLayout llMonth;
        private TextView month;
        private TextView monthAmount;
        private ImageView giftAidlogo;

        public Boolean swipeable;


        public GivtGroupViewHolder(View v)
        {
            super(v);
            orgName = (TextView)v.findViewById(R.id.txvOrgName);
            date = (TextView)v.findViewById(R.id.textViewDate);
            time = (TextView)v.findViewById(R.id.txvTime);
            grid = (GridLayout)v.findViewById(R.id.gridGivts);
            llStatus = (LinearLayout) v.findViewById(R.id.llStatus);
            cardView = (CardView) v.findViewById(R.id.cardview);
            llMonth = (LinearLayout) v.findViewById(R.id.monthDivider);
            month = (TextView) v.findViewById(R.id.textViewMonth);
            monthAmount = (TextView) v.findViewById(R.id.textViewMonthAmount);
            giftAidlogo = (ImageView) v.findViewById(R.id.imgvLogoGiftAid);
        }

    }
    public MyAdapter(List<GivtGroup> dataset, Map<Integer,Double> giftAidDataset, RecyclerView rv, Context context) {
        mDataset = dataset;
        this.giftAidDataset = giftAidDataset;
        mRecyclerview = rv;
        this.context = context;
    }
    @Override
    public MyAdapter.GivtGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_givt, parent, false);
        GivtGroupViewHolder vh = new GivtGroupViewHolder(v);

        // The banner views belong to the Activity layout, not to the row. They are looked up again
        // for each new holder so that binding can write to them.
        giftAidYear = (TextView) ((Activity)context).findViewById(R.id.textViewGiftAidYear);
        giftAidYearAmount = (TextView) ((Activity)context).findViewById(R.id.textViewGiftAidYearAmount);

        return vh;
    }

    @Override
    public void onBindViewHolder(GivtGroupViewHolder holder, int position) {

        CurrencyHelper.Companion.getInstance().getCurrencySymbol();

        final GivtGroup givtClass = (GivtGroup)mDataset.get(position);
        // Every row is marked swipeable, whether it is a divider or a card.
        holder.swipeable = true;

        // The MMMM pattern gives the full month name in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("MMMM");
        SimpleDateFormat yearFormat = new SimpleDateFormat();
        // set different amount when monthdivider
        if(givtClass.givts == null)
        {
            // Both card and divider visibility are set on every bind, because a recycled holder
            // may last have shown the other kind of row.
            holder.cardView.setVisibility(View.GONE);
            holder.llMonth.setVisibility(View.VISIBLE);

            yearFormat.applyPattern("yy");
            //set title to "<month> '<year>"
            holder.month.setText(format.format(givtClass.timeStamp) + " '" + yearFormat.format(givtClass.timeStamp));
            // set the monthly summed amount
            holder.monthAmount.setText((CurrencyHelper.Companion.getInstance().getLocalFormat((float) givtClass.amount,true)));

        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llMonth.setVisibility(View.GONE);

            // if the current year of givt differs from previous
            yearFormat.applyPattern("yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("M");
            // Month and day are read by formatting with the patterns M and d and then parsing,
            // which yields 1 to 12 and 1 to 31.
            int month = Integer.parseInt(monthFormat.format(givtClass.timeStamp));
            SimpleDateFormat dayFormat = new SimpleDateFormat("d");
            int day = Integer.parseInt(dayFormat.format(givtClass.timeStamp));
            int currentYear;
            // the tax year starts on April 6th, so dates up to April 5th count
            // towards the previous year
            if(month <= 3 || (month == 4 && day <= 5))
            {
                // For example, day 5 of month 4 in year Y gives Y - 1, while day 6 falls to the
                // else branch and gives Y.
                currentYear = Integer.parseInt(yearFormat.format(givtClass.timeStamp))-1;
            } else {
                currentYear = Integer.parseInt(yearFormat.format(givtClass.timeStamp));
            }
            // The banner follows the tax year of the most recently bound card, whichever direction
            // the list scrolls.
            if (prevYear != currentYear) {
                // set previous year to currentyear so it wont update the banner anymore
                prevYear = currentYear;
                // set text to Gift aid over <year>
                giftAidYear.setText(context.getString(R.string.GiftOverview_GiftAidBanner).replace("{0}",Integer.toString(currentYear)));
                // set amount of gift aid over the specified year for banner
                giftAidYearAmount.setText(CurrencyHelper.Companion.getInstance().getLocalFormat(giftAidDataset.get(currentYear) != null ? (float)(double) giftAidDataset.get(currentYear) : 0F,true));
            }

            // The logo is set in both branches so that a recycled holder does not keep the
            // previous row's state.
            if(!(givtClass.giftAidEnabled))
            {
                holder.giftAidlogo.setVisibility(View.GONE);
            } else {
                holder.giftAidlogo.setVisibility(View.VISIBLE);
            }
            // set organization name
            holder.orgName.setText(givtClass.organisation);
            // set time
            SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm");
            // The HH:mm pattern gives 24-hour time.
            holder.time.setText(timeFormatter.format(givtClass.timeStamp));
            // get transaction list
            List<Givt> transactions = givtClass.givts;

            // clear objects on holder grid view
            holder.grid.removeAllViews();
            // add details of every transaction to grid
            for (Givt transaction : transactions) {

                // add collection id
                TextViewAvLight label = new TextViewAvLight(context);
                // Each transaction adds two children in turn, a collection label and then its
                // amount. The grid was cleared first, so a recycled holder drops the previous
                // group's lines.
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins here are raw pixels, and setTextSize below uses sp.
                params.bottomMargin = 7;
                label.setTextSize(12);
                label.setText(context.getString(R.string.Collect) + " " + transaction.collectionId);
                label.setLayoutParams(params);
                holder.grid.addView(label);
                // add amount
                TextViewAvLight label2 = new TextViewAvLight(context);
                GridLayout.LayoutParams params2 = new GridLayout.LayoutParams();
                // END gravity places the amount at the trailing edge of its grid cell.
                params2.setGravity(Gravity.END);
                label2.setLayoutParams(params2);
                // The Double amount is unboxed and narrowed to float before currency formatting.
                label2.setText(CurrencyHelper.Companion.getInstance().getLocalFormat((float)transaction.amount.doubleValue(),true));
                holder.grid.addView(label2);
            }
            SimpleDateFormat formatter = new SimpleDateFormat("dd");
            // The dd pattern gives a two-digit day of the month, for example 05.
            holder.date.setText(formatter.format(givtClass.timeStamp));

            // The status picks the strip colour: 1 and 2 share purple, 3 is light green, 4 is red
            // and 5 is darker gray. Any other value leaves the strip background unchanged.
            switch (givtClass.status)
            {
                case 1:
                    holder.llStatus.setBackgroundColor(context.getResources().getColor(R.color.givtPurple));
                    break;
                case 2:
                    holder.llStatus.setBackgroundColor(context.getResources().getColor(R.color.givtPurple));
                    break;
                case 3:
                    holder.llStatus.setBackgroundColor(context.getResources().getColor(R.color.givtLightGreen));
                    break;
                case 4:
                    holder.llStatus.setBackgroundColor(context.getResources().getColor(R.color.givtRed));
                    break;
                case 5:
                    holder.llStatus.setBackgroundColor(context.getResources().getColor(R.color.givtDarkerGray));
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Dividers and cards are counted alike, since both are entries of the same list.
        return mDataset.size();
    }
}
