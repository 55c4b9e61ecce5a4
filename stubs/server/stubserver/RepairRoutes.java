// Part of the stand-in for the app's server (see StubServer): the repair workflow — service
// switches, repair types and staff, filing an order with its photos, the owner's and the repairman's
// lists, taking, giving back, dispatching and finishing an order, its detail records and the owner's rating.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.number;
import static stubserver.StubServer.okList;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * serviceSettings{repairPhone,rentPhone,wxry,staffType,workFrom,workTo,arrears} 物业的服务参数（一行，电话由 SystemRoutes 答出；wxry 为 "0" 时
 * 报修页可选人员，staffType 0 业主确认完工、1 维修员完工，workFrom/workTo 为受理报修的时段 "HH:mm"，
 * arrears 为房间有欠费时的处理：b 照常受理、c 先缴费）；
 * repairSorts{id,orgid,bname,fwqx,fwtype,whatTime,whatUnit} 报修类别（服务期限及其单位、可延期的余量及其单位 d/h/s）；
 * repairStaff{uid,duty(维修/派单),maximum,bids} 报修人员（接单上限、能修的类别）；
 * repairOrders{id,pno,pdate,space1,pstate,prange(业主/公区),ptype,bid,prid,corpid,proomid,paddress,userid,pjname,
 * pname,pphone,remark,pcontent,ctype,urgencylevel,bftype,eid,jid,jname,wid,wname,wcont,isBxcl,isPd,stat,preason,
 * ppid,pcid,phid,comment,fraction,satisfied} 报修单（pstate 已申请 → 已派工/已出工 → 已完工 → 已回访；
 * eid 为定向的维修员编号，逗号分隔，未定向为 null）；
 * repairPhotos{photoid,pno,name,kind(report/throw/completion)} 报修单的照片，图片本身在 files 表，经 /upload/ 取；
 * repairDispatches{id,pid,dtime,space1,wname,wcont,jname,pbei,wid} 派工记录；
 * repairCompletions{id,pid,wtime,space1,ctype,csource,materials,fees,cfees,rcont,cwid,cdegree,ctime,comments,
 * pictures} 完工记录；repairVisits{id,pid,rname,rtime,space1,rtype,notes,rdegree} 回访记录。
 * 欠费取自 feeItems 里房间未缴（fmark a）的费用项。巡检表单上的报修（不带房间和 bid，类别给名字）也由这里的
 * appSavePinformation 记下，AppSelectPinfomationSort 同样答巡检表单。
 */
final class RepairRoutes {

    private static final List<String> OPEN = Arrays.asList("已申请", "已派工", "已出工");

    private RepairRoutes() {
    }

    static void register(final StubServer server) {

        // 报修页是否可选维修员、接单员
        server.route("AppGetParameter", p -> map("reason", "ok", "result",
                map("list", map("wxry", s(settings(server).get("wxry"))))));

        // 完工由谁确认：0 业主、1 维修员
        server.route("AppStaffType", p -> map("reason", "ok", "result",
                map("type", Long.parseLong(s(settings(server).get("staffType"))))));

        // 报修类别：调用方公司的
        server.route("AppSelectPinfomationSort", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sort : where(server.table("repairSorts"), "orgid", p.str("orgid"))) {
                list.add(map("id", s(sort.get("id")), "bname", s(sort.get("bname"))));
            }
            return okList(list);
        });

        // 项目里的维修员（业主报修页选维修员）
        server.route("appSelectUserinfo", p -> okList(staff(server, "维修", p.str("areaid"), null)));

        // 接单员：业主报修页按项目（areaid）查，管理者报修页按类别（bid）查；一份答复两种调用方都能读
        server.route("AppSeleteSendAction", p -> okList(staff(server, "派单", p.get("areaid"), p.get("bid"))));

        // 能修某类别的维修员（管理者报修、派工），id 为整数，pstate 为手上未完的单数
        server.route("AppSelectAdminBySort", p -> {
            Map<String, Object> sort = first(server.table("repairSorts"), "id", p.str("bid"));
            if (sort == null) {
                return error();
            }
            return okList(staff(server, "维修", null, p.str("bid")));
        });

        // 人员照片：该用户最近的头像（Base64）
        server.route("appSelectEmployee", p -> {
            List<Map<String, Object>> heads = where(server.table("heads"), "userid", p.str("uid"));
            Map<String, Object> file = heads.isEmpty() ? null : first(server.table("files"), "name",
                    s(heads.get(heads.size() - 1).get("path")).replaceFirst("^/?upload/", ""));
            if (file == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("file", s(file.get("file"))));
            return okList(list);
        });

        // 报修照片：随单号先传上来，报修单提交后归到单上
        server.route("PhotoStoreAction", p -> {
            if (p.str("pno").isEmpty() || p.str("ptext").isEmpty()) {
                return error();
            }
            savePhoto(server, p.str("photoid"), p.str("pno"), "report", p.str("ptext"));
            return map("reason", "ok");
        });

        // 重新选图前：删去这个单号（pno）还没归到报修单上的照片
        server.route("DeletePhotoStoreAction", p -> {
            List<Map<String, Object>> photos = server.table("repairPhotos");
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (s(photos.get(i).get("pno")).equals(p.str("pno"))
                        && first(server.table("repairOrders"), "pno", s(photos.get(i).get("pno"))) == null) {
                    photos.remove(i);
                }
            }
            return map("reason", "ok");
        });

        // 提交报修单：非受理时段 d；房间有欠费时按设置 c（不受理）或 b（受理），否则 a
        server.route("appSavePinformation", p -> saveOrder(server, p));

        // 业主的报修单：房间（proomid）的，pstate 1 已申请、2 已派工和已出工、3 已完工、4 已回访，不带为全部
        server.route("appValidatePinformation", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : newestFirst(where(server.table("repairOrders"), "proomid", p.str("proomid")))) {
                if (inTab(s(order.get("pstate")), p.str("pstate"))) {
                    list.add(row(server, order));
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 维修员的报修单：他所在项目的，按业主/公区分，内容里含搜索字
        server.route("appPinformationList", p -> {
            Map<String, Object> user = first(server.table("users"), "uid", p.str("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : newestFirst(server.table("repairOrders"))) {
                if (user != null && s(order.get("prid")).equals(s(user.get("areaid")))
                        && s(order.get("prange")).equals(p.str("prange"))
                        && s(order.get("pcontent")).contains(p.str("pcontent"))) {
                    list.add(row(server, order));
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 报修单的提交信息：评价（未评价的为 null）、备注、地址和报修照片
        server.route("appCommentList", p -> {
            Map<String, Object> order = first(server.table("repairOrders"), "pno", p.str("pno"));
            if (order == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("comment", order.get("comment"), "fraction", order.get("fraction"),
                    "satisfied", order.get("satisfied"), "remark", order.get("remark"), "paddress", order.get("paddress")));
            return map("reason", "ok", "result", map("list", list, "photoList", photoUrls(server, p, s(order.get("pno")), "report")));
        });

        // 派工信息
        server.route("appPispatchingList", p -> one(first(server.table("repairDispatches"), "id", p.str("ppid")),
                "dtime", "wname", "wcont", "jname", "pbei", "space1"));

        // 完工信息
        server.route("appCompletionList", p -> {
            Map<String, Object> done = first(server.table("repairCompletions"), "id", p.str("pcid"));
            return one(done == null ? null : shown(done), "space1", "cwid", "ctype", "cfees", "fees", "rcont",
                    "materials", "cdegree", "ctime", "comments", "wtime");
        });

        // 完工照片和费用：cPictureAddress 为逗号分隔的图片地址
        server.route("appCompletionpPictureList", p -> {
            Map<String, Object> done = first(server.table("repairCompletions"), "id", p.str("id"));
            if (done == null) {
                return error();
            }
            Map<String, Object> order = first(server.table("repairOrders"), "id", s(done.get("pid")));
            Map<String, Object> record = shown(done);
            record.put("cPictureAddress", String.join(",", photoUrls(server, p, s(order.get("pno")), "completion")));
            return one(record, "cPictureAddress", "ctype", "materials", "fees", "cfees", "csource");
        });

        // 回访信息
        server.route("appReciprocalList", p -> one(first(server.table("repairVisits"), "id", p.str("phid")),
                "rname", "rtime", "rtype", "notes", "rdegree", "space1"));

        // 维修员接单前查他手上是否有未完工（已出工）的单
        server.route("getRepeatOrder", p -> {
            for (Map<String, Object> order : where(server.table("repairOrders"), "wid", p.str("userinfoId"))) {
                if ("已出工".equals(order.get("pstate"))) {
                    return map("repeatOrder", "true", "pinformationState", s(order.get("pstate")));
                }
            }
            return map("repeatOrder", "false", "pinformationState", "");
        });

        // 接单：单还在已申请/已派工、没被人接走、没定向给别人时才接得到，单子变为已出工
        server.route("appUpdatePispatching", p -> {
            Map<String, Object> order = first(server.table("repairOrders"), "pno", p.str("pno"));
            Map<String, Object> user = first(server.table("users"), "uid", p.str("uid"));
            if (order == null || user == null || !"0".equals(s(order.get("isBxcl")))
                    || !OPEN.subList(0, 2).contains(s(order.get("pstate")))
                    || (order.get("eid") != null && !ids(order.get("eid")).contains(p.str("uid")))) {
                return map("status", "error");
            }
            Map<String, Object> dispatch = first(server.table("repairDispatches"), "id", s(order.get("ppid")));
            if (dispatch == null) {
                dispatch = dispatch(server, order, p.str("dtime"), p.str("space1"), "", "");
            }
            dispatch.put("wname", s(user.get("name")));
            dispatch.put("wid", p.str("uid"));
            order.put("wname", s(user.get("name")));
            order.put("wid", p.str("uid"));
            order.put("isBxcl", "1");
            order.put("pstate", "已出工");
            return map("status", "success");
        });

        // 抛单：定向给自己、还没接的单退回待派，留下照片和原因
        server.route("appThrowPinformation", p -> {
            Map<String, Object> order = first(server.table("repairOrders"), "id", p.str("pinformationId"));
            if (order == null || !"抛单".equals(p.str("type")) || !"0".equals(s(order.get("isBxcl")))
                    || !OPEN.subList(0, 2).contains(s(order.get("pstate")))) {
                return map("status", "error");
            }
            savePhotos(server, p, s(order.get("pno")), "throw");
            order.put("preason", p.str("remark"));
            order.put("pstate", "已申请");
            order.put("eid", null);
            order.put("isPd", "0");
            order.put("stat", "1");
            order.put("wname", null);
            return map("status", "success");
        });

        // 完工（维修员或业主）：已出工的单记下费用、材料和照片，变为已完工
        server.route("appUpdateCompletion", p -> {
            Map<String, Object> order = first(server.table("repairOrders"), "pno", p.str("pno"));
            if (order == null || !"已出工".equals(order.get("pstate")) || p.str("cprice").isEmpty()
                    || p.str("gprice").isEmpty()) {
                return map("status", "error");
            }
            List<Map<String, Object>> table = server.table("repairCompletions");
            long id = newId(table, "id");
            table.add(map("id", id, "pid", order.get("id"), "wtime", p.str("date"), "space1", p.str("time"),
                    "ctype", p.str("ctype"), "csource", p.str("csource"), "materials", p.str("cname"),
                    "fees", p.str("cprice"), "cfees", p.str("gprice"), "rcont", p.str("remark"), "cwid", "0",
                    "cdegree", null, "ctime", p.str("date") + " " + p.str("time"), "comments", null));
            savePhotos(server, p, s(order.get("pno")), "completion");
            order.put("pcid", id);
            order.put("pstate", "已完工");
            return map("status", "success");
        });

        // 业主评价：记下评价、星级和满意度；已完工的单以此作回访，变为已回访
        server.route("appUpdatePinformation", p -> {
            Map<String, Object> order = first(server.table("repairOrders"), "id", p.str("id"));
            if (order == null || !Arrays.asList("已完工", "已回访").contains(s(order.get("pstate")))) {
                return map("status", "error");
            }
            String satisfied = satisfaction(p.str("men"));
            order.put("comment", p.str("content"));
            order.put("fraction", p.str("fraction"));
            order.put("satisfied", satisfied);
            Map<String, Object> visit = first(server.table("repairVisits"), "id", s(order.get("phid")));
            if (visit == null) {
                List<Map<String, Object>> visits = server.table("repairVisits");
                visit = map("id", newId(visits, "id"), "pid", order.get("id"));
                visits.add(visit);
                order.put("phid", visit.get("id"));
            }
            String[] time = now().split(" ");
            visit.put("rname", order.get("pjname"));
            visit.put("rtime", time[0]);
            visit.put("space1", time[1]);
            visit.put("rtype", "业主评价");
            visit.put("notes", p.str("content"));
            visit.put("rdegree", satisfied);
            order.put("pstate", "已回访");
            return map("status", "success");
        });

        // 待派工的单：管理者公司里已申请、没指给别的接单员的
        server.route("AppSelectPinfomationByAdmin", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : newestFirst(where(server.table("repairOrders"), "corpid", p.str("corpId")))) {
                if ("已申请".equals(order.get("pstate"))
                        && (order.get("jid") == null || s(order.get("jid")).equals(p.str("uid")))) {
                    Map<String, Object> row = map("space6", s(order.get("pdate")), "pname", s(order.get("pjname")));
                    for (String key : new String[]{"id", "bid", "pno", "paddress", "pcontent", "prange", "pstate", "ptype",
                            "bftype", "stat", "urgencylevel", "space1"}) {
                        row.put(key, s(order.get(key)));
                    }
                    list.add(row);
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 派工：选定的维修员（wid 逗号分隔）成为定向人员，单子变为已派工
        server.route("AppSendPinformation", p -> {
            Map<String, Object> order = first(server.table("repairOrders"), "id", p.str("pid"));
            // 只有退回过的单（stat 1）在派工页改选类别，其余的单不带 bid，保留原类别
            Map<String, Object> sort = first(server.table("repairSorts"), "id",
                    p.str("bid").isEmpty() ? s(order == null ? null : order.get("bid")) : p.str("bid"));
            if (order == null || sort == null || !"已申请".equals(order.get("pstate")) || p.str("wid").isEmpty()) {
                return error();
            }
            // time 为 yyyyMMddHHmmss，记下其中的时分秒
            String time = p.str("time").replaceAll("^\\d{8}(\\d\\d)(\\d\\d)(\\d\\d)$", "$1:$2:$3");
            Map<String, Object> dispatch = dispatch(server, order, p.str("dtime"), time, p.str("jname"), p.str("pbei"));
            dispatch.put("wname", p.str("wname"));
            dispatch.put("wid", p.str("wid"));
            dispatch.put("wcont", String.valueOf(p.str("wid").split(",").length));
            order.put("eid", p.str("wid"));
            order.put("wname", p.str("wname"));
            order.put("bid", s(sort.get("id")));
            order.put("ptype", s(sort.get("bname")));
            order.put("isPd", "1");
            order.put("pstate", "已派工");
            return map("reason", "ok");
        });
    }

    /** 服务参数（唯一的一行） */
    private static Map<String, Object> settings(StubServer server) {
        List<Map<String, Object>> table = server.table("serviceSettings");
        return table.isEmpty() ? map() : table.get(0);
    }

    /**
     * 某职责的人员：按项目（areaid）或能修的类别（bid）筛；index 为手上未完的单数。
     * 每条同时带业主页读的 uid/uname/index/maximum 和管理者页读的 id/name/pstate。
     */
    private static List<Map<String, Object>> staff(StubServer server, String duty, String areaid, String bid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> member : where(server.table("repairStaff"), "duty", duty)) {
            Map<String, Object> user = first(server.table("users"), "uid", s(member.get("uid")));
            if (user == null || (areaid != null && !s(user.get("areaid")).equals(areaid))
                    || (bid != null && !ids(member.get("bids")).contains(bid))) {
                continue;
            }
            String uid = s(user.get("uid"));
            long open = 0;
            for (Map<String, Object> order : server.table("repairOrders")) {
                if (OPEN.contains(s(order.get("pstate"))) && (ids(order.get("eid")).contains(uid)
                        || uid.equals(s(order.get("wid"))) || uid.equals(s(order.get("jid"))))) {
                    open++;
                }
            }
            list.add(map("uid", uid, "uname", s(user.get("name")), "index", String.valueOf(open),
                    "maximum", s(member.get("maximum")), "id", Long.parseLong(uid), "name", s(user.get("name")),
                    "pstate", open == 0 ? "" : "未完" + open + "单"));
        }
        return list;
    }

    private static Map<String, Object> saveOrder(StubServer server, Params p) {
        Map<String, Object> settings = settings(server);
        String time = now().substring(11, 16);
        if (time.compareTo(s(settings.get("workFrom"))) < 0 || time.compareTo(s(settings.get("workTo"))) >= 0) {
            return map("status", "success", "retCode", "d", "data", new ArrayList<>());
        }
        Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("proomid"));
        // 巡检表单上的报修不带 bid，按类别名（ptype）找
        Map<String, Object> sort = p.str("bid").isEmpty() ? first(server.table("repairSorts"), "bname", p.str("ptype"))
                : first(server.table("repairSorts"), "id", p.str("bid"));
        Map<String, Object> project = first(server.table("projects"), "id", p.str("area_id"));
        if (p.str("pcontent").isEmpty() || sort == null || (room == null && p.str("address").isEmpty())) {
            return map("status", "error", "retCode", "", "data", new ArrayList<>());
        }
        List<Map<String, Object>> arrears = new ArrayList<>();
        for (Map<String, Object> fee : where(server.table("feeItems"), "roomid", p.str("proomid"))) {
            if ("a".equals(fee.get("fmark"))) {
                arrears.add(map("iname", s(fee.get("inname")), "price", s(fee.get("receivables"))));
            }
        }
        String retCode = arrears.isEmpty() ? "a" : s(settings.get("arrears"));
        if ("c".equals(retCode)) {
            return map("status", "success", "retCode", "c", "data", arrears);
        }
        Map<String, Object> picked = first(server.table("repairStaff"), "uid", p.str("uid"));
        boolean toRepairman = picked != null && "维修".equals(picked.get("duty"));
        String address = p.str("address");
        if (room != null) {
            Map<String, Object> at = AccountRoutes.roomRow(server, room);
            address = s(at.get("iname")) + " " + s(at.get("fname")) + " " + s(at.get("unit")) + " " + s(at.get("rno"));
        }
        String[] when = now().split(" ");
        List<Map<String, Object>> orders = server.table("repairOrders");
        orders.add(map("id", newId(orders, "id"), "pno", p.str("pno"), "pdate", when[0], "space1", when[1],
                "pstate", "已申请", "prange", "Y".equals(p.str("prange")) ? "业主" : "G".equals(p.str("prange")) ? "公区" : p.str("prange"),
                "ptype", s(sort.get("bname")), "bid", s(sort.get("id")), "prid", p.str("area_id"),
                "corpid", project == null ? p.str("Corpid") : s(project.get("formid")),
                "proomid", room == null ? "" : p.str("proomid"), "paddress", address, "userid", p.str("userid"),
                "pjname", p.str("pjname"), "pname", p.str("pname"), "pphone", p.str("pphone"), "remark", p.str("remark"),
                "pcontent", p.str("pcontent"), "ctype", p.str("ctype"), "urgencylevel", p.str("urgencylevel"),
                "bftype", p.str("bftype"), "eid", toRepairman ? p.str("uid") : null,
                "jid", picked != null && !toRepairman ? p.str("uid") : null,
                "isBxcl", "0", "isPd", toRepairman ? "1" : "0", "stat", "0",
                "comment", null, "fraction", "0", "satisfied", null));
        return map("status", "success", "retCode", retCode, "data", arrears);
    }

    /** 列表里的一张报修单（字段同业主、维修员两处列表所读） */
    private static Map<String, Object> row(StubServer server, Map<String, Object> order) {
        Map<String, Object> row = map();
        for (String key : new String[]{"id", "pdate", "pstate", "pno", "pcontent", "paddress", "ptype", "prid",
                "proomid", "ppid", "pcid", "phid", "pphone", "prange", "pjname", "preason", "space1", "bftype",
                "remark", "urgencylevel", "comment", "fraction", "satisfied", "jname", "wname", "wcont", "eid",
                "isBxcl", "isPd", "stat"}) {
            row.put(key, order.get(key) == null ? null : s(order.get(key)));
        }
        Map<String, Object> dispatch = first(server.table("repairDispatches"), "id", s(order.get("ppid")));
        if (dispatch != null) {
            row.put("jname", s(dispatch.get("jname")));
            row.put("wcont", s(dispatch.get("wcont")));
        }
        row.put("bxname", s(order.get("pjname")));
        Map<String, Object> sort = first(server.table("repairSorts"), "id", s(order.get("bid")));
        if (sort != null) {
            for (String key : new String[]{"fwqx", "fwtype", "whatTime", "whatUnit"}) {
                row.put(key, s(sort.get(key)));
            }
        }
        row.put("dates", now());
        return row;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> orders) {
        List<Map<String, Object>> list = new ArrayList<>(orders);
        list.sort((a, b) -> Long.compare(Long.parseLong(s(b.get("id"))), Long.parseLong(s(a.get("id")))));
        return list;
    }

    private static boolean inTab(String state, String pstate) {
        switch (pstate) {
            case "1":
                return "已申请".equals(state);
            case "2":
                return "已派工".equals(state) || "已出工".equals(state);
            case "3":
                return "已完工".equals(state);
            case "4":
                return "已回访".equals(state);
            default:
                return true;
        }
    }

    /** {"reason":"ok","result":{"list":[记录的这些字段]}}；没有记录时 error */
    private static Map<String, Object> one(Map<String, Object> record, String... keys) {
        if (record == null) {
            return error();
        }
        Map<String, Object> row = map();
        for (String key : keys) {
            row.put(key, record.get(key));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(row);
        return okList(list);
    }

    /** 完工记录的费用类别和材料来源换成字 */
    private static Map<String, Object> shown(Map<String, Object> done) {
        Map<String, Object> record = map();
        record.putAll(done);
        record.put("ctype", "y".equals(done.get("ctype")) ? "有偿" : "w".equals(done.get("ctype")) ? "无偿" : done.get("ctype"));
        record.put("csource", "w".equals(done.get("csource")) ? "物业" : "z".equals(done.get("csource")) ? "自购" : done.get("csource"));
        return record;
    }

    private static Map<String, Object> dispatch(StubServer server, Map<String, Object> order, String dtime,
                                                String time, String jname, String pbei) {
        List<Map<String, Object>> table = server.table("repairDispatches");
        Map<String, Object> dispatch = map("id", newId(table, "id"), "pid", order.get("id"), "dtime", dtime,
                "space1", time, "wname", "", "wcont", "1", "jname", jname, "pbei", pbei, "wid", "");
        table.add(dispatch);
        order.put("ppid", dispatch.get("id"));
        order.put("jname", jname);
        return dispatch;
    }

    /** 请求里 file0..file(count-1) 的 Base64 图片存为该单的照片 */
    private static void savePhotos(StubServer server, Params p, String pno, String kind) {
        long count = number(p.str("count"));
        for (int i = 0; i < count; i++) {
            if (!p.str("file" + i).isEmpty()) {
                savePhoto(server, kind + "_" + pno + "_" + i + "_" + now().replaceAll("\\D", ""), pno, kind, p.str("file" + i));
            }
        }
    }

    private static void savePhoto(StubServer server, String photoid, String pno, String kind, String base64) {
        String name = "repair_" + photoid + ".jpg";
        server.table("files").add(map("name", name, "file", base64, "time", now()));
        server.table("repairPhotos").add(map("photoid", photoid, "pno", pno, "name", name, "kind", kind));
    }

    private static List<String> photoUrls(StubServer server, Params p, String pno, String kind) {
        List<String> urls = new ArrayList<>();
        for (Map<String, Object> photo : where(server.table("repairPhotos"), "pno", pno)) {
            if (kind.equals(photo.get("kind"))) {
                urls.add(p.url("upload/" + s(photo.get("name"))));
            }
        }
        return urls;
    }

    /** 编号列表（数组或逗号分隔的文字） */
    private static List<String> ids(Object value) {
        return value == null ? new ArrayList<String>() : AccountRoutes.codes(value);
    }

    private static String satisfaction(String men) {
        switch (men) {
            case "FCMY":
                return "非常满意";
            case "MY":
                return "满意";
            case "YB":
                return "一般";
            case "BMY":
                return "不满意";
            case "FCBMY":
                return "非常不满意";
            default:
                return men;
        }
    }
}
