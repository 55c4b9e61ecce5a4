/*
 * Carries one record of thirteen String fields, built either empty through the no-argument
 * constructor and then filled by setters, or all at once through the thirteen-argument
 * constructor. Values go in and out unchanged; nothing is validated or converted, and the class is
 * Serializable so a whole record can be serialized.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

public class JianYi implements Serializable{
    /**
     * The fields have no access modifier, so any class in com.mk.hanyu.entity can read or write
     * them directly, bypassing the setters.
     */
    String room_id;
    String pphone;
    String paddress;
    String abackup3;
    String adate;
    String rno;
    String aid;
    String uname;
    String atitle;
    String ano;
    String acont;
    String adstate;
    String results;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public JianYi() {}

    /**
     * The arguments are all Strings taken in field order, room_id first and results last. Passing
     * two of them in swapped order still compiles and silently stores each value in the wrong
     * field.
     */
    public JianYi(String room_id, String pphone, String paddress, String abackup3, String adate, String rno, String aid, String uname, String atitle, String ano, String acont, String adstate, String results) {
        this.room_id = room_id;
        this.pphone = pphone;
        this.paddress = paddress;
        this.abackup3 = abackup3;
        this.adate = adate;
        this.rno = rno;
        this.aid = aid;
        this.uname = uname;
        this.atitle = atitle;
        this.ano = ano;
        this.acont = acont;
        this.adstate = adstate;
        this.results = results;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public String getAdstate() {
        return adstate;
    }

    public void setAdstate(String adstate) {
        this.adstate = adstate;
    }

    public String getPphone() {
        return pphone;
    }

    public void setPphone(String pphone) {
        this.pphone = pphone;
    }

    public String getPaddress() {
        return paddress;
    }

    public void setPaddress(String paddress) {
        this.paddress = paddress;
    }

    public String getAbackup3() {
        return abackup3;
    }

    public void setAbackup3(String abackup3) {
        this.abackup3 = abackup3;
    }

    public String getAdate() {
        return adate;
    }

    public void setAdate(String adate) {
        this.adate = adate;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getAtitle() {
        return atitle;
    }

    public void setAtitle(String atitle) {
        this.atitle = atitle;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getAcont() {
        return acont;
    }

    public void setAcont(String acont) {
        this.acont = acont;
    }
}
