/*
 * Holds one course's creation time and descriptive text, and lets the object travel inside an
 * Android Parcel. writeToParcel flattens the seven fields in a fixed order, and CREATOR rebuilds a
 * Course through the protected Parcel constructor, which reads them back in that same order.
 * Fields are public and also reachable through getters and setters, so both paths change the same
 * state.
 */
package com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics;

import android.os.Parcel;
import android.os.Parcelable;

public class Course implements Parcelable {

    /**
     * Stored as a long and written with writeLong; this class sets no unit or epoch for it.
     */
    public long createdAt;
    public String courseId;
    public String courseTitle;
    public String courseDescription;
    public String imageUrl;
    public String courseCategory;
    /**
     * Kept as a String, not a boolean, so the parcel and the getter carry whatever text was
     * stored, including null.
     */
    public String isCourseFree;


    /**
     * Leaves createdAt at 0 and every String field null until setters or direct field writes fill
     * them.
     */
    public Course() {

    }

    public Course(long createdAt, String courseId, String courseTitle, String courseDescription, String imageUrl, String courseCategory, String isCourseFree) {
        this.createdAt = createdAt;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseDescription = courseDescription;
        this.imageUrl = imageUrl;
        this.courseCategory = courseCategory;
        this.isCourseFree = isCourseFree;
    }

    @Override
    public String toString() {
        return "Course{" +
                "createdAt=" + createdAt +
                ", courseId='" + courseId + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", courseCategory='" + courseCategory + '\'' +
                ", isCourseFree=" + isCourseFree +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in Course(Parcel): a Parcel holds no field names, so
        // adding, removing or reordering one call without the other shifts every later value into
        // the wrong field.
        dest.writeLong(this.createdAt);
        dest.writeString(this.courseId);
        dest.writeString(this.courseTitle);
        dest.writeString(this.courseDescription);
        dest.writeString(this.imageUrl);
        dest.writeString(this.courseCategory);
        dest.writeString(this.isCourseFree);
    }

    protected Course(Parcel in) {
        this.createdAt = in.readLong();
        this.courseId = in.readString();
        this.courseTitle = in.readString();
        this.courseDescription = in.readString();
        this.imageUrl = in.readString();
        this.courseCategory = in.readString();
        this.isCourseFree = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild a Course and
     * newArray to size arrays of them.
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    /**
     * Returns the stored String rather than a boolean, so callers interpret its text themselves.
     */
    public String isCourseFree() {
        return isCourseFree;
    }

    public void setCourseFree(String courseFree) {
        isCourseFree = courseFree;
    }
}
