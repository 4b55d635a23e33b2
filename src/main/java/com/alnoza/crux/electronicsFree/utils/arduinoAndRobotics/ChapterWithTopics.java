/*
 * Groups topic entries under one chapter title as an expandable list group, passing the title and
 * items straight to ExpandableGroup.
 */
package com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics;

import com.alnoza.crux.electronicsFree.utils.TopicWithChapterId;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ChapterWithTopics extends ExpandableGroup<TopicWithChapterId> {




    public ChapterWithTopics(String title, List<TopicWithChapterId> items) {
        super(title, items);
    }


}
