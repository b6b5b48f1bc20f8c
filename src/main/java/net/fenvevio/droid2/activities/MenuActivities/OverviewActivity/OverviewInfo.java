/*
 * A fragment overlay that fills in the status-colour and gift-aid images of an explanatory layout.
 * It hides the gift-aid section when asked, and closes itself through the host activity's back
 * handling.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import net.fenvevio.droid2.R;

public class OverviewInfo extends Fragment {

    /**
     * Read only in onCreateView, so it must be set before the view is created; OverviewActivity
     * sets it for non-BACS accounts before committing.
     */
    public boolean hideGiftAid = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview_info, container, false);

        ((ImageView)view.findViewById(R.id.imageView4)).setImageDrawable(getResources().getDrawable(R.mipmap.purplecircle));
        ((ImageView)view.findViewById(R.id.imageView9)).setImageDrawable(getResources().getDrawable(R.mipmap.greencircle));
        ((ImageView)view.findViewById(R.id.imageView10)).setImageDrawable(getResources().getDrawable(R.mipmap.greycircle));
        ((ImageView)view.findViewById(R.id.imageView11)).setImageDrawable(getResources().getDrawable(R.mipmap.redcircle));
        ((ImageView)view.findViewById(R.id.imgvGiftAidLogo)).setImageDrawable(getResources().getDrawable(R.mipmap.giftaid_yellow_noborder));

        if (hideGiftAid) {
            view.findViewById(R.id.overviewInfo_GiftAidDivider).setVisibility(View.GONE);
            view.findViewById(R.id.overviewInfo_GiftAidLayout).setVisibility(View.GONE);
        }

        ImageButton btnClose = (ImageButton) view.findViewById(R.id.imageButtonClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With this overlay still on the back stack, OverviewActivity's back handling pops
                // it instead of closing the activity.
                getActivity().onBackPressed();
            }
        });
        btnClose.setImageDrawable(getResources().getDrawable(R.mipmap.close));
        return view;
    }
}
