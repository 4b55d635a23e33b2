/*
 * Holds a header name and a list of resource entries, with a no-argument constructor plus getters
 * and setters.
 */
package com.alnoza.crux.electronicsFree.dataSource.pojo;

import java.util.List;

public class LearningResource {
    private String headerName;
    /**
     * Typed as List<Object>, so callers must cast each entry to whatever type they stored.
     */
    private List<Object> resourceLinkAndSiteNameList;

    public LearningResource() {
    }

    public LearningResource(String headerName, List<Object> resourceLinkAndSiteNameList) {
        this.headerName = headerName;
        this.resourceLinkAndSiteNameList = resourceLinkAndSiteNameList;
    }

    /**
     * getName and setName read and write the headerName field.
     */
    public String getName() {
        return headerName;
    }

    public List<Object> getResourceLinkAndSiteNameList() {
        return resourceLinkAndSiteNameList;
    }

    public void setName(String headerName) {
        this.headerName = headerName;
    }

    public void setResourceLinkAndSiteNameList(List<Object> resourceLinkAndSiteNameList) {
        this.resourceLinkAndSiteNameList = resourceLinkAndSiteNameList;
    }
}
