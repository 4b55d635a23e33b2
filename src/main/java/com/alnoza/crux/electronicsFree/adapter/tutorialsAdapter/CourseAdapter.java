/*
 * Binds a list of courses to card rows, using a null entry in the list to mark an ad slot.
 * getItemViewType maps null to ITEM_TYPE_AD and any course to ITEM_TYPE_CONTENT.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills course cards and
 * shrinks ad cards to zero size. For example, the list [courseA, null, courseB] gives view types
 * 0, 1, 0, and a tap on the third row hands courseB and position 2 to the listener set through
 * setOnItemClickListener.
 */
package com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics.Course;
import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CourseAdapter";
    public static final int ITEM_TYPE_AD = 1;
    private static final int ITEM_TYPE_CONTENT = 0;
    private OnItemClickListener onItemClickListener;
    /**
     * Kept by reference. Null entries are allowed and stand for ad rows.
     */
    private ArrayList<Course> courseArrayList;

    public CourseAdapter(ArrayList<Course> courseArrayList) {
        this.courseArrayList = courseArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The default branch builds a content card, so any other view type still gets a course
        // layout.
        switch (viewType) {
            case ITEM_TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_course, parent, false);
                return new ViewHolderContent(view);
            case ITEM_TYPE_AD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_native_ad, parent, false);
                return new ViewHolderAd(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_course, parent, false);
                return new ViewHolderContent(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_CONTENT:
                ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
                // Non-null here, because getItemViewType gives ITEM_TYPE_CONTENT only to non-null
                // entries.
                Course course = courseArrayList.get(position);

                Log.d(TAG, "onBindViewHolder: " + course);

                // With no image URL, any pending load is cancelled, the image cleared and the
                // background set to the primary color.
                if (course.getImageUrl() != null) {
                    // fit() scales the download to the view's measured size, so the load waits
                    // until the view has been laid out.
                    Picasso.get().load(course.getImageUrl())
                            .fit()
                            .into(viewHolderContent.ivCourseThumbnail);
                } else {
                    Picasso.get().cancelRequest(viewHolderContent.ivCourseThumbnail);
                    viewHolderContent.ivCourseThumbnail.setImageDrawable(null);
                    viewHolderContent.ivCourseThumbnail.setBackgroundResource(R.color.colorPrimary);
                }

                // Title, time, category and description are set on every bind, so a recycled card
                // takes the new course's values.
                viewHolderContent.tvCourseTitle.setText(course.getCourseTitle());
                // TimeAgo renders the creation time relative to now. It is computed once per bind
                // and only refreshes when the row is rebound.
                String timeAgoString = TimeAgo.using(course.getCreatedAt());
                viewHolderContent.tvCreatedAt.setText(timeAgoString);
                viewHolderContent.tvCourseCategory.setText(course.getCourseCategory());
                viewHolderContent.tvCourseDescription.setText(course.getCourseDescription());

                break;
            case ITEM_TYPE_AD:
                Log.d(TAG, "onBindViewHolder: ITEM_TYPE_AD");
                ViewHolderAd viewHolderAd = (ViewHolderAd) holder;
                // Setting width and height to 0 makes the ad row take up no space. The cast to
                // RecyclerView.LayoutParams succeeds only while cvNativeAd is the row's root view,
                // whose parent is the RecyclerView.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolderAd.cvNativeAd.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = 0;
                viewHolderAd.cvNativeAd.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return courseArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot. Any course, whatever its fields, is content.
        if (courseArrayList.get(position) == null) {
            return ITEM_TYPE_AD;
        }
        return ITEM_TYPE_CONTENT;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        AppCompatImageView ivCourseThumbnail;
        AppCompatTextView tvCourseTitle, tvCreatedAt;
        AppCompatTextView tvCourseCategory;
        AppCompatTextView tvCourseDescription;

        ViewHolderContent(View itemView) {
            super(itemView);
            ivCourseThumbnail = itemView.findViewById(R.id.ivCourseThumbnail);
            tvCourseTitle = itemView.findViewById(R.id.tvCourseTitle);
            tvCreatedAt = itemView.findViewById(R.id.tvCreatedAt);
            tvCourseCategory = itemView.findViewById(R.id.tvCourseCategory);
            tvCourseDescription = itemView.findViewById(R.id.tvCourseDescription);

            // The position is read at click time, because this holder may now show another row.
            // NO_POSITION, seen while an item is being removed before layout catches up, skips the
            // callback.
            itemView.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(courseArrayList.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * Looks up the native ad card and its title, body, label and button views once per inflated ad
     * row.
     */
    class ViewHolderAd extends RecyclerView.ViewHolder {

        Button nativeAdCallToAction;
        TextView nativeAdBody;
        LinearLayout adView;
        TextView nativeAdTitle;
        TextView sponsoredLabel;
        TextView nativeAdSocialContext;
        CardView cvNativeAd;

        ViewHolderAd(View itemView) {
            super(itemView);
            cvNativeAd = itemView.findViewById(R.id.cvNativeAd);
            LayoutInflater.from(itemView.getContext());


            // Locate the ad_headline.
            nativeAdTitle = itemView.findViewById(R.id.native_ad_title);

            // Locate the ad_social_context.
            nativeAdSocialContext = itemView.findViewById(R.id.native_ad_social_context);

            // Locate the ad_body.
            nativeAdBody = itemView.findViewById(R.id.native_ad_body);

            // Locate the ad_sponsored_label.
            sponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);

            // Locate the ad_call_to_action.
            nativeAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);

        }
    }

    /**
     * Holders read this field at click time, so setting it late still takes effect. While it is
     * null, taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped course and its adapter position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(Course course, int position);
    }
}
