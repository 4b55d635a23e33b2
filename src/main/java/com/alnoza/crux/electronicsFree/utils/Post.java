/*
 * A news post record made of a creation time and six text fields, sent between Android components
 * as a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * CREATOR is the entry point Android uses to rebuild instances. The fields are public and are also
 * reachable through getters and setters.
 */
package com.alnoza.crux.electronicsFree.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class Post implements Parcelable {

    /**
     * Written first, as a long. Its unit is not set here; the value is copied as given.
     */
    public long createdAt;
    public String postHeading;

    public String postTitle;
    public String postDescription;
    public String postUrl;
    public String postSiteName;
    public String postThumbnail;

    /**
     * Leaves every text field null and createdAt at 0, for callers that fill the post through
     * setters or the public fields.
     */
    public Post() {
    }

    public Post(long createdAt, String postHeading, String postTitle, String postDescription, String postUrl,
                String postSiteName, String postThumbnail) {
        this.createdAt = createdAt;
        this.postHeading = postHeading;
        this.postTitle = postTitle;
        this.postDescription = postDescription;
        this.postUrl = postUrl;
        this.postSiteName = postSiteName;
        this.postThumbnail = postThumbnail;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getPostHeading() {
        return postHeading;
    }

    public void setPostHeading(String postHeading) {
        this.postHeading = postHeading;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostDescription() {
        return postDescription;
    }

    public void setPostDescription(String postDescription) {
        this.postDescription = postDescription;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getPostSiteName() {
        return postSiteName;
    }

    public void setPostSiteName(String postSiteName) {
        this.postSiteName = postSiteName;
    }

    public String getPostThumbnail() {
        return postThumbnail;
    }

    public void setPostThumbnail(String postThumbnail) {
        this.postThumbnail = postThumbnail;
    }


    @Override
    public String toString() {
        return "Post{" +
                "createdAt=" + createdAt +
                ", postHeading='" + postHeading + '\'' +
                ", postTitle='" + postTitle + '\'' +
                ", postDescription='" + postDescription + '\'' +
                ", postUrl='" + postUrl + '\'' +
                ", postSiteName='" + postSiteName + '\'' +
                ", postThumbnail='" + postThumbnail + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order long, heading, title, description, url, site name, thumbnail must match the
        // reads in Post(Parcel). Swapping two writes would silently swap those fields on the
        // receiving side. A null string is written and read back as null.
        dest.writeLong(this.createdAt);
        dest.writeString(this.postHeading);
        dest.writeString(this.postTitle);
        dest.writeString(this.postDescription);
        dest.writeString(this.postUrl);
        dest.writeString(this.postSiteName);
        dest.writeString(this.postThumbnail);
    }

    protected Post(Parcel in) {
        this.createdAt = in.readLong();
        this.postHeading = in.readString();
        this.postTitle = in.readString();
        this.postDescription = in.readString();
        this.postUrl = in.readString();
        this.postSiteName = in.readString();
        this.postThumbnail = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public static
     * final and keep the name CREATOR.
     */
    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            // Returns an array of nulls sized for Parcel array reads.
            return new Post[size];
        }
    };
}
