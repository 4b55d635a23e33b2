/*
 * Shows a list of HTML snippets in a RecyclerView, one WebView row per string. Each row is
 * inflated from single_topic_layout, its WebView is looked up once in the holder, and every bind
 * loads the string at that position as the page content.
 */
package com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.R;

import java.util.ArrayList;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {

    /**
     * Each entry is raw HTML markup, not plain text, because it is handed straight to the WebView.
     */
    private ArrayList<String> topicList;

    public TopicAdapter(ArrayList<String> topicList) {
        // The caller's list is kept as is, not copied, so later changes to it only show after the
        // caller notifies the adapter.
        this.topicList = topicList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_topic_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String topic = topicList.get(position);
        // Overview mode makes the WebView start zoomed out so the page fits the row width.
        holder.wbTopic.getSettings().setLoadWithOverviewMode(true);
        // A null base URL and null history URL load the string as inline UTF-8 HTML, so relative
        // links in it have no base to resolve against.
        holder.wbTopic.loadDataWithBaseURL(null,topic,"text/html; charset=UTF-8", "utf-8", null);

    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        WebView wbTopic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup happens once per inflated row, so recycled rows reuse the same WebView
            // and only reload content in onBindViewHolder.
            wbTopic = itemView.findViewById(R.id.wbTopic);

        }
    }
}
