/*
 * A topic title paired with the ids of its chapter and course, carried between Android components
 * as a Parcel. writeToParcel and the Parcel constructor share one field order, and CREATOR is how
 * Android rebuilds instances.
 */
package com.alnoza.crux.electronicsFree.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TopicWithChapterId implements Parcelable {
    private String title;
    private String chapterId;
    private String courseId;


    /**
     * Stores the values as given; nothing is checked.
     */
    public TopicWithChapterId(String title, String chapterId, String courseId) {
        this.title = title;
        this.chapterId = chapterId;
        this.courseId = courseId;
    }


    @NonNull
    @Override
    public String toString() {
        return "TopicWithChapterId{" +
                "title='" + title + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", courseId='" + courseId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, chapterId, courseId must match TopicWithChapterId(Parcel), and null
        // fields travel as null.
        dest.writeString(this.title);
        dest.writeString(this.chapterId);
        dest.writeString(this.courseId);
    }

    /**
     * Leaves all three fields null until the setters are used.
     */
    public TopicWithChapterId() {
    }

    protected TopicWithChapterId(Parcel in) {
        this.title = in.readString();
        this.chapterId = in.readString();
        this.courseId = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when reading the object back from a
     * Parcel.
     */
    public static final Parcelable.Creator<TopicWithChapterId> CREATOR = new Parcelable.Creator<TopicWithChapterId>() {
        @Override
        public TopicWithChapterId createFromParcel(Parcel source) {
            return new TopicWithChapterId(source);
        }

        @Override
        public TopicWithChapterId[] newArray(int size) {
            return new TopicWithChapterId[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
