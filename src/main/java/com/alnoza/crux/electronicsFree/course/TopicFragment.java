/*
 * Renders one topic as a title and an HTML body, and sends links tapped in that body to
 * OpenLinkActivity. newInstance stores the topic in the arguments under "topic_key", and
 * onViewCreated reads it back, sets the title and loads the body into the WebView. MyWebViewClient
 * intercepts each link: with a network connection it starts OpenLinkActivity with the URL, and
 * otherwise it shows a toast.
 */
package com.alnoza.crux.electronicsFree.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NetworkChecker;
import com.alnoza.crux.electronicsFree.utils.TopicWithTopicBody;

import java.util.Objects;

public class TopicFragment extends Fragment {
    // UI components
    @BindView(R.id.topicTitle)
    AppCompatTextView topicTitle;
    @BindView(R.id.topicWebView)
    WebView topicWebView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TopicWithTopicBody topic = null;
        if(getArguments() != null){
            // Without arguments, topic stays null and the requireNonNull below throws, so
            // instances must come from newInstance.
            topic = getArguments().getParcelable("topic_key");
        }

        topicTitle.setText(Objects.requireNonNull(topic).getTitle());

        topicWebView.getSettings().setLoadWithOverviewMode(true);
        String summary = topic.getTopicBody();
        // With a null base URL, the body string alone makes up the whole page, loaded as UTF-8
        // HTML.
        topicWebView.loadDataWithBaseURL(null, summary, "text/html; charset=UTF-8", "utf-8", null);
        topicWebView.setWebViewClient(new MyWebViewClient());
        topicWebView.getSettings().setBuiltInZoomControls(true);


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading is stopped before the WebView is destroyed along with the fragment's view.
        if (topicWebView != null) {
            topicWebView.stopLoading();
            topicWebView.destroy();
        }
    }
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both branches return true, so the WebView itself never leaves the topic body; a
            // tapped URL opens only in OpenLinkActivity.
            if(NetworkChecker.isNetworkAvailable(Objects.requireNonNull(getContext()))){
                Intent intent = new Intent(getContext(),OpenLinkActivity.class);
                intent.putExtra("link_key",url);
                startActivity(intent);
            }else{
                Toast.makeText(getContext(), getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();

            }
            return true;
        }
    }
    /**
     * The topic travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static TopicFragment newInstance(TopicWithTopicBody topic) {
        Bundle args = new Bundle();
        args.putParcelable("topic_key", topic);
        TopicFragment fragment =  new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
