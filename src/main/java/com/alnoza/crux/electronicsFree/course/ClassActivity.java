/*
 * Shows one course's chapters with their topic titles and, when a topic is tapped, loads that
 * chapter's topics from Firestore and opens the topic reader at the tapped position. The chapter
 * list arrives in the launching intent, which CourseFragment builds, along with the title used for
 * the toolbar. A tap reaches this activity through ChapterAdapter's listener, which supplies the
 * course id, chapter id and topic position. The activity then reads
 * robo_course/{course}/chapters/{chapter}/topics ordered by createdAt, packs each heading and body
 * into a TopicWithTopicBody, and hands the list and the position to TopicContainerActivity. A
 * progress dialog covers the load and is closed whether the query succeeds or fails.
 */
package com.alnoza.crux.electronicsFree.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter.ChapterAdapter;
import com.alnoza.crux.electronicsFree.utils.RoboCourseProgressDialog;
import com.alnoza.crux.electronicsFree.utils.TopicWithTopicBody;
import com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics.ChapterWithTopics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public class ClassActivity extends AppCompatActivity {
    private static final String TAG = "ClassActivity";
    /**
     * Shared Firestore instance, used by the topic query inside the tap listener.
     */
    private FirebaseFirestore db = FirebaseFirestore.getInstance();
   private   CollectionReference dbRef;

    // UI components
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvTutorials)
    RecyclerView rvTutorials;

    /**
     * Modal progress dialog, shown while a chapter's topics load and closed in both query
     * callbacks.
     */
    RoboCourseProgressDialog courseProgressDialog;

    // Unbinder
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);
        setSupportActionBar(toolbar);
        unbinder = ButterKnife.bind(this);
        courseProgressDialog = new RoboCourseProgressDialog(this);
        // Chapters with their topics, used to build the chapter adapter
        List<ChapterWithTopics> chapterWithTopics = getIntent().getParcelableArrayListExtra("course_with_chapter_arrayList_key");
        ArrayList<String> chapterIdList = getIntent().getStringArrayListExtra("chapter_id_list_key");
        String courseTitle = getIntent().getStringExtra("course_title_key");
        toolbar.setTitle(courseTitle);
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(view -> finish());
        // With no chapters, a long toast asks the user to browse online, but the adapter below is
        // still built from whatever the extra held, null included.
        if(chapterWithTopics != null && chapterWithTopics.size() > 0){


        }else{
            Toast.makeText(this, getString(R.string.please_browse_with_internet_few_times), Toast.LENGTH_LONG).show();
        }
        Log.d(TAG, "onCreate chapterWithTopics: "+chapterWithTopics);
        Log.d(TAG, "onCreate: chapterIdList"+chapterIdList);

        ChapterAdapter chapterAdapter = new ChapterAdapter(chapterWithTopics);
        rvTutorials.setAdapter(chapterAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTutorials.setLayoutManager(linearLayoutManager);
        // The divider lines follow the layout manager's vertical orientation.
        rvTutorials.addItemDecoration(new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
        // The position passed in becomes the start page of TopicContainerActivity, so it must
        // index the same ordered topic list that the query below produces.
        chapterAdapter.setOnTopicTitleClickListener((courseId,chapterId,currentTopicPosition) -> {
            // here currentTopicPosition is the current position of topic that are clicked by the user
            courseProgressDialog.showProgressDialog("Opening Chapter!","Please wait",false);
            Log.d(TAG, "onCreate courseId: "+courseId);
            Log.d(TAG, "onCreate chapterId: "+chapterId);
            Log.d(TAG, "onCreate currentTopicPosition: "+currentTopicPosition);
            // Filled only inside the success callback, so it is complete only when that callback
            // runs; it is an ArrayList so it can go into the intent as a parcelable list.
            ArrayList<TopicWithTopicBody> topicList = new ArrayList<>();
            // Ordering by createdAt gives the topic pages their sequence, and the tapped position
            // is used as an index into this sequence.
            db.collection("robo_course").document(courseId).collection("chapters").document(chapterId).collection("topics").orderBy("createdAt")
                    .get().addOnSuccessListener(queryDocumentSnapshots -> {
                for(QueryDocumentSnapshot queryDocumentSnapshots1 : queryDocumentSnapshots){
                    // getString returns null for a missing field, so a topic can carry a null
                    // heading or body.
                    String topicTitle = queryDocumentSnapshots1.getString("topicHeading");
                    String topicBody = queryDocumentSnapshots1.getString("topicBody");
                    topicList.add(new TopicWithTopicBody(topicTitle,topicBody));
                }
                // The dialog is closed before the next screen starts; the failure listener closes
                // it too, so it is dismissed in both outcomes.
                courseProgressDialog.closeProgressDialog();
                Log.d(TAG, "onCreate: ");
                Intent intent = new Intent(ClassActivity.this,TopicContainerActivity.class);
                intent.putParcelableArrayListExtra("topic_array_list_key",topicList);
                // Example: if the listener passes 2, TopicContainerActivity calls
                // setCurrentItem(2) and opens on the element at index 2 of topicList.
                intent.putExtra("current_topic_position_key",currentTopicPosition);
                startActivity(intent);
            }).addOnFailureListener(e -> {
                Log.d(TAG, "onCreate onFailed: "+e.getMessage());
                courseProgressDialog.closeProgressDialog();
                // Only a short toast is shown, so the user stays on the chapter list and can tap
                // again.
                Toast.makeText(this, getString(R.string.something_went_wrong_message), Toast.LENGTH_SHORT).show();

            });
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
