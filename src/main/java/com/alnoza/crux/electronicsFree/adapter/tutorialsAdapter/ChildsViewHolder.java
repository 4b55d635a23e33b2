/*
 * Holds the title view of one topic row in the expandable chapter list and fills it from a
 * TopicWithChapterId, whose title is the only field it shows.
 */
package com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.TopicWithChapterId;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ChildsViewHolder extends ChildViewHolder {
    AppCompatTextView tvChildTitle;

    public ChildsViewHolder(View itemView) {
        super(itemView);
        tvChildTitle = (AppCompatTextView) itemView.findViewById(R.id.tvTitle);
    }

    public void onBind(TopicWithChapterId topicWithChapterId) {
        tvChildTitle.setText(topicWithChapterId.getTitle());
    }
}
