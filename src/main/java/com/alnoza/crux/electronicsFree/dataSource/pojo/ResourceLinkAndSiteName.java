package com.alnoza.crux.electronicsFree.dataSource.pojo;

/**
 * One learning resource link: the label shown (usually the site name) and the link it opens.
 */
public class ResourceLinkAndSiteName {
    private String name;
    private String link;

    public ResourceLinkAndSiteName(String name, String link) {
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
