/*
 * Shows a web page whose address arrives in the launching intent's "single_post_key" extra, with
 * JavaScript enabled. A tapped link loads inside the same WebView only when NetworkChecker reports
 * a connection; otherwise a toast appears and the current page stays. Back first steps through the
 * WebView's history. Once there is no history, a launch flagged by "isOpenFromNotification" opens
 * Main2Activity instead of simply closing.
 */
package com.alnoza.crux.electronicsFree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnoza.crux.electronicsFree.utils.NetworkChecker;

public class OnesiglaWebshowActivity extends AppCompatActivity {
    private static final String TAG = "OnesiglaWebshowActivity";
    WebView wvPostDetails;
    private boolean isOpenFromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onesigla_webshow);

        wvPostDetails = findViewById(R.id.webview_O_S_N);
        // check if opened by clicking on a notification
        isOpenFromNotification = getIntent().getBooleanExtra("isOpenFromNotification", false);

        // url of the page to show
        String url = getIntent().getStringExtra("single_post_key");
        Log.d(TAG, "onCreate:url " + url);

        WebSettings webSettings = wvPostDetails.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A WebView keeps only the last client set, so the MyWebViewClient set below replaces this
        // one, and link taps go through the network check.
        wvPostDetails.setWebViewClient(new WebViewController());
        wvPostDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d(TAG, "onProgressChanged progress: " + newProgress);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // When the default poster is null, the resistor drawable is used as the image
                // shown before a video plays.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.resistor);
                } else {
                    return super.getDefaultVideoPoster();
                }
            }
        });

        wvPostDetails.setWebViewClient(new MyWebViewClient());
        wvPostDetails.loadUrl(url);
    }

    /**
     * Loads every requested URL in the same view and returns true, so the system does not hand the
     * link to another app.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both branches return true, so the WebView never navigates on its own; with no
            // network the tap is dropped after the toast.
            if (NetworkChecker.isNetworkAvailable(OnesiglaWebshowActivity.this)) {
                view.loadUrl(url);
            } else {
                Toast.makeText(OnesiglaWebshowActivity.this, getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key first walks the page history; only when there is none does it reach
                // the default handling, which ends in onBackPressed.
                if (wvPostDetails.canGoBack()) {
                    wvPostDetails.goBack();
                    return true;
                }
                break;
        }

        return super.onKeyDown(keycode, e);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Passes pause and resume on to the WebView, so its processing follows the activity's
        // lifecycle.
        wvPostDetails.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvPostDetails.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any load in progress before destroying the view, so its work ends with the
        // activity.
        if (wvPostDetails != null) {
            wvPostDetails.stopLoading();
            wvPostDetails.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        if (isOpenFromNotification) {
            // Passes 0 under "view_pager_pos_key", and finish removes this screen so that going
            // back from Main2Activity does not return here.
            Intent intent = new Intent(this, Main2Activity.class);
            intent.putExtra("view_pager_pos_key", 0);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
