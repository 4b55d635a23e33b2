/*
 * Shows a web page in an in-app WebView with JavaScript enabled, a progress bar and a banner ad
 * area. The URL comes from the "link_key" extra, which TopicFragment sets when a link in a topic
 * is tapped. WebViewController keeps each followed link inside the same WebView, and the back key
 * steps through that WebView's history before leaving the activity. The WebView is paused, resumed
 * and destroyed along with the activity.
 */
package com.alnoza.crux.electronicsFree.course;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class OpenLinkActivity extends AppCompatActivity {
    private static final String TAG = "OpenLinkActivity";

    // UI components
    @BindView(R.id.wvLink)
    WebView wvLink;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_link);
        unbinder = ButterKnife.bind(this);
        String link = getIntent().getStringExtra("link_key");
        Log.d(TAG, "onCreate link: "+link);
        wvLink.getSettings().setJavaScriptEnabled(true);
        wvLink.setWebViewClient(new WebViewController());
        // The client is set before loadUrl, so link taps from the first page are routed through
        // WebViewController.
        wvLink.loadUrl(link);
        // MULTIPLY tints the spinner's drawable with the primary color.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor
                (R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        wvLink.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // progress runs from 0 to 100; the null check covers a cleared binding.
                if(progressBar != null){
                    progressBar.setProgress(progress);
                }

            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // When the WebView has no default poster, the launcher background drawable is
                // decoded and used as the image shown before a video plays.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(
                            OpenLinkActivity.this.getResources(), R.drawable.ic_launcher_background);
                }
                return super.getDefaultVideoPoster();
            }
        });
        // The banner container is looked up directly rather than bound, then handed to
        // CustomBannerAdController.
        LinearLayoutCompat llcCustomBanner = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(llcCustomBanner);
    }
    // For Back navigation
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history: after following two links, two
        // presses return to the first page and a third closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvLink.canGoBack()) {
            wvLink.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returning true after loadUrl means each intercepted link is reloaded in this same view, so
     * tapped links stay here instead of going to another app.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the WebView pause and resume its own processing along
        // with the activity.
        wvLink.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvLink.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped before destroy, and unbind runs last, clearing wvLink and
        // progressBar.
        if (wvLink != null) {
            wvLink.stopLoading();
            wvLink.destroy();
        }
        unbinder.unbind();
    }
}
