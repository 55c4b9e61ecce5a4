/*
 * One activity post: text, ids, title, state, author, time, praise count, start and end dates, a
 * checked flag and an array of picture addresses. Only apraise and checked can change after
 * construction, so those two values can be updated in place on the same instance.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 一条活动：word=acount 正文，checked 由 awhether 得出，urls 为拆分后的图片地址。
 */
public class WordAndPic implements Serializable {
    private String word;
    private String id;
    private String uid;
    private String atitle;
    private String astate;
    private String auname;
    private String atime;
    /**
     * apraise is a string, so incrementing it means parsing, adding and writing back with
     * setApraise, for example "3" becomes "4".
     */
    private String apraise;
    private boolean checked;
    /**
     * Stored and returned without copying, so changes to the array are seen by every holder. It is
     * null or empty if it was passed that way.
     */
    private String[] urls;
    private String abdate;
    private String aedate;

    public WordAndPic(String word, String id, String uid, String atitle, String astate,
                      String auname, String atime, String apraise, boolean checked, String[] urls,
                      String abdate, String aedate) {
        this.word = word;
        this.id = id;
        this.uid = uid;
        this.atitle = atitle;
        this.astate = astate;
        this.auname = auname;
        this.atime = atime;
        this.apraise = apraise;
        this.checked = checked;
        this.urls = urls;
        this.abdate = abdate;
        this.aedate = aedate;
    }

    public String getWord() {
        return word;
    }

    public String getId() {
        return id;
    }

    public String getAtitle() {
        return atitle;
    }

    public String getAstate() {
        return astate;
    }

    public String getAtime() {
        return atime;
    }

    public String getApraise() {
        return apraise;
    }

    public void setApraise(String apraise) {
        this.apraise = apraise;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String[] getUrls() {
        return urls;
    }

    public String getAbdate() {
        return abdate;
    }

    public String getAedate() {
        return aedate;
    }
}
