/*
 * Flat, read-only holder of ten strings describing one access event, such as areaName, siteName,
 * name, status, time, photoId and photoUrl. It has no setters or constructor, so every field is
 * null unless filled reflectively.
 */
package com.mk.hanyu.bean;

/**
 * 门禁推送(出入人员)附加字段, Gson 按 JSON 键填充。
 */
public class JPushBean2 {
    private String areaName;
    private String name;
    private String people_identity;
    private String photoId;
    private String photoUrl;
    private String siteName;
    private String status;
    private String time;
    private String url;
    private String vidiconName;

    public String getAreaName() {
        return areaName;
    }

    public String getName() {
        return name;
    }

    public String getPeople_identity() {
        return people_identity;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * time is kept as a raw string, and nothing here parses or checks it.
     */
    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getVidiconName() {
        return vidiconName;
    }
}
