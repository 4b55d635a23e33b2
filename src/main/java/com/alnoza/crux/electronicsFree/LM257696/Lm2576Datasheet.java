/*
 * Displays the LM2576 datasheet PDF in a WebView through an online document viewer, with a tinted
 * progress bar and a banner ad. onCreate assigns progressBar before init, because init recolours
 * it and the chrome client writes load progress into it. onDestroy stops any load and destroys the
 * WebView along with the activity.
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

public class Lm2576Datasheet extends AppCompatActivity {
    WebView webview;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576_datasheet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v ->
                finish()
        );
        // Must be found before init runs, since init dereferences it straight away.
        progressBar =  findViewById(R.id.progressBar);
        toolbar.setTitle("LM2576/96 Adj Calculator");

        init();
        LinearLayoutCompat layoutCompat = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(layoutCompat);
    }

    private void init() {

        webview = findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        // Scripting is enabled before the first load so the viewer page can run.
        webSettings.setJavaScriptEnabled(true);
        // Set before loadUrl, so even the first navigation passes through WebViewController.
        webview.setWebViewClient(new WebViewController());
        webview.loadUrl("https://docs.google.com/viewer?url=https://www.ti.com/lit/ds/symlink/lm2576.pdf");

        // Multiply mode blends the primary colour into the indeterminate spinner.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, matching the bar's default maximum.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before init set the field.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
    }
    /**
     * Loading the URL here and returning true keeps links, including those inside the viewer, in
     * this WebView instead of an external browser.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
