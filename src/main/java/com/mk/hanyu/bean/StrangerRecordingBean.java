/*
 * Holds ten string values with plain getters and setters and no declared constructor, so Java
 * supplies a no-argument one and every field starts null. Nothing converts or checks the values:
 * time and status are kept as the raw text given. paths, url and photoUrl are independent fields
 * that no code here keeps consistent.
 */
package com.mk.hanyu.bean;

public class StrangerRecordingBean {

    private String paths;
    /**
     * Stored as text, so sorting records on this field compares strings, which gives chronological
     * order only if every value uses the same fixed-width format.
     */
    private String time;
    private String status;
    private String url;
    private String people_identity;
    private String vidiconName;

    private String photoUrl;
    private String customer;
    private String siteName;
    private String aname;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPaths() {
        return paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPeople_identity() {
        return people_identity;
    }

    public void setPeople_identity(String people_identity) {
        this.people_identity = people_identity;
    }

    public String getVidiconName() {
        return vidiconName;
    }

    public void setVidiconName(String vidiconName) {
        this.vidiconName = vidiconName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }
}
