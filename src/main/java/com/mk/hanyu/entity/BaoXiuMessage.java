/*
 * Carries one record as plain String fields. The fields are filled either all at once by the long
 * positional constructor, or one by one through the no-argument constructor and the setters. It is
 * Serializable, so standard Java serialization can write it out. No field is parsed or checked,
 * and each getter returns exactly what was stored, including null.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * Fields have package access, so classes in com.mk.hanyu.entity can read and write them directly
 * without the getters.
 */
public class BaoXiuMessage implements Serializable {
    String comment;
    String fraction,satisfied;

    /**
     * The bxname accessors come before the field's declaration, which Java allows because a field
     * is in scope across the whole class body.
     */
    public String getBxname() {
        return bxname;
    }

    public void setBxname(String bxname) {
        this.bxname = bxname;
    }

    /**
     * Every field stays null until the constructor or a setter assigns it.
     */
    String id,content,time,state,pno,address,
            ptype,prid,proomid,ppid,pcid,phid,pphone,
            prange,
            pjname,
            preason,
            pftime,
            pytime,
            prequest,
            space1,
            space2,
            space3,
            space4,
            space5,
            space6,
            bftype,
            remark,
            dispatching,
            urgencylevel,
            daturl,
            statusbit,
            statusbit2,
            dname,
            did,
            prctureUrl;

    String ename,jname,wname,wcont,eid,isBxcl,
            isPd,bxname,fwqx,
            stat,fwtype,dates,whatUnit,whatTime;



    /**
     * All arguments are positional Strings, so the compiler cannot catch two swapped values. The
     * order does not follow the field declarations: stat comes before fwqx here, and the last two
     * are whatTime then whatUnit, the reverse of how those fields are declared.
     */
    public BaoXiuMessage(String comment, String fraction, String satisfied,
                         String id, String content, String time,
                         String state, String pno, String address, String ptype,
                         String prid, String proomid, String ppid, String pcid,
                         String phid, String pphone, String prange, String pjname,
                         String preason, String pftime, String pytime, String prequest,
                         String space1, String space2, String space3, String space4, String space5,
                         String space6, String bftype, String remark, String dispatching,
                         String urgencylevel, String daturl, String statusbit, String statusbit2,
                         String dname, String did, String prctureUrl, String ename, String jname,
                         String wname, String wcont, String eid, String isBxcl, String isPd, String bxname,
                         String stat, String fwqx, String fwtype, String dates, String whatTime,
                         String whatUnit) {
        // Each argument is stored as given, with no trimming, defaulting or null check.
        this.comment = comment;
        this.fraction = fraction;
        this.satisfied = satisfied;
        this.id = id;
        this.content = content;
        this.time = time;
        this.state = state;
        this.pno = pno;
        this.address = address;
        this.ptype = ptype;
        this.prid = prid;
        this.proomid = proomid;
        this.ppid = ppid;
        this.pcid = pcid;
        this.phid = phid;
        this.pphone = pphone;
        this.prange = prange;
        this.pjname = pjname;
        this.preason = preason;
        this.pftime = pftime;
        this.pytime = pytime;
        this.prequest = prequest;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.space5 = space5;
        this.space6 = space6;
        this.bftype = bftype;
        this.remark = remark;
        this.dispatching = dispatching;
        this.urgencylevel = urgencylevel;
        this.daturl = daturl;
        this.statusbit = statusbit;
        this.statusbit2 = statusbit2;
        this.dname = dname;
        this.did = did;
        this.prctureUrl = prctureUrl;
        this.ename = ename;
        this.jname = jname;
        this.wname = wname;
        this.wcont = wcont;
        this.eid = eid;
        this.isBxcl = isBxcl;
        this.isPd = isPd;
        this.bxname = bxname;
        this.stat = stat;
        this.fwqx = fwqx;
        this.fwtype = fwtype;
        this.dates = dates;
        // Assignment goes by matching name, so the parameter order above matters only to callers.
        this.whatTime = whatTime;
        this.whatUnit = whatUnit;

    }

    /**
     * isBxcl and isPd are Strings, not booleans, so whatever text is stored comes back unchanged,
     * and callers must compare it themselves.
     */
    public String getIsBxcl() {
        return isBxcl;
    }

    public void setIsBxcl(String isBxcl) {
        this.isBxcl = isBxcl;
    }

    public String getIsPd() {
        return isPd;
    }

    public void setIsPd(String isPd) {
        this.isPd = isPd;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getEid() {
        return eid;
    }

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public BaoXiuMessage() {
    }

    public String getJname() {
        return jname;
    }

    public void setJname(String jname) {
        this.jname = jname;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public String getWcont() {
        return wcont;
    }

    public void setWcont(String wcont) {
        this.wcont = wcont;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getSatisfied() {
        return satisfied;
    }

    public void setSatisfied(String satisfied) {
        this.satisfied = satisfied;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public String getProomid() {
        return proomid;
    }

    public void setProomid(String proomid) {
        this.proomid = proomid;
    }

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getPcid() {
        return pcid;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }

    public String getPhid() {
        return phid;
    }

    public void setPhid(String phid) {
        this.phid = phid;
    }

    public String getPphone() {
        return pphone;
    }

    public void setPphone(String pphone) {
        this.pphone = pphone;
    }

    public String getPrange() {
        return prange;
    }

    public void setPrange(String prange) {
        this.prange = prange;
    }

    public String getPjname() {
        return pjname;
    }

    public void setPjname(String pjname) {
        this.pjname = pjname;
    }

    public String getPreason() {
        return preason;
    }

    public void setPreason(String preason) {
        this.preason = preason;
    }

    public String getPftime() {
        return pftime;
    }

    public void setPftime(String pftime) {
        this.pftime = pftime;
    }

    public String getPytime() {
        return pytime;
    }

    public void setPytime(String pytime) {
        this.pytime = pytime;
    }

    public String getPrequest() {
        return prequest;
    }

    public void setPrequest(String prequest) {
        this.prequest = prequest;
    }

    /**
     * space1 to space6 each have their own getter and setter; inside this class they are read only
     * by toString.
     */
    public String getSpace1() {
        return space1;
    }

    public void setSpace1(String space1) {
        this.space1 = space1;
    }

    public String getSpace2() {
        return space2;
    }

    public void setSpace2(String space2) {
        this.space2 = space2;
    }

    public String getSpace3() {
        return space3;
    }

    public void setSpace3(String space3) {
        this.space3 = space3;
    }

    public String getSpace4() {
        return space4;
    }

    public void setSpace4(String space4) {
        this.space4 = space4;
    }

    public String getSpace5() {
        return space5;
    }

    public void setSpace5(String space5) {
        this.space5 = space5;
    }

    public String getSpace6() {
        return space6;
    }

    public void setSpace6(String space6) {
        this.space6 = space6;
    }

    public String getBftype() {
        return bftype;
    }

    public void setBftype(String bftype) {
        this.bftype = bftype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDispatching() {
        return dispatching;
    }

    public void setDispatching(String dispatching) {
        this.dispatching = dispatching;
    }

    public String getUrgencylevel() {
        return urgencylevel;
    }

    public void setUrgencylevel(String urgencylevel) {
        this.urgencylevel = urgencylevel;
    }

    public String getDaturl() {
        return daturl;
    }

    public void setDaturl(String daturl) {
        this.daturl = daturl;
    }

    public String getStatusbit() {
        return statusbit;
    }

    public void setStatusbit(String statusbit) {
        this.statusbit = statusbit;
    }

    public String getStatusbit2() {
        return statusbit2;
    }

    public void setStatusbit2(String statusbit2) {
        this.statusbit2 = statusbit2;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPrctureUrl() {
        return prctureUrl;
    }

    public void setPrctureUrl(String prctureUrl) {
        this.prctureUrl = prctureUrl;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getFwqx() {
        return fwqx;
    }

    public void setFwqx(String fwqx) {
        this.fwqx = fwqx;
    }

    public String getFwtype() {
        return fwtype;
    }

    public void setFwtype(String fwtype) {
        this.fwtype = fwtype;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getWhatTime() {
        return whatTime;
    }

    public void setWhatTime(String whatTime) {
        this.whatTime = whatTime;
    }

    public String getWhatUnit() {
        return whatUnit;
    }

    public void setWhatUnit(String whatUnit) {
        this.whatUnit = whatUnit;
    }

    /**
     * Prints name='value' pairs in a fixed order, with whatUnit before whatTime. A null field
     * shows as 'null' in quotes, because string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "BaoXiuMessage{" +
                "comment='" + comment + '\'' +
                ", fraction='" + fraction + '\'' +
                ", satisfied='" + satisfied + '\'' +
                ", id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", state='" + state + '\'' +
                ", pno='" + pno + '\'' +
                ", address='" + address + '\'' +
                ", ptype='" + ptype + '\'' +
                ", prid='" + prid + '\'' +
                ", proomid='" + proomid + '\'' +
                ", ppid='" + ppid + '\'' +
                ", pcid='" + pcid + '\'' +
                ", phid='" + phid + '\'' +
                ", pphone='" + pphone + '\'' +
                ", prange='" + prange + '\'' +
                ", pjname='" + pjname + '\'' +
                ", preason='" + preason + '\'' +
                ", pftime='" + pftime + '\'' +
                ", pytime='" + pytime + '\'' +
                ", prequest='" + prequest + '\'' +
                ", space1='" + space1 + '\'' +
                ", space2='" + space2 + '\'' +
                ", space3='" + space3 + '\'' +
                ", space4='" + space4 + '\'' +
                ", space5='" + space5 + '\'' +
                ", space6='" + space6 + '\'' +
                ", bftype='" + bftype + '\'' +
                ", remark='" + remark + '\'' +
                ", dispatching='" + dispatching + '\'' +
                ", urgencylevel='" + urgencylevel + '\'' +
                ", daturl='" + daturl + '\'' +
                ", statusbit='" + statusbit + '\'' +
                ", statusbit2='" + statusbit2 + '\'' +
                ", dname='" + dname + '\'' +
                ", did='" + did + '\'' +
                ", prctureUrl='" + prctureUrl + '\'' +
                ", ename='" + ename + '\'' +
                ", jname='" + jname + '\'' +
                ", wname='" + wname + '\'' +
                ", wcont='" + wcont + '\'' +
                ", eid='" + eid + '\'' +
                ", isBxcl='" + isBxcl + '\'' +
                ", isPd='" + isPd + '\'' +
                ", bxname='" + bxname + '\'' +
                ", fwqx='" + fwqx + '\'' +
                ", fwtype='" + fwtype + '\'' +
                ", dates='" + dates + '\'' +
                ", whatUnit='" + whatUnit + '\'' +
                ", whatTime='" + whatTime + '\'' +
                '}';
    }
}
