/*
 * Hosts a WebView that loads a fixed capacitor code reference page with JavaScript enabled, keeps
 * followed links inside the same WebView, and reports loading progress on a progress bar. The
 * layout is inflated in onCreateView, configured and loaded in onViewCreated, and released in
 * onDestroyView, so the WebView exists only alongside the fragment's view.
 */
package com.alnoza.crux.electronicsFree.CapacitorCodeValueCalculator;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.R;

public class Reference3Fragment extends Fragment {

    WebView webview;
    ProgressDialog pDialog;
    ProgressBar progressBar;
    /**
     * The framework recreates fragments through this no-argument constructor, so any state must
     * not depend on constructor arguments.
     */
    public Reference3Fragment(){
        //Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reference3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webview = view.findViewById(R.id.reference3);
        progressBar = view.findViewById(R.id.progressBar);
        webview.getSettings().setJavaScriptEnabled(true);
        LinearLayout linearLayout = view.findViewById(R.id.banner_container1);
        webview.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so that the initial page and all followed links are routed through
        // WebViewController.
        webview.setWebViewClient(new WebViewController());
        webview.loadUrl("http://capacitor-reference.example/theory/capacitor-code-table/");
        // Applies the app's primary colour to the bar's indeterminate animation.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        webview.setWebChromeClient(new WebChromeClient(){
            // Progress values from 0 to 100 are copied straight into the bar as the page loads.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if(progressBar != null){
                    progressBar.setProgress(newProgress);
                }

            }
        });
    }

    /**
     * Loading each requested URL here and returning true keeps every link inside this WebView
     * instead of passing it to another app.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any load in progress and then destroys the WebView with its view; the null check
        // covers a field that was never assigned.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
