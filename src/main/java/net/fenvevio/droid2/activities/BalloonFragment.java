/*
 * Shows a hint balloon over the host activity: the fragment inflates a layout, places a text
 * bubble and a triangle pointer next to an anchor given by the "position" and "dimensions"
 * arguments, and makes an overlay bob up and down. When "rootViewId" is non-zero, that view in the
 * activity is faded to half opacity while the balloon is shown and faded back when it is
 * dismissed. Touching the overlay calls onTapped, which casts the host to BaseActivity, so the
 * host must be one. It then hides the overlay, optionally stores the "balloon" setting and leaves
 * through the back stack and onBackPressed.
 */
package net.fenvevio.droid2.activities;

import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.baseelements.BaseActivity;
import net.fenvevio.droid2.helpers.Settings;

public class BalloonFragment extends Fragment
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_balloon, container, false);

        // The screen size in pixels; only the width is used, to decide where the bubble can fit
        // horizontally.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Both arrays must be present with at least two entries, since getIntArray gives null for
        // a missing key: position[0] is the anchor's x, dimensions[0] its width and dimensions[1]
        // its height.
        final int[] position = getArguments().getIntArray("position");
        final int[] dimensions = getArguments().getIntArray("dimensions");
        final int rootViewId=getArguments().getInt("rootViewId",0);
        final String content = getArguments().getString("content");

        TextView balloonText = (TextView) rootView.findViewById(R.id.multipleCollectBalloon);
        balloonText.setText(content);

        FrameLayout.LayoutParams layoutParamsBalloon;
        layoutParamsBalloon = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // With a screen 1080 wide and an anchor at x=600, 480 pixels remain, so the bubble starts
        // at 600; with the anchor at x=800 only 280 remain, so it is moved left by 350-280=70 to
        // x=730.
        if(width - position[0] > 400)
        {
            layoutParamsBalloon.setMargins(position[0], dimensions[1] + 29, 10, 0);
        }
        else
            layoutParamsBalloon.setMargins(position[0] - (350 - (width - position[0])), dimensions[1] + 29, 10, 0);

        balloonText.setLayoutParams(layoutParamsBalloon);

        final int TRIANGLE_SIZE = 30;
        // Converts 30dp to pixels for the current density, for example 60 pixels at density 2.0.
        final int TRIANGLE_SIZE_PIXELS = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TRIANGLE_SIZE, getResources().getDisplayMetrics());
        final ImageView imageTriangle = (ImageView) rootView.findViewById(R.id.imageTriangle);
        FrameLayout.LayoutParams layoutParamsTriangle;
        layoutParamsTriangle = new FrameLayout.LayoutParams(TRIANGLE_SIZE_PIXELS, TRIANGLE_SIZE_PIXELS);

        // Centres the triangle on the anchor: with x=100, anchor width 200 and a 60-pixel
        // triangle, the left margin is 100+100-30=170.
        layoutParamsTriangle.setMargins(position[0] + (dimensions[0] / 2 - TRIANGLE_SIZE_PIXELS / 2), dimensions[1] - TRIANGLE_SIZE_PIXELS + 30, 20, 0);

        imageTriangle.setLayoutParams(layoutParamsTriangle);
        // Moves the overlay down by 1% of its own height; with a repeat count of 5 and reverse
        // mode it plays six 400 ms legs, ending back where it started.
        Animation hop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.01f);
        hop.setDuration(400);
        hop.setRepeatCount(5);
        hop.setRepeatMode(Animation.REVERSE);
        rootView.findViewById(R.id.balloonOverlay).setAnimation(hop);


        // A rootViewId of 0 means no view is dimmed; fillAfter keeps the view at 0.5 alpha after
        // the 300 ms fade until the touch handler fades it back.
        if(rootViewId!=0)
        {
            Animation transparant = new AlphaAnimation(1.0f, 0.5f);
            transparant.setDuration(300);
            transparant.setFillAfter(true);
            getActivity().findViewById(rootViewId).startAnimation(transparant);
        }

        rootView.findViewById(R.id.balloonOverlay).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener runs for every touch event on the overlay, not only a completed
                // tap, so all of these steps start on the first event.
                onTapped();
                v.findViewById(R.id.balloonOverlay).clearAnimation();
                v.findViewById(R.id.balloonOverlay).setVisibility(View.GONE);
                // A non-zero "balloon" argument is passed to Settings.setShowBalloons; 0 skips the
                // call.
                if(getArguments().getInt("balloon") != 0)
                    Settings.setShowBalloons(getArguments().getInt("balloon"), getActivity());
                if(rootViewId != 0)
                {
                    Animation fadevar = new AlphaAnimation(0.5f, 1.0f);
                    fadevar.setDuration(300);
                    fadevar.setFillAfter(true);
                    getActivity().findViewById(rootViewId).startAnimation(fadevar);
                }
                // Pops the framework fragment manager's back stack and then also sends a back
                // press to the activity.
                getActivity().getFragmentManager().popBackStack();
                getActivity().onBackPressed();
                return false;
            }
        });

        return rootView;
    }

    //void to override for action out of balloon tapped
    void onTapped()
    {
        ((BaseActivity)getActivity()).balloonTappedAway(0);
    }
}
