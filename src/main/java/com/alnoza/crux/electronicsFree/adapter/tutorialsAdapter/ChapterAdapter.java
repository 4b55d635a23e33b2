/*
 * Shows tutorial chapters as expandable groups whose children are topics, built on the thoughtbot
 * expandable RecyclerView adapter, which maps flat positions to groups and children and calls the
 * group and child bind methods. Each group row gets its group's title and a circular icon
 * background in a color drawn at random from RandomColor.colors. Each child row shows a topic
 * title. Tapping a topic title reports its course id, chapter id and index within its chapter to
 * the listener set by setOnTopicTitleClickListener.
 */
package com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.TopicWithChapterId;
import com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics.RandomColor;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;
import java.util.Random;

public class ChapterAdapter extends ExpandableRecyclerViewAdapter<ParentsViewHolder, ChildsViewHolder> {

    private static final String TAG = "ParentsAdapter";
    private OnTopicTitleClickListener onTopicTitleClickListener;

    /**
     * @param groups The initial list of parents
     */
    public ChapterAdapter(List<? extends ExpandableGroup> groups) {
        // The library keeps track of which groups are open and turns this list of groups and their
        // items into flat row positions.
        super(groups);
    }

    @Override
    public ParentsViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_parents_item, parent, false);
        Log.d(TAG, "onCreateGroupViewHolder: Called");
        return new ParentsViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(ParentsViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setParentsTitle(group);
        Log.d(TAG, "onBindGroupViewHolder: Called");
        // getRandomInteger(n) returns 0 to n-1, so the index here runs from 0 to length-1. For
        // example, 5 colors give indexes 0–4. colors needs at least 1 entry, since nextInt(0)
        // throws. A new color is picked on every bind.
        holder.setIvClassIconBackgroundColor(RandomColor.colors[getRandomInteger(RandomColor.colors.length)]);
    }

    @Override
    public ChildsViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_child_item, parent, false);
        Log.d(TAG, "onCreateChildViewHolder: Called");
        return new ChildsViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ChildsViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Each group's items must be TopicWithChapterId, or this cast throws ClassCastException.
        // childIndex counts within the group, not across the flat list.
        TopicWithChapterId topicWithChapterId = (TopicWithChapterId) group.getItems().get(childIndex);
        holder.tvChildTitle.setText(topicWithChapterId.getTitle());
        holder.onBind(topicWithChapterId);
        // The listener is read only on tap, so it may be set after binding. The index reported is
        // childIndex: for example, the third topic of any chapter reports 2.
        holder.tvChildTitle.setOnClickListener(view -> onTopicTitleClickListener.onTopicClicked(topicWithChapterId.getCourseId(), topicWithChapterId.getChapterId(), childIndex));
    }

    /**
     * A new Random is made on every call, so no generator state is shared between binds.
     */
    public int getRandomInteger(int numberAllowed) {
        Random rand = new Random();
        return rand.nextInt(numberAllowed);
    }

    public interface OnTopicTitleClickListener {

        void onTopicClicked(String courseId, String chapterId, int childPosition);

    }

    public void setOnTopicTitleClickListener(OnTopicTitleClickListener onTopicTitleClickListener) {
        this.onTopicTitleClickListener = onTopicTitleClickListener;
    }

}
