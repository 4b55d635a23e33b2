/*
 * Binds a list of news posts to identical card rows showing a thumbnail, title, description, site
 * name, link text and relative creation time. getItemViewType returns ITEM_TYPE_CONTENT for every
 * position, so onCreateViewHolder always inflates the post card, and onBindViewHolder fills only
 * that kind. On each bind of a non-null post, every field is set, blanked or hidden, so a recycled
 * card does not keep values from an earlier post. A tap on a card passes the Post at the holder's
 * current position to the listener set through setOnItemClickListener.
 */
package com.alnoza.crux.electronicsFree.adapter.postAdapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.Post;
import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TechNewsdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "PostAdapter";

    private static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_AD = 1;

    private OnItemClickListener onItemClickListener;
    /**
     * Stored by reference. Click handling reads it at click time, using the holder's current
     * adapter position.
     */
    private ArrayList<Post> postArrayList;

    public TechNewsdapter(ArrayList<Post> post) {
        postArrayList = post;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        view = layoutInflater.inflate(R.layout.single_card_item_post, parent, false);
        return new ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With the shown getItemViewType this is always true. The check guards the cast below.
        if (holder.getItemViewType() == ITEM_TYPE_CONTENT) {
            ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
            Post post = postArrayList.get(position);
            // A null entry sets nothing, so the card's views stay as they were.
            if (post != null) {
                // Because of trim(), a thumbnail of only spaces counts as empty and takes the
                // fallback branch.
                if (!"".equals(post.getPostThumbnail().trim())) {
                    Log.d(TAG, "onBindViewHolder: " + post);
                    // fit() waits until the image view is measured and scales to its size, and
                    // centerCrop fills the view and cuts off the overflow. The primary color shows
                    // while loading, and the no-image drawable replaces a failed load.
                    Picasso.get().load(post.getPostThumbnail())
                            .fit()
                            .centerCrop()
                            .placeholder(R.color.colorPrimary)
                            .error(R.drawable.no_image_found_news)
                            .into(viewHolderContent.ivThumbnail);
                } else {
                    // The fallback goes through Picasso too, so it also replaces any request still
                    // pending for this recycled view.
                    Picasso.get().load(R.drawable.no_image_found_news)
                            .fit()
                            .centerCrop()
                            .into(viewHolderContent.ivThumbnail);
                }

                // TextUtils.isEmpty accepts null, so a missing title clears the view's
                // text.
                if (!TextUtils.isEmpty(post.getPostTitle())) {
                    viewHolderContent.tvTitle.setText(post.getPostTitle());
                } else {
                    viewHolderContent.tvTitle.setText("");
                }
                if (!"".equals(post.getPostDescription().trim())) {
                    viewHolderContent.tvDescription.setText(post.getPostDescription());
                } else {
                    viewHolderContent.tvDescription.setText("");
                }
                // A blank site name hides both the name and the dot separator, so the row never
                // shows a lone dot.
                if (!"".equals(post.getPostSiteName().trim())) {
                    Log.d(TAG, "onData siteName: " + post.getPostSiteName());
                    viewHolderContent.tvSiteName.setText(post.getPostSiteName());
                    viewHolderContent.tvSiteName.setVisibility(View.VISIBLE);
                    viewHolderContent.tvDot.setVisibility(View.VISIBLE);
                } else {
                    viewHolderContent.tvSiteName.setVisibility(View.GONE);
                    viewHolderContent.tvDot.setVisibility(View.GONE);
                }
                if (!"".equals(post.getPostUrl().trim())) {
                    viewHolderContent.tvLinkURL.setText(post.getPostUrl());
                } else {
                    viewHolderContent.tvLinkURL.setText("");
                }
                // TimeAgo turns the creation timestamp into a phrase relative to now. It is
                // computed at bind time, so it refreshes only when the row is rebound.
                String timeAgoString=TimeAgo.using(post.getCreatedAt());
                viewHolderContent.tvCreatedAt.setText(timeAgoString);
            }
        }
    }

    @Override
    public int getItemCount() {
        return postArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_CONTENT;
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {

        AppCompatImageView ivThumbnail;
        AppCompatTextView tvTitle;
        AppCompatTextView tvCreatedAt;
        AppCompatTextView tvSiteName;
        AppCompatTextView tvDescription;
        AppCompatTextView tvLinkURL;
        CardView cvPost;
        AppCompatTextView tvDot;
        ProgressBar progressBar;
        LinearLayoutCompat llcContainer;

        ViewHolderContent(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvCreatedAt = itemView.findViewById(R.id.tvCreatedAt);
            tvSiteName = itemView.findViewById(R.id.tvSiteName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvLinkURL = itemView.findViewById(R.id.tvLinkURL);
            cvPost = itemView.findViewById(R.id.cvPost);
            tvDot = itemView.findViewById(R.id.tvDot);
            progressBar = itemView.findViewById(R.id.progressBar);
            llcContainer = itemView.findViewById(R.id.llcContainer);

            // The position is read at click time, not captured at creation, because the holder is
            // reused for other rows. NO_POSITION means the item was removed or the data changed
            // before layout caught up, so the click is ignored.
            itemView.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(postArrayList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    class ViewHolderAd extends RecyclerView.ViewHolder {

        Button nativeAdCallToAction;
        TextView nativeAdBody;

        TextView nativeAdTitle;

        TextView sponsoredLabel;
        TextView nativeAdSocialContext;
        CardView cvNativeAd;

        ViewHolderAd(View itemView) {
            super(itemView);
            cvNativeAd = itemView.findViewById(R.id.cvNativeAd);
            LayoutInflater.from(itemView.getContext());

        }
    }

    /**
     * May be set or replaced at any time, because holders read the field only when clicked. While
     * it is null, clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the Post under the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(Post post);
    }
}
