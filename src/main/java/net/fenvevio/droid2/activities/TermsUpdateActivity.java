/*
 * Shows the activity_terms_update layout with two buttons. One opens TermsActivity on top of this
 * screen. The other asks the NavigationManager instance for this activity to load the main page
 * with the argument false.
 */
package net.fenvevio.droid2.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.activities.Registration.TermsActivity;
import net.fenvevio.droid2.baseelements.BaseActivity;
import net.fenvevio.droid2.services.NavigationManager;

public class TermsUpdateActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_update);
        findViewById(R.id.readButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent terms = new Intent(TermsUpdateActivity.this, TermsActivity.class);
                // Opening the terms does not finish this activity; only the next button leads
                // onward.
                terms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(terms);            }
        });

        findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NavigationManager is obtained through its companion's getInstance with this
                // activity as context; this activity itself calls no finish here.
                NavigationManager navMan = NavigationManager.Companion.getInstance(TermsUpdateActivity.this);
                navMan.loadMainPage(false);            }
        });
    }
}
