/*
 * Lists the free, finished courses from the Firestore robo_course collection and, when one is
 * tapped, loads its chapters and opens ClassActivity with them. onViewCreated creates the progress
 * dialog and the collection reference, then setupRecyclerView runs the course query, fills
 * courseArrayList with null spacer entries between pairs of courses, and attaches a CourseAdapter.
 * The adapter's item listener starts a second query on the tapped course's chapters subcollection.
 * It turns each chapter's topicHeadingList into TopicWithChapterId objects through
 * getTopicsListFromTopicTitle, then passes the chapters, their ids and the course title to
 * ClassActivity as intent extras.
 */
package com.alnoza.crux.electronicsFree.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter.CourseAdapter;
import com.alnoza.crux.electronicsFree.utils.RoboCourseProgressDialog;
import com.alnoza.crux.electronicsFree.utils.TopicWithChapterId;
import com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics.ChapterWithTopics;
import com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics.Course;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Objects;

public class CourseFragment extends Fragment {
    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    private static final String TAG = "CourseFragment";
    private CourseAdapter courseAdapter;
    private CollectionReference courseRef;

    // Data List
    private ArrayList<Course> courseArrayList;

    // UI
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Created in onViewCreated with the view's context; it covers the chapter query after a course
     * is tapped.
     */
    private RoboCourseProgressDialog courseProgressDialog;

    // Unbinder
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseProgressDialog = new RoboCourseProgressDialog(view.getContext());
        // Must be set before setupRecyclerView runs, because that method builds its query from
        // this reference.
        courseRef = db.collection("robo_course");
        setupRecyclerView(view);
    }

    /**
     * Here, data will be fetched from FireStore Course collection.
     * Condition applied in Query that All isCourseFree should be true and All isMakingDone also should be true.
     *
     * @param view the fragment's root view
     */
    private void setupRecyclerView(View view) {
        // Both flags are matched against the string value "true", not a boolean; results come back
        // with the oldest createdAt first.
        Query query = courseRef
                .whereEqualTo("isCourseFree", "true")
                .whereEqualTo("isMakingDone", "true")
                .orderBy("createdAt", Query.Direction.ASCENDING);
                // The spinner stays visible until the query settles; the success branch and the
                // failure listener each hide it.
                progressBar.setVisibility(View.VISIBLE);
                query.get().addOnCompleteListener(task -> {
                    if(task.isSuccessful()){
                        // A fresh list is made for each load, so a repeated load replaces the old
                        // list instead of appending to it.
                        courseArrayList = new ArrayList<>();
                        // count is the 1-based index of the current course; with five courses the
                        // list becomes c1, c2, null, c3, c4, null, c5, seven entries in all.
                        int count = 1;
                        for(DocumentSnapshot d : Objects.requireNonNull(task.getResult())){
                            // A null entry is inserted after every second course
                                Course course = d.toObject(Course.class);
                                // The document id is not one of the mapped fields, so it is copied
                                // onto the Course here; the tap handler later reads it to find the
                                // chapters subcollection.
                                Objects.requireNonNull(course).setCourseId(d.getId());
                                courseArrayList.add(course);
                                if(count % 2 == 0 && count != 0){
                                    courseArrayList.add(null);
                                }
                                count++;
                        }
                        // An empty result still builds an empty list and adapter; the toast just
                        // prompts for a network connection.
                        if(task.getResult().size() <= 0){
                            Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();

                        }
                        progressBar.setVisibility(View.GONE);
                        rvCourse.setVisibility(View.VISIBLE);

                        // setHasFixedSize tells RecyclerView that changes to its items do not
                        // change its own size, so it can skip some relayouts.
                        rvCourse.setHasFixedSize(true);
                        rvCourse.setLayoutManager(new LinearLayoutManager(view.getContext()));
                        courseAdapter = new CourseAdapter(courseArrayList);
                        rvCourse.setAdapter(courseAdapter);
                        // course is dereferenced at once, so the adapter must never report a click
                        // on one of the null spacer entries.
                        courseAdapter.setOnItemClickListener((course, position) -> {
                            String courseId = course.getCourseId();
                            String courseTitle  = course.getCourseTitle();
                            // Both lists are filled inside the success callback and sent as they
                            // are; their indices stay aligned, so chapterIdList at index i is the
                            // id of the chapter at index i in chapterWithTopics.
                            ArrayList<ChapterWithTopics> chapterWithTopics = new ArrayList<>();
                            ArrayList<String> chapterIdList = new ArrayList<>();
                            courseProgressDialog.showProgressDialog("Opening Course!",courseTitle,false);
                            Log.d(TAG, "setupRecyclerView docId: "+courseId);
                            // Chapters come back with the oldest createdAt first, which fixes
                            // their order on the next screen.
                            db.collection("robo_course").document(courseId).collection("chapters")
                                    .orderBy("createdAt", Query.Direction.ASCENDING).get().addOnSuccessListener(queryDocumentSnapshots -> {
                                        for(QueryDocumentSnapshot queryDocumentSnapshot: queryDocumentSnapshots){
                                            String chapterId = queryDocumentSnapshot.getId();
                                            String chapterTitle = queryDocumentSnapshot.getString("chapterTitle");
                                            // The cast relies on Firestore returning the array
                                            // field as an ArrayList of strings; a field of another
                                            // type throws ClassCastException.
                                            ArrayList<String> topicTitleList = (ArrayList<String>) queryDocumentSnapshot.get("topicHeadingList");
                                            // A chapter without topicHeadingList still gets one
                                            // topic with a single-space title, so its topic list
                                            // is never empty.
                                            if(topicTitleList == null){
                                                 topicTitleList = new ArrayList<>();
                                                 topicTitleList.add(" ");
                                            }
                                            ArrayList<TopicWithChapterId> topicList = getTopicsListFromTopicTitle(topicTitleList,chapterId,courseId);
                                            chapterIdList.add(chapterId);
                                            chapterWithTopics.add(new ChapterWithTopics(chapterTitle,topicList));
                                            Log.d(TAG, "setupRecyclerView chapterTitle: "+chapterTitle);
                                        }
                                        Log.d(TAG, "setupRecyclerView chapterList: "+chapterWithTopics);
                                        // The dialog closes before the isAdded check, so it is
                                        // dismissed even when the fragment has been detached and
                                        // no activity starts.
                                        courseProgressDialog.closeProgressDialog();
                                        Intent intent = new Intent(view.getContext(), ClassActivity.class);
                                        intent.putParcelableArrayListExtra("course_with_chapter_arrayList_key",  chapterWithTopics);
                                        intent.putStringArrayListExtra("chapter_id_list_key", chapterIdList);
                                        intent.putExtra("course_title_key", courseTitle);
                                        // The screen may have been left while the query ran.
                                        if (isAdded()) {
                                            startActivity(intent);
                                        }

                            }).addOnFailureListener(e -> {
                                // On failure the dialog is dismissed and a toast is shown; the
                                // course list stays as it was.
                                Log.d(TAG, "setupRecyclerView failed reason: "+e.getMessage());
                                courseProgressDialog.closeProgressDialog();
                                Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.something_went_wrong_message), Toast.LENGTH_SHORT).show();

                            });

                        });

                }
                }).addOnFailureListener(e -> {
                    // On this path the spinner is hidden but rvCourse is not made visible.
                    Log.d(TAG, "setupRecyclerView onFailed: "+ e.getMessage());
                    Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.something_went_wrong_message), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);

                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Wraps each title with the chapter and course ids, giving one TopicWithChapterId per title in
     * the same order; an empty input yields an empty list.
     */
    private ArrayList<TopicWithChapterId> getTopicsListFromTopicTitle(ArrayList<String> topicTitleList,String chapterId,String courseId){
        ArrayList<TopicWithChapterId> topicList = new ArrayList<>();
        for(String title : topicTitleList){
            topicList.add(new TopicWithChapterId(title,chapterId,courseId));
        }
        return topicList;
    }
}
