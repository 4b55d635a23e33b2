/*
 * Shows the document whose address arrives in the "url" extra, loaded inside a WebView through a
 * hosted document viewer page. onCreate reads the extra, then calls init and listener in that
 * order, because listener attaches its client to the webview that init creates. The client shows a
 * non-cancelable dialog when each page starts and dismisses it when the page finishes. onDestroy
 * stops and destroys the WebView.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.MuPdf;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class WebViewActivity extends AppCompatActivity {

    // fields
    ProgressDialog pDialog;
    WebView webview;
    String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // getting previous result
        url = getIntent().getStringExtra("url");

        // toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });


        init();
        listener();

        // Controlling Banner ad
        LinearLayoutCompat llcBanner = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(llcBanner);
    }

    // initializations
    private void init() {
        // Must run before listener, which dereferences webview.
        webview = (WebView) findViewById(R.id.webview);
        // JavaScript is enabled for every page this WebView loads, including the viewer page.
        webview.getSettings().setJavaScriptEnabled(true);
        // Encoding stops the document's own query characters from merging into the viewer's
        // parameters. Example: "a.pdf?v=1&p=2" becomes "a.pdf%3Fv%3D1%26p%3D2".
        webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url));
    }

    // listeners
    private void listener() {
        // launching result in webview
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!isFinishing()) {
                    // Redirects can start several pages in a row, so the previous dialog is
                    // dismissed before a new one replaces it.
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    pDialog = new ProgressDialog(WebViewActivity.this);
                    pDialog.setMessage("Loading...");
                    pDialog.setIndeterminate(false);
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skipped while finishing, so a page that completes during shutdown does not touch
                // the dialog.
                if (!isFinishing())
                    pDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // webview is null only if init never ran. Otherwise stopLoading halts any page still
        // loading before destroy releases the view.
        super.onDestroy();
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
    }

    // Internet connectivity check
    public boolean checkInternetConnection() {
        // Returns true when any network reports CONNECTED, and false when the manager or its
        // network array is null.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
