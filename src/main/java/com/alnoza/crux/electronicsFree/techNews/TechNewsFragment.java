/*
 * Shows a newest-first list of Firestore "posts" documents in pages of ten, with pull-to-refresh
 * and loading more on scroll. onViewCreated calls setupRecyclerView, which fetches the first page,
 * builds a new list, adapter and layout manager, and records the last document as a cursor. The
 * scroll listener fetches the page after that cursor when a drag reaches the end, appends it to
 * the same list and moves the cursor. isScrolling, isLastItemReached and lastVisible are shared by
 * these callbacks and onResume. Taps on a post open ViewPostActivity only while the network is
 * available.
 */
package com.alnoza.crux.electronicsFree.techNews;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.adapter.postAdapter.TechNewsdapter;
import com.alnoza.crux.electronicsFree.utils.NetworkChecker;
import com.alnoza.crux.electronicsFree.utils.Post;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Objects;

public class TechNewsFragment extends Fragment {
    private static final String TAG = "TechNewsFragment";
    @BindView(R.id.rvPost)
    RecyclerView rvPost;
    @BindView(R.id.swipeRL)
    SwipeRefreshLayout swipeRL;

    private CollectionReference postRef;
    /**
     * Initialised with the fragment, so FirebaseFirestore.getInstance runs when the object is
     * constructed, before any view exists.
     */
    private FirebaseFirestore db = FirebaseFirestore.getInstance();


    private ArrayList<Post> postArrayList;

    /**
     * The last document of the most recently loaded page. The next query starts after it, so it
     * must stay set from the same ordering.
     */
    private DocumentSnapshot lastVisible;
    /**
     * Set on a user drag and cleared as soon as a next-page request starts, so only one request
     * fires per drag that reaches the bottom.
     */
    private boolean isScrolling;
    /**
     * Set once a page returns fewer than itemForEachPage documents; blocks further loads until
     * onResume or a refresh clears it.
     */
    private boolean isLastItemReached;
    /**
     * Page size used by both queries and by the end-of-list check.
     */
    private int itemForEachPage = 10;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Reset to 1 before each first-page load and incremented for each document, so after a full
     * first page of 10 it holds 11.
     */
    private int nullCounter = 1;

    private TechNewsdapter techNewsdapter;
    private Unbinder unbinder;

    public TechNewsFragment() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: called");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tech_news, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before setupRecyclerView, because both the first-page query and the scroll
        // listener read postRef.
        postRef = db.collection("posts");
        setupRecyclerView(view);
        // A pull-to-refresh reruns the first-page load, which resets the counters and replaces the
        // list and adapter.
        swipeRL.setOnRefreshListener(() -> setupRecyclerView(view));
    }

    /**
     * Queries the ten newest posts by createdAt and shows the spinner until the request completes.
     * On success it replaces postArrayList, attaches a new adapter and layout manager, records the
     * cursor, installs the scroll listener and sets the item click handler. On failure it only
     * logs and hides the spinner.
     */
    private void setupRecyclerView(View view) {
        nullCounter = 1;
        isLastItemReached = false;
        swipeRL.setRefreshing(true);
        postRef.orderBy("createdAt", Query.Direction.DESCENDING).limit(itemForEachPage).get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // A new list on each first load, so a refresh drops the pages appended
                        // earlier by scrolling.
                        postArrayList = new ArrayList<>();
                        for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult())) {
                            Post post = documentSnapshot.toObject(Post.class);
                            postArrayList.add(post);
                            nullCounter++;
                        }
                        swipeRL.setRefreshing(false);
                        Log.d(TAG, "setupRecyclerView: " + postArrayList);
                        // The scroll listener reads this field, so it always measures the layout
                        // manager currently attached to the view.
                        linearLayoutManager = new LinearLayoutManager(view.getContext());
                        techNewsdapter = new TechNewsdapter(postArrayList);

                        rvPost.setLayoutManager(linearLayoutManager);
                        rvPost.setAdapter(techNewsdapter);
                        rvPost.setHasFixedSize(true);
                        techNewsdapter.notifyDataSetChanged();

                        // An empty result leaves lastVisible unchanged and avoids get(-1) on an
                        // empty list.
                        if (task.getResult().getDocuments().size() != 0) {
                            lastVisible = task.getResult().getDocuments()
                                    .get(task.getResult().size() - 1); //Retrieve the last post
                        }

                        // Removing before adding keeps exactly one copy of the listener after
                        // repeated refreshes, since a RecyclerView accepts the same listener more
                        // than once.
                        rvPost.removeOnScrollListener(onScrollListener);
                        rvPost.addOnScrollListener(onScrollListener);

                        techNewsdapter.setOnItemClickListener(clickedPost -> {
                            if (NetworkChecker.isNetworkAvailable(view.getContext())){
                                Intent intent = new Intent(view.getContext(), ViewPostActivity.class);
                                intent.putExtra("single_post_key", clickedPost);
                                startActivity(intent);
                            } else {
                                Toast.makeText(view.getContext(),
                                        view.getContext().getResources().getString(R.string.please_connect_with_network),
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).addOnFailureListener(e -> {
            Log.d(TAG, "setupRecyclerView onFailed: " + e.getMessage());
            swipeRL.setRefreshing(false);
        });
    }

    // Loads the next page when the list is scrolled to its end
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();

            Log.d(TAG, "onScrolled firstVisibleItem: " + firstVisibleItem);
            Log.d(TAG, "onScrolled visibleItemCount: " + visibleItemCount);
            Log.d(TAG, "onScrolled totalItemCount: " + totalItemCount);

            if (isScrolling && (firstVisibleItem + visibleItemCount == totalItemCount)
                    && !isLastItemReached) {
                // Cleared before the asynchronous query, so further onScrolled calls during the
                // same fling do not start a second request.
                isScrolling = false;

                // Same ordering and limit as the first page, continuing after lastVisible, so
                // pages do not overlap as long as the cursor matches the order.
                postRef.orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAfter(lastVisible)
                        .limit(itemForEachPage)
                        .get()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult())) {
                                    Post post = documentSnapshot.toObject(Post.class);
                                    postArrayList.add(post);
                                    nullCounter++;
                                }

                                // Refreshes the adapter because it was built on this same list
                                // object and now sees the appended posts.
                                techNewsdapter.notifyDataSetChanged();

                                if (task.getResult().getDocuments().size() != 0) {
                                    lastVisible = task.getResult().getDocuments().get(task.getResult().size() - 1);
                                }
                                // A short page, such as 4 of 10, means no more documents remain,
                                // so further scroll loads stop until onResume or a refresh clears
                                // the flag.
                                if (task.getResult().size() < itemForEachPage) {
                                    isLastItemReached = true;
                                }
                            }
                        });
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: Called");
        Log.d(TAG, "onResume isScrolling: " + isScrolling);
        Log.d(TAG, "onResume isLastItemReached: " + isLastItemReached);
        if (isScrolling) {
            isScrolling = false;
        }
        if (isLastItemReached) {
            isLastItemReached = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
