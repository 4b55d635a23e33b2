/*
 * Supplies the topic pager with one TopicFragment per entry in a list of topics. The pager asks
 * for the page count and builds the page for each position from the matching list item.
 */
package com.alnoza.crux.electronicsFree.course;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alnoza.crux.electronicsFree.utils.TopicWithTopicBody;

import java.util.ArrayList;

public class TopicStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The adapter holds this list reference as given, so getCount and getItem read its current
     * contents and any position passed in must stay below its size.
     */
    private ArrayList<TopicWithTopicBody> topicList;

    public TopicStatePagerAdapter(FragmentManager fragmentManager, ArrayList<TopicWithTopicBody> topicList) {
        super(fragmentManager);
        this.topicList = topicList;
    }

    @Override
    public Fragment getItem(int position) {
        return TopicFragment.newInstance(topicList.get(position));
    }

    @Override
    public int getCount() {
        return topicList.size();
    }
}
