package com.alnoza.crux.electronicsFree.dataSource.pojo;

/**
 * One row of the offline calculator list: its display name and its icon's drawable id.
 */
public class OfflineCalculator {
    private String name;
    private int imageId;

    public OfflineCalculator(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
