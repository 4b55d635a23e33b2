/*
 * Displays the LM2596 datasheet PDF inside a WebView by loading it through an online document
 * viewer, with a progress bar following the load and a banner ad below. onCreate finds the
 * progress bar before calling init, because init tints it and the chrome client updates it.
 * onDestroy stops and destroys the WebView so it does not outlive the activity.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class LM2596Datsheet extends AppCompatActivity {
    WebView webview;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2596_datsheet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v ->
                finish()
        );
        progressBar = findViewById(R.id.progressBar);
        toolbar.setTitle("LM2576/96 Adj Calculator");
        init();
        LinearLayoutCompat layoutCompat = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(layoutCompat);
    }

    private void init() {

        webview = findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        // Scripting is switched on before loadUrl, so the viewer page runs with JavaScript from
        // its first load.
        webSettings.setJavaScriptEnabled(true);
        webview.loadUrl("https://docs.google.com/viewer?url=https://www.ti.com/lit/ds/symlink/lm2596.pdf");
        // Installed right after the first load starts; later navigations and redirects go through
        // WebViewController.
        webview.setWebViewClient(new WebViewController());
        // Multiplies the app's primary colour into the spinner's indeterminate drawable to tint
        // it.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebView reports progress from 0 to 100, which fits the bar's default maximum of
                // 100.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webview is null only if init never assigned it.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
    }
    /**
     * Keeps every link inside this WebView: it loads the URL itself and returns true, so the
     * system does not hand it to an outside app.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
