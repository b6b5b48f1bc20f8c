/*
 * Shows the activity_forgot_password_succes layout; its one wired button finishes the activity,
 * returning to the screen beneath it.
 */
package net.fenvevio.droid2.activities;

import android.os.Bundle;
import android.view.View;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.baseelements.BaseActivity;

public class ForgotPasswordSuccesActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password_succes);

        findViewById(R.id.requestNewPasswordButton).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only closes this screen; it starts no other activity.
                finish();
            }
        });
    }
}
