/*
 * Inflates the first welcome screen and picks its image by device language: a Dutch default locale
 * gets one welcome image, and every other language gets the English one.
 */
package net.fenvevio.droid2.activities.FirstUse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import net.fenvevio.droid2.R;

public class FirstFirstUseFragment extends Fragment
{
    public FirstFirstUseFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_first_first_use, container, false);
        // The check uses contains rather than equals, so any language code holding the letters nl
        // matches. The locale is read each time the view is created, so a language change shows
        // only after the view is rebuilt.
        if (Locale.getDefault().getLanguage().contains("nl"))
        {
            ImageView imageViewGivty = view.findViewById(R.id.imageViewWelcome);
            imageViewGivty.setImageResource(R.mipmap.givy_welkom);
        }
        else
        {
            ImageView imageViewGivty = view.findViewById(R.id.imageViewWelcome);
            imageViewGivty.setImageResource(R.mipmap.givy_welkom_en);
        }
        return view;
    }
}
