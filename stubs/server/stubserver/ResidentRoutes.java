// Part of the stand-in for the app's server (see StubServer): resident services —
// notices, complaints, praise and suggestions, messages, flats and parking for rent, activities.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.base64;
import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.okList;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;
import static stubserver.StubServer.status;
import static stubserver.StubServer.urls;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * notices{formid,ntitle,nstate,nend,ntime,ncontent,nremark,ntype(物业/政府),nPicture,areaid,orgid} 公告；
 * departments{id,dname,areaid} 受理投诉的部门；complaints{id,aid,rid,cno,ctitle,cbackup5(内容),caddress,chdate,
 * ccdate,cjdate,cdate,cphone,name(投诉人登录名),did,dname,file,file1,compstate(未处理/已处理),cresult(处理意见)} 投诉；
 * advices{id,room_id,pphone,paddress,abackup3(时间),adate,rno,aid,uname,atitle(表扬/建议),ano,acont,
 * adstate(未处理/已处理),results(处理意见)} 表扬和建议；
 * userMessages{id,userName,userPhone,content,shu(照片数),file1,file2,file3(Base64 JPEG),time} 客户留言；
 * rentHouses{id,cid,fullName,ban,unit,room,size(㎡),turn(朝向),layout(户型),status,purl(逗号分隔的图片地址),rdate,
 * areaName,rentAdress} 出租房屋；
 * parkingRents{pid,pname(车位名称),ptype(类别),pnum,psize(㎡),pnote,purl(逗号分隔的图片地址),areaName,ptel,pushdate}
 * 出租车位；
 * communityActivities{id,uid(发起人),atitle,astate(进行中/已结束),auname,atime,acount(正文),apictureAddress(逗号分隔的图片地址),
 * abdate,aedate} 社区活动；activityLikes{id,activityId,uid} 点赞（一人一次）。
 * 查询投诉、表扬和建议时，业主只看到自己提交的，管理者看到项目里全部的。
 */
final class ResidentRoutes {

    /** 筛选项里表示不筛的第一项 */
    static final String ANY = "不限";

    private ResidentRoutes() {
    }

    static void register(final StubServer server) {

        // 公告：调用方项目（areaid）和公司（corpid）的公告，ntype 为"全部"时不分物业/政府，按 tnumber 分页
        server.route("AppNoticeList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> notice : server.table("notices")) {
                if (s(notice.get("areaid")).equals(p.str("areaid")) && s(notice.get("orgid")).equals(p.str("corpid"))
                        && ("全部".equals(p.str("ntype")) || s(notice.get("ntype")).equals(p.str("ntype")))) {
                    list.add(map("formid", s(notice.get("formid")), "ntitle", s(notice.get("ntitle")),
                            "nstate", s(notice.get("nstate")), "nend", s(notice.get("nend")),
                            "ntime", s(notice.get("ntime")), "ncontent", s(notice.get("ncontent")),
                            "nremark", s(notice.get("nremark")), "ntype", s(notice.get("ntype")),
                            "nPicture", p.url(s(notice.get("nPicture")))));
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 项目（areaid）里受理投诉的部门
        server.route("appSelectDepartmentByAreaid", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> department : where(server.table("departments"), "areaid", p.str("areaid"))) {
                list.add(map("dname", s(department.get("dname")), "id", department.get("id")));
            }
            return okList(list);
        });

        // 提交投诉：内容、电话和部门都要有，记为未处理
        server.route("appSaveComplaints", p -> {
            Map<String, Object> department = first(server.table("departments"), "id", p.str("did"));
            if (p.str("cbackup5").trim().isEmpty() || p.str("cphone").trim().isEmpty() || department == null) {
                return status("error");
            }
            List<Map<String, Object>> complaints = server.table("complaints");
            Map<String, Object> complaint = map("id", newId(complaints, "id"));
            for (String key : new String[] {"aid", "rid", "cno", "ctitle", "cbackup5", "caddress", "chdate", "ccdate",
                    "cjdate", "cdate", "cphone", "name", "did", "file", "file1"}) {
                complaint.put(key, p.str(key));
            }
            complaint.put("dname", s(department.get("dname")));
            complaint.put("compstate", "未处理");
            complaint.put("cresult", "");
            complaints.add(complaint);
            return status("success");
        });

        // 查询投诉：内容含 content 的，新的在前，按 tnumber 分页
        server.route("appComplaintsList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> complaint : mine(server, "complaints", "name", "aid", "cbackup5", p)) {
                list.add(map("cbackup5", s(complaint.get("cbackup5")), "ccdate", s(complaint.get("ccdate")),
                        "compstate", s(complaint.get("compstate")), "cresult", s(complaint.get("cresult")),
                        "cphone", s(complaint.get("cphone"))));
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 提交表扬或建议：内容不能为空，记为未处理
        server.route("appSaveAdvice", p -> {
            if (p.str("acont").trim().isEmpty() || !("表扬".equals(p.str("atitle")) || "建议".equals(p.str("atitle")))) {
                return status("error");
            }
            List<Map<String, Object>> advices = server.table("advices");
            Map<String, Object> advice = map("id", newId(advices, "id"));
            for (String key : new String[] {"room_id", "pphone", "paddress", "abackup3", "adate", "rno", "aid", "uname",
                    "atitle", "ano", "acont"}) {
                advice.put(key, p.str(key));
            }
            advice.put("adstate", "未处理");
            advice.put("results", "");
            advices.add(advice);
            return status("success");
        });

        // 查询表扬（type 为"表扬"）或建议（没有 type）：内容含 content 的，新的在前，按 tnumber 分页
        server.route("appAdviceList", p -> {
            String title = p.str("type").isEmpty() ? "建议" : p.str("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> advice : mine(server, "advices", "uname", "aid", "acont", p)) {
                if (title.equals(s(advice.get("atitle")))) {
                    list.add(map("acont", s(advice.get("acont")), "adate", s(advice.get("adate")),
                            "abackup3", s(advice.get("abackup3")), "results", s(advice.get("results")),
                            "adstate", s(advice.get("adstate"))));
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 客户留言：姓名、电话、内容都要有，shu 为随附的照片数（file1..file3，Base64）
        server.route("appSaveUserMessage", p -> {
            List<Map<String, Object>> messages = server.table("userMessages");
            Map<String, Object> message = map("id", newId(messages, "id"), "userName", p.str("userName"),
                    "userPhone", p.str("userPhone"), "content", p.str("content"), "shu", p.str("shu"));
            int photos = 0;
            for (String key : new String[] {"file1", "file2", "file3"}) {
                if (!p.str(key).isEmpty()) {
                    try {
                        base64(p.str(key));
                    } catch (IllegalArgumentException e) {
                        return error();
                    }
                    photos++;
                }
                message.put(key, p.str(key));
            }
            if (p.str("userName").isEmpty() || p.str("userPhone").isEmpty() || p.str("content").isEmpty()
                    || !String.valueOf(photos).equals(p.str("shu"))) {
                return error();
            }
            message.put("time", now());
            messages.add(message);
            return map("reason", "success");
        });

        // 出租房屋的筛选项：list 为户型、list2 为朝向，第一项都是"不限"
        server.route("AppRentExist", p -> map("reason", "ok", "result",
                map("list", choices(server.table("rentHouses"), "layout"), "list2", choices(server.table("rentHouses"), "turn"))));

        // 出租房屋：按户型、朝向（"不限"为不筛）、面积上下限和地址（adress，包含即可）筛选，按 tnumber 分页
        server.route("AppRentList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> house : server.table("rentHouses")) {
                if (fits(house, "layout", p.str("layout")) && fits(house, "turn", p.str("turn"))
                        && within(house.get("size"), p.str("minSize"), p.str("maxSize"))
                        && s(house.get("rentAdress")).contains(p.str("adress"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String key : new String[] {"id", "cid", "fullName", "ban", "unit", "room", "size", "turn", "layout",
                            "status", "rdate", "areaName", "rentAdress"}) {
                        row.put(key, s(house.get(key)));
                    }
                    row.put("purl", urls(p, house.get("purl")));
                    list.add(row);
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 出租车位的名称筛选项，第一项"不限"
        server.route("AppParkrentExits", p -> okList(choices(server.table("parkingRents"), "pname")));

        // 出租车位的类别筛选项：所选名称（pname，"不限"为全部）下的类别，第一项"不限"
        server.route("AppParkrentPtype", p -> {
            List<Map<String, Object>> spaces = new ArrayList<>();
            for (Map<String, Object> space : server.table("parkingRents")) {
                if (fits(space, "pname", p.str("pname"))) {
                    spaces.add(space);
                }
            }
            return okList(choices(spaces, "ptype"));
        });

        // 出租车位：按名称、类别（"不限"为不筛）和面积上下限筛选，按 tnumber 分页
        server.route("AppParkrentList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> space : server.table("parkingRents")) {
                if (fits(space, "pname", p.str("pname")) && fits(space, "ptype", p.str("ptype"))
                        && within(space.get("psize"), p.str("minsize"), p.str("maxsize"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String key : new String[] {"pid", "pname", "ptype", "pnum", "psize", "pnote", "areaName", "ptel",
                            "pushdate"}) {
                        row.put(key, s(space.get(key)));
                    }
                    row.put("purl", urls(p, space.get("purl")));
                    list.add(row);
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 社区活动：astate 为空时全部，新的在前，按 tnumber 分页；apraise 为点赞数，awhether 为 uid 是否赞过（"1"/"0"）
        server.route("appListActivty", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> activity : server.table("communityActivities")) {
                if (p.str("astate").isEmpty() || s(activity.get("astate")).equals(p.str("astate"))) {
                    List<Map<String, Object>> likes = where(server.table("activityLikes"), "activityId", s(activity.get("id")));
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String key : new String[] {"uid", "id", "atitle", "astate", "auname", "atime", "acount", "abdate",
                            "aedate"}) {
                        row.put(key, s(activity.get(key)));
                    }
                    row.put("apraise", String.valueOf(likes.size()));
                    row.put("awhether", first(likes, "uid", p.str("uid")) != null ? "1" : "0");
                    row.put("apictureAddress", urls(p, activity.get("apictureAddress")));
                    list.add(0, row);
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 点赞进行中的活动（每人一次）
        server.route("appUpwardApraise", p -> {
            Map<String, Object> activity = first(server.table("communityActivities"), "id", p.str("id"));
            if (activity == null || !"进行中".equals(s(activity.get("astate"))) || first(server.table("users"), "uid", p.str("uid")) == null) {
                return error();
            }
            List<Map<String, Object>> likes = server.table("activityLikes");
            if (like(likes, p) == null) {
                likes.add(map("id", newId(likes, "id"), "activityId", p.str("id"), "uid", p.str("uid")));
            }
            return map("reason", "ok");
        });

        // 取消点赞
        server.route("appDownApraise", p -> {
            Map<String, Object> like = like(server.table("activityLikes"), p);
            if (like == null) {
                return error();
            }
            server.table("activityLikes").remove(like);
            return map("reason", "ok");
        });
    }

    /** uid 对活动 id 的点赞记录；没有时为 null */
    private static Map<String, Object> like(List<Map<String, Object>> likes, Params p) {
        return first(where(likes, "activityId", p.str("id")), "uid", p.str("uid"));
    }

    /** 筛选项：第一项"不限"，后面是表里 key 的各个取值（按出现顺序，不重复） */
    private static List<String> choices(List<Map<String, Object>> table, String key) {
        Set<String> values = new LinkedHashSet<>();
        values.add(ANY);
        for (Map<String, Object> record : table) {
            values.add(s(record.get(key)));
        }
        return new ArrayList<>(values);
    }

    /** 调用方选的是"不限"、没选，或记录的 key 正是它 */
    private static boolean fits(Map<String, Object> record, String key, String wanted) {
        return wanted.isEmpty() || ANY.equals(wanted) || s(record.get(key)).equals(wanted);
    }

    /** 数值 value 在 [min, max] 里（空的界限不限） */
    private static boolean within(Object value, String min, String max) {
        double v = Double.parseDouble(s(value));
        return (min.trim().isEmpty() || v >= Double.parseDouble(min.trim()))
                && (max.trim().isEmpty() || v <= Double.parseDouble(max.trim()));
    }

    /**
     * 表里项目为调用方 areaid、正文含 content 的记录，新的在前；调用方不是管理者时只取 uname 自己的
     */
    private static List<Map<String, Object>> mine(StubServer server, String table, String userKey, String areaKey,
                                                  String textKey, Params p) {
        Map<String, Object> user = first(server.table("users"), "uname", p.str("uname"));
        boolean manager = user != null && "管理者".equals(s(user.get("ifclient")));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : server.table(table)) {
            if (s(record.get(areaKey)).equals(p.str("areaid")) && s(record.get(textKey)).contains(p.str("content"))
                    && (manager || s(record.get(userKey)).equals(p.str("uname")))) {
                found.add(0, record);
            }
        }
        return found;
    }
}
