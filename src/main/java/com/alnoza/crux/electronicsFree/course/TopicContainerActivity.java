/*
 * Pages through one chapter's topics, opening on the topic the user tapped. It reads the topic
 * list and the start index from the intent sent by ClassActivity, gives the list to a
 * TopicStatePagerAdapter on the ViewPager, jumps to the index, and then attaches the worm-dots
 * indicator to the pager.
 */
package com.alnoza.crux.electronicsFree.course;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.TopicWithTopicBody;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;

public class TopicContainerActivity extends AppCompatActivity {
    private static final String TAG = "TopicContainerActivity";

    // Unbinder
    Unbinder unbinder;

    // UI components
    @BindView(R.id.topicViewPager)
    ViewPager topicViewPager;
    @BindView(R.id.wormDotsIndicator)
    WormDotsIndicator wormDotsIndicator;

    @BindView(R.id.banner_container)
    LinearLayout banner_container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_container);
        unbinder = ButterKnife.bind(this);
        ArrayList<TopicWithTopicBody> topicList = getIntent().getParcelableArrayListExtra("topic_array_list_key");
        // Defaults to 0, the first page, when the extra is absent.
        int currentTopicPosition  = getIntent().getIntExtra("current_topic_position_key",0);
        if(topicList != null && topicList.size() > 0){



        }else{
            // An empty or missing list only produces a toast; the adapter below is still created
            // with it.
            Toast.makeText(this, getString(R.string.please_browse_with_internet_few_times), Toast.LENGTH_LONG).show();

        }
        Log.d(TAG, "onCreate topicList: "+topicList);
        Log.d(TAG, "onCreate currentTopicPosition: "+currentTopicPosition);
        TopicStatePagerAdapter topicStatePagerAdapter = new TopicStatePagerAdapter(getSupportFragmentManager(),topicList);
        topicViewPager.setAdapter(topicStatePagerAdapter);
        // Example: a position of 3 opens on the fourth topic; setCurrentItem comes after
        // setAdapter so the pager already has pages to move to.
        topicViewPager.setCurrentItem(currentTopicPosition);
        // The indicator is attached last, after the pager has its adapter and current page.
        wormDotsIndicator.setViewPager(topicViewPager);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
