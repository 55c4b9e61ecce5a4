/*
 * Carries one record of ten values, mostly text. The eight-argument constructor builds it in one
 * step, and rrflooro and total_pages can only be filled later through their setters. No
 * no-argument constructor is declared, so Java supplies none and every instance must be created
 * with all eight values. Each accessor reads or writes its field directly, with no checks or
 * conversions.
 */
package com.mk.hanyu.bean;

public class KeHuResultBean {
    private String rrflooro;
    /**
     * Boxed Integer, so it stays null until setTotal_pages is called; unboxing it into an int
     * before then throws NullPointerException.
     */
    private Integer total_pages;
    private String rno;
    private String unit;
    private String floorinfo_name;
    private String buildarea;
    private String area_name;
    private String fmark;
    private String cname;
    /**
     * Kept as a String here, whereas ShouKuanTaiBean stores rid as an Integer, so moving a value
     * between the two needs a conversion.
     */
    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Integer getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(Integer total_pages) {
        this.total_pages = total_pages;
    }

    /**
     * All eight parameters are Strings, so passing them in the wrong order still compiles. The
     * order is rno, unit, floorinfo_name, buildarea, area_name, fmark, cname, rid, which differs
     * from the field declaration order.
     */
    public KeHuResultBean(String rno, String unit, String floorinfo_name, String buildarea, String area_name, String fmark, String cname,String rid) {
        this.rno = rno;
        this.unit = unit;
        this.floorinfo_name = floorinfo_name;
        this.buildarea = buildarea;
        this.area_name = area_name;
        this.fmark = fmark;
        this.cname = cname;
        this.rid = rid;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFloorinfo_name() {
        return floorinfo_name;
    }

    public void setFloorinfo_name(String floorinfo_name) {
        this.floorinfo_name = floorinfo_name;
    }

    public String getBuildarea() {
        return buildarea;
    }

    public void setBuildarea(String buildarea) {
        this.buildarea = buildarea;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getFmark() {
        return fmark;
    }

    public void setFmark(String fmark) {
        this.fmark = fmark;
    }

    public String getRrflooro() {
        return rrflooro;
    }

    public void setRrflooro(String rrflooro) {
        this.rrflooro = rrflooro;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
