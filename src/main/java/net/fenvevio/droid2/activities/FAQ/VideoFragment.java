/*
 * Shows the web page given by the "url" argument in a WebView, with JavaScript on and media
 * allowed to play without a user gesture. Each time a page finishes loading, the fragment runs a
 * javascript: URL in it that appends a style element turning the page body black. On detach it
 * casts the host to FAQActivity and calls showToolbar, so it must only be attached to that
 * activity.
 */
package net.fenvevio.droid2.activities.FAQ;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import net.fenvevio.droid2.R;

public class VideoFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_video, container, false);

        String urlString = getArguments().getString("url");

        final WebView mWebView = (WebView) rootView.findViewById(R.id.webview);


        mWebView.setWebViewClient(new WebViewClient()
        {

            @Override
            public void onPageFinished(WebView webView, String url)
            {
                // Runs after every page load, including redirects and in-page navigations, so the
                // black background is reapplied on each new page.
                VideoFragment.this.injectCSS(webView);
                super.onPageFinished(webView, url);
            }
        });

        // JavaScript must be enabled both for the page's own player and for the javascript: URL
        // used by injectCSS.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Lets embedded media start playing without a tap.
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(urlString);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((FAQActivity)getActivity()).showToolbar();
    }
    //injects CSS to set the background of a website to black.
    private void injectCSS(WebView webView)
    {
        try
        {
            // The CSS is pasted into a single-quoted JavaScript string, so it must not contain a
            // single quote or a line break.
            String css = "body { background: #000000; }";
            String data = "javascript:(function() {" + "var parent = document.getElementsByTagName('head').item(0);" + "var style = document.createElement('style');" + "style.type = 'text/css';" + "style.innerHTML = '" + css + "';" + "parent.appendChild(style)" + "})()";

            // Loading a javascript: URL runs the script in the current page instead of navigating
            // away.
            webView.loadUrl(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
