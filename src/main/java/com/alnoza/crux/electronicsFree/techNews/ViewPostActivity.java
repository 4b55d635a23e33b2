/*
 * Shows one post's web page in a WebView, taking the Post from the intent extra "single_post_key".
 * The WebChromeClient drives the progress bar, and MyWebViewClient loads tapped links in the same
 * view only while the network is available. Back first walks the WebView's history. At the start
 * of the history, a screen opened from a notification goes to Main2Activity on pager position 1.
 * The lifecycle methods pause, resume and destroy the WebView.
 */
package com.alnoza.crux.electronicsFree.techNews;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.Main2Activity;
import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NetworkChecker;
import com.alnoza.crux.electronicsFree.utils.Post;

public class ViewPostActivity extends AppCompatActivity {
    private static final String TAG = "ViewPostActivity";
    @BindView(R.id.wvLink)
    WebView wvPostDetails;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private Post post;
    private Unbinder unbinder;
    private boolean isOpenFromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_post);
        unbinder = ButterKnife.bind(this);

        // The post extra is required: without it post is null and the logging line below throws.
        post = getIntent().getParcelableExtra("single_post_key");
        isOpenFromNotification = getIntent().getBooleanExtra("isOpenFromNotification", false);
        wvPostDetails.getSettings().setJavaScriptEnabled(true);

        // A WebView holds one WebViewClient, so the MyWebViewClient set later replaces this one
        // and handles link loading.
        wvPostDetails.setWebViewClient(new ViewPostActivity.WebViewController());
        Log.d(TAG, "onCreate post url: "+post.getPostUrl());

        wvPostDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Log.d(TAG, "onProgressChanged progress: "+progress);
                if (progressBar != null) {
                    progressBar.setProgress(progress);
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

        wvPostDetails.setWebViewClient(new MyWebViewClient());
        wvPostDetails.loadUrl(post.getPostUrl());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the pages opened inside the WebView first. Only when there is no
        // history left does it reach onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvPostDetails.canGoBack()) {
            wvPostDetails.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this WebView. Returning true stops the default handling from
            // sending it elsewhere.
            view.loadUrl(url);
            return true;
        }
    }

    @Override protected void onPause() {
        super.onPause();
        // Pausing and resuming the WebView with the activity stops its processing while the screen
        // is not in front.
        wvPostDetails.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        wvPostDetails.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvPostDetails != null) {
            // Stops any pending load before destroy so no further callbacks reach the released
            // view.
            wvPostDetails.stopLoading();
            wvPostDetails.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // From a notification, back opens Main2Activity at pager position 1 and closes this
        // screen.
        if (isOpenFromNotification) {
            Intent intent = new Intent(ViewPostActivity.this, Main2Activity.class);
            intent.putExtra("view_pager_pos_key", 1);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Always returns true, so a tapped link never opens outside this WebView. Without a network it
     * shows a toast and the current page stays.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            if (NetworkChecker.isNetworkAvailable(ViewPostActivity.this)) {
                view.loadUrl(request);
            } else {
                Toast.makeText(ViewPostActivity.this,
                        getString(R.string.please_connect_with_network),
                        Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }
}
