/*
 * A topic title with an optional body text, passed between Android components as a Parcel, with
 * the title written before the body.
 */
package com.alnoza.crux.electronicsFree.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TopicWithTopicBody implements Parcelable {
    private String title;
    private String topicBody;



    /**
     * Leaves topicBody null; it is still parcelled, and is written and read back as null.
     */
    public TopicWithTopicBody(@NonNull String title) {
        this.title = title;
    }

    public TopicWithTopicBody(@NonNull String title, @NonNull String topicBody) {
        this.title = title;
        this.topicBody = topicBody;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels itself Topic rather than with the class name, so log lines read Topic{title=...,
        // topicBody=...}.
        return "Topic{" +
                "title='" + title + '\'' +
                ", topicBody='" + topicBody + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.topicBody);
    }

    /**
     * Must read title and then body, the order in which writeToParcel writes them.
     */
    protected TopicWithTopicBody(@NonNull Parcel in) {
        this.title = in.readString();
        this.topicBody = in.readString();
    }

    public static final Creator<TopicWithTopicBody> CREATOR = new Creator<TopicWithTopicBody>() {
        @Override
        public TopicWithTopicBody createFromParcel(@NonNull Parcel source) {
            return new TopicWithTopicBody(source);
        }

        @Override
        public TopicWithTopicBody[] newArray(int size) {
            return new TopicWithTopicBody[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public String getTopicBody() {
        return topicBody;
    }

    public void setTopicBody(@NonNull String topicBody) {
        this.topicBody = topicBody;
    }

}
