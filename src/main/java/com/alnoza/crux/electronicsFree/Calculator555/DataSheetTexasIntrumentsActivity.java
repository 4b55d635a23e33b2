/*
 * Shows a data sheet in a WebView once a network connection is confirmed. When the check fails, a
 * dialog that cannot be dismissed except through OK closes the activity. On success, init loads
 * the document through an online viewer page with JavaScript on and mirrors loading progress into
 * a ProgressBar. onDestroy releases the WebView only when init has created it. Unlike the other
 * data-sheet screen, this one sets up no banner.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

public class DataSheetTexasIntrumentsActivity extends AppCompatActivity {
    WebView webview;

    ProgressDialog pDialog;

    ConnectivityManager connec;
    WifiManager wifi;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sheet_texas_intruments);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Looked up before the connection check, so init can rely on it being set.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        connec = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);

        InterNetConnection interNetConnection = new InterNetConnection(this);
        if (!interNetConnection.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage("Please check your internet connection");
            builder.setTitle("No internet !");
            // Pressing OK finishes the activity; since init is skipped on this path, the WebView
            // is never loaded.
            builder.setPositiveButton("OK", (dialog, which) -> finish());
            AlertDialog alert = builder.create();
            alert.show();
        }
        else {
            init();
        }
    }

    private void init() {
        // The only place webview is assigned, so it stays null on the no-connection path.
        webview = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewController());
        // The PDF is passed to a web viewer page because WebView cannot display PDF files itself.
        webview.loadUrl("https://docs.google.com/viewer?url=http://www.ti.com/lit/ds/symlink/lm555.pdf");
        // Colours the progress bar's indeterminate drawable with the app's primary colour.
        progressBar.getIndeterminateDrawable().setColorFilter(this.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view,progress);
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when the connection check failed, because webview was then never assigned.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
    }

    /**
     * Loads each link followed inside the page into this same WebView and returns true, so the
     * navigation stays in this screen.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
