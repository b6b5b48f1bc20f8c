/*
 * Shows a completion screen after unregistering. Five seconds after its view is created, it closes
 * this activity and those below it with the same affinity, then opens the main page. Leaving the
 * screen before then cancels this.
 */
package net.fenvevio.droid2.activities.MenuActivities.UnregisterActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.services.NavigationManager;

public class UnregisterCompleteFragment extends Fragment {
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so
     * showMain runs on that thread.
     */
    private final Handler handler = new Handler();
    private Runnable showMain = new Runnable() {
        @Override
        public void run() {
            // finishAffinity runs first, so the main page opens without the unregister screens
            // beneath it. The callback is removed in onDestroyView, so it runs only while the view
            // exists.
            getActivity().finishAffinity();
            NavigationManager.Companion.getInstance(getActivity()).loadMainPage(false);
        }
    };

    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Opens the main page after 5000 ms. Each view creation posts another run, and the post is
        // cancelled when the view is destroyed.
        handler.postDelayed(showMain,5000);

        return inflater.inflate(R.layout.fragment_unregister_complete, container, false);

    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(showMain);
        super.onDestroyView();
    }
}
