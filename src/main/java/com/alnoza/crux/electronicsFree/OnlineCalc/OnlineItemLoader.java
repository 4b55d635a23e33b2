/*
 * Shows a web page inside a WebView. The calling intent supplies a title under "Name" and an
 * address under "Link"; the toolbar shows the title, and the page loads with JavaScript and zoom
 * controls on. A WebChromeClient feeds load progress into the progress bar, and WebViewController
 * keeps followed links in the same view. The activity's onPause, onResume and onDestroy are passed
 * on to the WebView, so it pauses, resumes and is released along with the screen.
 */
package com.alnoza.crux.electronicsFree.OnlineCalc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

public class OnlineItemLoader extends AppCompatActivity {

    WebView onlineCalcWebView;
    Toolbar toolbar;
    ProgressBar progressBar;

    ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_calc);

        onlineCalcWebView=findViewById(R.id.onlineCalcWebView);
        toolbar=findViewById(R.id.onlineCalcToolbar);
        progressBar=(ProgressBar) findViewById(R.id.progressBar);

        onlineCalcWebView.getSettings().setJavaScriptEnabled(true);
        onlineCalcWebView.getSettings().setBuiltInZoomControls(true);




        // The extra keys must match the ones RCPlaneAdapter puts, "Name" and "Link";
        // getStringExtra returns null for a key that was not put.
        Intent intent=getIntent();
        String name=intent.getStringExtra("Name");
        String link=intent.getStringExtra("Link");

        toolbar.setTitle(name);


        onlineCalcWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        onlineCalcWebView.loadUrl(link);
        onlineCalcWebView.setWebViewClient(new WebViewController());
        onlineCalcWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
                } else {
                    return super.getDefaultVideoPoster();
                }
            }
        });



        toolbar.setNavigationOnClickListener(view -> finish());



    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the WebView with the activity halts its page processing while the screen is
        // hidden; onResume below undoes it.
        if (onlineCalcWebView != null) {
            onlineCalcWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (onlineCalcWebView != null) {
            onlineCalcWebView.onResume();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any load in progress is stopped before destroy(); after destroy() the WebView must not
        // be used again.
        if (onlineCalcWebView != null) {
            onlineCalcWebView.stopLoading();
            onlineCalcWebView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    // Keeps link navigation inside this WebView instead of an external browser.
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String address) {
            view.loadUrl(address);
            return true;
        }
    }

}
