/*
 * Holds five string values for one record, all null after the empty constructor or set together by
 * the five-argument one, and is Serializable.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

public class SouSuo implements Serializable {
    String cbackup5;
    String ccdate;
    String compstate;
    String cresult;
    String cphone;
    /**
     * compstate's accessors sit ahead of the constructors but behave like the others, storing and
     * returning the value unchanged.
     */
    public String getCompstate() {
        return compstate;
    }

    public void setCompstate(String compstate) {
        this.compstate = compstate;
    }

    public SouSuo() {
    }

    public SouSuo(String cbackup5, String ccdate, String compstate, String cresult, String cphone) {
        this.cbackup5 = cbackup5;
        this.ccdate = ccdate;
        this.compstate = compstate;
        this.cresult = cresult;
        this.cphone = cphone;
    }

    public String getCphone() {
        return cphone;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    public String getCresult() {
        return cresult;
    }

    public void setCresult(String cresult) {
        this.cresult = cresult;
    }

    public String getCbackup5() {
        return cbackup5;
    }

    public void setCbackup5(String cbackup5) {
        this.cbackup5 = cbackup5;
    }

    public String getCcdate() {
        return ccdate;
    }

    public void setCcdate(String ccdate) {
        this.ccdate = ccdate;
    }

    @Override
    public String toString() {
        // Prints all five fields in constructor order, each in single quotes. A null field prints
        // as the word null, so an unset value and a stored string "null" look the same.
        return "SouSuo{" +
                "cbackup5='" + cbackup5 + '\'' +
                ", ccdate='" + ccdate + '\'' +
                ", compstate='" + compstate + '\'' +
                ", cresult='" + cresult + '\'' +
                ", cphone='" + cphone + '\'' +
                '}';
    }
}
