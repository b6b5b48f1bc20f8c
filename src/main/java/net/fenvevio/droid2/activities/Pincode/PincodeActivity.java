/*
 * Hosts the pincode screens in one frame, starting with the menu fragment and tracking which
 * fragment class is shown. Callers report changes through setCurrentFragment. onBackPressed reads
 * that value to either leave the activity with a slide-out animation or put a fresh menu fragment
 * back in the frame.
 */
package net.fenvevio.droid2.activities.Pincode;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.baseelements.BaseActivity;

public class PincodeActivity extends BaseActivity {

    /**
     * onBackPressed compares this by identity with PincodeMenuFragment.class, so any other class
     * counts as a sub-screen.
     */
    Class currentFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called right after super.onCreate so the enter animation applies to this activity's
        // opening.
        overridePendingTransition(R.anim.enter, R.anim.noanim);

        setContentView(R.layout.activity_pincode);

        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added without a back stack entry, so back navigation is handled only by onBackPressed
        // below.
        transaction.add(R.id.pincodeFrame,new PincodeMenuFragment());

        currentFragment = PincodeMenuFragment.class;


        transaction.commit();
    }

    public void setCurrentFragment(Class cFragment)
    {
        currentFragment = cFragment;
    }

    @Override
    public void onBackPressed()
    {
        if(currentFragment == PincodeMenuFragment.class)
        {
            // Finishes normally, then swaps in the slide-out animation for the closing transition.
            super.onBackPressed();
            overridePendingTransition(R.anim.noanim, R.anim.slideout);
        }else {
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Replaces the sub-screen with a new menu instance. currentFragment is not reset here,
            // so it keeps its value until setCurrentFragment is called.
            transaction.replace(R.id.pincodeFrame, new PincodeMenuFragment());

            transaction.commit();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
    }
}
