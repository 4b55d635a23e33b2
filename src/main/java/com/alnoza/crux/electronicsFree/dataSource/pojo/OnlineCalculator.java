package com.alnoza.crux.electronicsFree.dataSource.pojo;

/**
 * One row of the online calculator list: its display name and the page it opens.
 */
public class OnlineCalculator {
    private String name;
    private String link;

    public OnlineCalculator(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
