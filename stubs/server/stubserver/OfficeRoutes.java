// Part of the stand-in for the app's server (see StubServer): office actions — visitor passes,
// OA approvals, gate records, prospective tenants, decoration registrations, attendance and clock-in.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.okList;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * visitorPasses{id,roomid,area,ban,unit,uname,utel,aname,atel,acount,acardId,areason,abegintime,aendtime,
 * aremark,astatus,submittime,handletime} 临时通行证申请（astatus 待审核 / 允许 / 拒绝；area、ban、unit 为房间所在的
 * 项目、楼栋、单元，uname、utel 为房间的业主）。
 * oaTasks{taskid,flowInfoId,instanceid,taskname,tasktime,launcher,handler,step,state} 审批待办（handler 为办理人的
 * 用户名，step 为所在步骤，state 待处理 / 已处理 / 已退回）；oaTransitions{uuid,wfkey,fromstep,tostep,stepname,stepsort,
 * stepvalue,strategy,lastedtime,nextHandler} 流程的走向（tostep 为"结束"时流程办完，否则给 nextHandler 生成待办）；
 * oaFlows{flowinfo_id,flowinfo{flowkey},contractBus{..},conBusTenant[..],conBusBail[..],conBusHouse[..],conBusCharge[..],
 * conBusPayType[..],conBusFreedate[..]} 审批单的合同内容；oaStepRecords{instanceid,stepname,hname,status,
 * approvalopinion,transtime,continuetime} 审批记录。
 * gateSites{uuid,siteId,siteName,areaid} 门岗点位；gateCameras{uuid,vidiconId,vidiconName,siteUuid,siteName,SN,areaid,
 * corp_id,remark,rtime} 点位上的摄像头；gateRecords{uuid,areaid,siteId,siteName,vidiconId,vidiconName,customer,
 * equipment_number,people_identity,rtime,status,address,remark,photo} 出入记录（status 0 进入、1 离开；people_identity
 * Y 业主、N 陌生人、JTCY 家庭成员、ZH 租户、YG 工作人员、H 黑名单、A A类通缉犯；photo 为 Base64 图片，查看详情时导出到
 * files 表供 /upload/ 取，看完删掉）。
 * purposeCustomers{uuid,corp_id,area_id,customer_code,customer_name,..,record_id,p_status,wfkey,fname} 意向客户（字段同
 * 调用方的 purposeCus，p_status JL 建立、TJ 提交、SH 审核，record_id 为登记人的 uid）；purposeCustomerItems{uuid,
 * purpose_uuid,item_id,item_iname,..} 意向客户的费用明细；purposeCostItems{id,inname,areaid} 项目的收费项；
 * purposeWorkflows{uuid,flowname,wfkey,flowsort,wfuser,wfdate,formid,corp_id} 可选的审批流程（formid 为表单）。
 * decorations{id,dno,dcontent,dhdate,dedate,dstate,duname,dphone,darea,areaid,roomid,userId,userName,corp_id,..} 装修登记
 * （dstate WKS 未开始、SGZ 施工中、YWG 已完工；areaid 为登记人所属项目）。
 * attendanceStaff{id,uid,cano,aname,adepartment,areaid,corp_id,def1,def2} 参加考勤的人（cano 工号，def1/def2 为他的
 * 考勤地点 uuid/名称）；clockLocations{uuid,areaid,corp_id,name,location_name,latitude,longitude,diameter} 考勤地点
 * （diameter 为有效半径，米）；clockRules{areaid,corp_id,classes,starttime1..3,endtime1..3,startassign1..3,endassign1..3,
 * allowtime,earlytime,latitude,longitude,diameter} 项目的班次（时间为 "HH:mm"，assign 为 Y 的才打卡；allowtime/earlytime
 * 为允许迟到/早退的分钟）；attendanceRecords{id,uid,cano,caname,cadepartment,areaid,card_times,flag,states,
 * field_personnel,attendance_location,rdate,rtime,late_time,leave_early_time,details} 打卡记录（flag UP 上班、DOWN 下班，
 * rdate 打卡日期、rtime 打卡时间 "HH:mm"，field_personnel Y 为外勤）。
 */
@SuppressWarnings("unchecked")
final class OfficeRoutes {

    /** 新申请的状态；调用方把允许、拒绝以外的状态都当作待审核 */
    static final String PENDING = "待审核";

    private OfficeRoutes() {
    }

    static void register(final StubServer server) {

        // 通行证列表：带 roomid 时为业主查自己房间的申请，不带时为保安查全部；新的在前，按 tnumber 分页
        server.route("AppApplicationList", p -> {
            List<Map<String, Object>> passes = p.str("roomid").isEmpty()
                    ? new ArrayList<>(server.table("visitorPasses"))
                    : where(server.table("visitorPasses"), "roomid", p.str("roomid"));
            Collections.reverse(passes);
            return okList(page(passes, p.str("tnumber")));
        });

        // 业主申请通行证：访客、电话、人数（整数）、事由、起止时间必填，房间要存在；新申请待审核
        server.route("AppApplicationSave", p -> {
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("roomid"));
            long count;
            try {
                count = Long.parseLong(p.str("acount").trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (room == null || count <= 0 || p.str("name").isEmpty() || p.str("tel").isEmpty()
                    || p.str("reason").isEmpty() || p.str("begintime").isEmpty() || p.str("aendtime").isEmpty()) {
                return error();
            }
            Map<String, Object> row = AccountRoutes.roomRow(server, room);
            Map<String, Object> binding = first(server.table("userRooms"), "roomid", p.str("roomid"));
            Map<String, Object> owner = binding == null ? null
                    : first(server.table("users"), "uid", s(binding.get("uid")));
            List<Map<String, Object>> passes = server.table("visitorPasses");
            passes.add(map("id", newId(passes, "id"), "roomid", p.str("roomid"), "area", row.get("iname"),
                    "ban", row.get("fname"), "unit", row.get("unit"),
                    "uname", owner == null ? "" : s(owner.get("name")),
                    "utel", binding == null ? "" : s(binding.get("telephone")),
                    "aname", p.str("name"), "atel", p.str("tel"), "acount", count, "acardId", p.str("cardid"),
                    "areason", p.str("reason"), "abegintime", p.str("begintime"), "aendtime", p.str("aendtime"),
                    "aremark", p.str("remark"), "astatus", PENDING, "submittime", p.str("submittime"),
                    "handletime", ""));
            return map("reason", "ok");
        });

        // 一张通行证的详情（推送里带的 appid）
        server.route("AppApplicationDetails_security", p -> {
            Map<String, Object> pass = first(server.table("visitorPasses"), "id", p.str("appid"));
            if (pass == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(pass);
            return okList(list);
        });

        // 保安审核：status 为允许或拒绝，只改待审核的申请
        server.route("AppApplicationHandle_security", p -> {
            Map<String, Object> pass = first(server.table("visitorPasses"), "id", p.str("appid"));
            String status = p.str("status");
            if (pass == null || !PENDING.equals(s(pass.get("astatus")))
                    || !("允许".equals(status) || "拒绝".equals(status))) {
                return error();
            }
            pass.put("astatus", status);
            pass.put("handletime", now());
            return map("reason", "ok");
        });

        registerGate(server);
        registerPurpose(server);
        registerDecoration(server);
        registerAttendance(server);
        registerClockIn(server);

        // 我的审批待办：办理人为 userinfo_name 的、待处理的
        server.route("getMyTaskList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> task : where(server.table("oaTasks"), "handler", p.str("userinfo_name"))) {
                if (TASK_OPEN.equals(s(task.get("state")))) {
                    list.add(map("taskid", s(task.get("taskid")), "flowInfoId", s(task.get("flowInfoId")),
                            "instanceid", s(task.get("instanceid")), "taskname", s(task.get("taskname")),
                            "tasktime", s(task.get("tasktime")), "launcher", s(task.get("launcher"))));
                }
            }
            return map("data", list);
        });

        // 审批单内容：整条记录（flowinfo、contractBus 和各明细表）
        server.route("getFlowInfo", p -> {
            Map<String, Object> flow = first(server.table("oaFlows"), "flowinfo_id", p.str("flowinfo_id"));
            return flow == null ? map("flowinfo", null) : flow;
        });

        // 待办所在步骤可走的下一步
        server.route("getFlowTrans", p -> {
            Map<String, Object> task = openTask(server, p.str("taskid"), p.str("instanceid"));
            if (task == null) {
                return map("result", "false", "resultDesc", "没有这项待办", "data", new ArrayList<>());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> trans : where(server.table("oaTransitions"), "wfkey", p.str("flowkey"))) {
                if (s(trans.get("fromstep")).equals(s(task.get("step")))) {
                    list.add(trans);
                }
            }
            return map("result", "true", "resultDesc", "", "data", list);
        });

        // 办理待办：stepid 为 0 时退回，否则走 stepid 这一步（不是结束时给下一步的办理人生成待办）；记一条审批记录
        server.route("saveFlowstep", p -> {
            Map<String, Object> task = openTask(server, p.str("taskid"), p.str("instanceid"));
            if (task == null || !s(task.get("handler")).equals(p.str("handler"))) {
                return map("result", false, "resultDesc", "没有这项待办");
            }
            boolean back = "0".equals(p.str("stepid"));
            Map<String, Object> trans = null;
            for (Map<String, Object> t : where(server.table("oaTransitions"), "uuid", p.str("stepid"))) {
                if (s(t.get("wfkey")).equals(p.str("flowkey")) && s(t.get("fromstep")).equals(s(task.get("step")))) {
                    trans = t;
                }
            }
            if (!back && trans == null) {
                return map("result", false, "resultDesc", "这一步不能这样办理");
            }
            String time = now();
            task.put("state", back ? "已退回" : "已处理");
            server.table("oaStepRecords").add(map("instanceid", s(task.get("instanceid")), "stepname", s(task.get("step")),
                    "hname", p.str("hname"), "status", back ? "退回" : "同意", "approvalopinion", p.str("approvalopinion"),
                    "transtime", time, "continuetime", lasted(s(task.get("tasktime")), time)));
            if (!back && !"结束".equals(s(trans.get("tostep")))) {
                List<Map<String, Object>> tasks = server.table("oaTasks");
                Map<String, Object> next = new java.util.LinkedHashMap<>(task);
                next.put("taskid", String.valueOf(newId(tasks, "taskid")));
                next.put("tasktime", time);
                next.put("handler", s(trans.get("nextHandler")));
                next.put("step", s(trans.get("tostep")));
                next.put("state", TASK_OPEN);
                tasks.add(next);
            }
            return map("result", true, "resultDesc", back ? "已退回" : "已提交");
        });

        // 一个流程实例的审批记录，按时间先后
        server.route("selectFlowstepByIns", p -> map("data", where(server.table("oaStepRecords"), "instanceid", p.str("instanceid"))));
    }

    static void registerGate(final StubServer server) {

        // 项目的门岗点位
        server.route("selectSiteByAreaid", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> site : where(server.table("gateSites"), "areaid", p.str("areaid"))) {
                list.add(map("siteId", s(site.get("siteId")), "siteName", s(site.get("siteName")), "uuid", s(site.get("uuid"))));
            }
            return map("result", "success", "msg", map("list", list));
        });

        // 点位（siteUuid）上的摄像头
        server.route("selectVidiconBySiteId", p -> map("result", "success",
                "msg", map("list", where(server.table("gateCameras"), "siteUuid", p.str("siteUuid")))));

        // 出入记录：项目、时间段（"yyyy-MM-dd HH:mm"，含两端）和身份必须相符，点位、摄像头给了才筛；新的在前
        server.route("AccessAction", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : where(server.table("gateRecords"), "areaid", p.str("areaid"))) {
                String minute = s(record.get("rtime")).length() >= 16 ? s(record.get("rtime")).substring(0, 16) : s(record.get("rtime"));
                if (minute.compareTo(p.str("btime").trim()) >= 0 && minute.compareTo(p.str("etime").trim()) <= 0
                        && s(record.get("people_identity")).equals(p.str("people_identity"))
                        && (p.str("siteId").isEmpty() || s(record.get("siteId")).equals(p.str("siteId")))
                        && (p.str("vidiconId").isEmpty() || s(record.get("vidiconId")).equals(p.str("vidiconId")))) {
                    list.add(0, map("uuid", s(record.get("uuid")), "customer", s(record.get("customer")),
                            "equipment_number", s(record.get("equipment_number")),
                            "people_identity", s(record.get("people_identity")), "rtime", s(record.get("rtime")),
                            "siteId", s(record.get("siteId")), "siteName", s(record.get("siteName")),
                            "status", record.get("status"), "time", s(record.get("rtime")),
                            "vidiconId", s(record.get("vidiconId")), "vidiconName", s(record.get("vidiconName"))));
                }
            }
            return map("result", "success", "msg", map("list", list));
        });

        // 一条出入记录的详情：照片导出成文件，答出它的地址
        server.route("selectAccessByUuid", p -> {
            Map<String, Object> record = first(server.table("gateRecords"), "uuid", p.str("uuid"));
            if (record == null) {
                return map("result", "error", "msg", null);
            }
            String name = "access_" + p.str("uuid") + ".png";
            if (first(server.table("files"), "name", name) == null) {
                server.table("files").add(map("name", name, "file", s(record.get("photo")), "time", now()));
            }
            return map("result", "success", "msg", map("access", map("address", s(record.get("address")),
                    "customer", s(record.get("customer")), "equipment_number", s(record.get("equipment_number")),
                    "people_identity", s(record.get("people_identity")), "photo", p.url("upload/" + name),
                    "remark", s(record.get("remark")), "rtime", s(record.get("rtime")), "status", record.get("status"))));
        });

        // 看完详情：删掉导出的照片文件（记录里的照片还在）
        server.route("deletePhotoByUuid", p -> {
            Map<String, Object> file = first(server.table("files"), "name", "access_" + p.str("uuid") + ".png");
            if (file == null) {
                return map("result", "error");
            }
            server.table("files").remove(file);
            return map("result", "success");
        });
    }

    static void registerPurpose(final StubServer server) {

        // 新单据的编号：purpose_cus（意向客户）为 YX、Decoration（装修登记）为 ZX，接项目编号和四位流水
        server.route("getCustomerCode", p -> {
            boolean purpose = "purpose_cus".equals(p.str("tablename"));
            if (!purpose && !"Decoration".equals(p.str("tablename")) || p.str("areaId").isEmpty()) {
                return map("data", "");
            }
            String prefix = (purpose ? "YX" : "ZX") + p.str("areaId") + "-";
            long next = 1;
            for (Map<String, Object> record : server.table(purpose ? "purposeCustomers" : "decorations")) {
                String code = s(record.get(purpose ? "customer_code" : "dno"));
                if (code.startsWith(prefix)) {
                    try {
                        next = Math.max(next, Long.parseLong(code.substring(prefix.length())) + 1);
                    } catch (NumberFormatException e) {
                        // 别的编号格式不参与
                    }
                }
            }
            return map("data", prefix + String.format("%04d", next));
        });

        // 收费项：按 areaId 查项目的收费项（意向客户）；按 area_id 的调用有先注册的处理者时交给它
        final StubServer.Route[] earlier = new StubServer.Route[1];
        earlier[0] = server.route("AppCostItems", p -> {
            if (p.get("areaId") == null && earlier[0] != null) {
                return earlier[0].handle(p);
            }
            String area = p.get("areaId") != null ? p.str("areaId") : p.str("area_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : where(server.table("purposeCostItems"), "areaid", area)) {
                list.add(map("id", item.get("id"), "inname", s(item.get("inname"))));
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 我登记的意向客户（record_id 为登记人 uid）
        server.route("selectPurposeCus", p -> map("resultCode", "true", "resultMsg", "",
                "resultDataList", where(server.table("purposeCustomers"), "record_id", p.str("record_id"))));

        // 一个意向客户和它的费用明细
        server.route("getPurposeCus", p -> {
            Map<String, Object> cus = first(server.table("purposeCustomers"), "uuid", p.str("purposeCusId"));
            if (cus == null) {
                return map("resultCode", "false", "resultMsg", "没有这个意向客户", "resultDataList", null);
            }
            return map("resultCode", "true", "resultMsg", "", "resultDataList", map("purposeCus", cus,
                    "purposeCusKid", where(server.table("purposeCustomerItems"), "purpose_uuid", p.str("purposeCusId"))));
        });

        // 保存意向客户：params 为 {"params":{"purposeCus":{..},"purposeCusKid":{..}}}；客户编号（不重复）、名称和所选
        // 收费项必须有；新客户为建立状态
        server.route("savePurposeCus", p -> {
            Map<String, Object> params;
            try {
                params = numbers(new com.google.gson.Gson().fromJson(p.str("params"), Map.class));
            } catch (RuntimeException e) {
                return map("resultCode", "false", "resultMsg", "数据格式不对");
            }
            Map<String, Object> body = params == null ? null : (Map<String, Object>) params.get("params");
            Map<String, Object> cus = body == null ? null : (Map<String, Object>) body.get("purposeCus");
            Map<String, Object> kid = body == null ? null : (Map<String, Object>) body.get("purposeCusKid");
            if (cus == null || kid == null) {
                return map("resultCode", "false", "resultMsg", "数据不全");
            }
            List<Map<String, Object>> table = server.table("purposeCustomers");
            String code = s(cus.get("customer_code")).trim();
            Map<String, Object> item = first(server.table("purposeCostItems"), "id", s(kid.get("item_id")));
            if (code.isEmpty() || first(table, "customer_code", code) != null) {
                return map("resultCode", "false", "resultMsg", "客户编号为空或已被使用");
            }
            if (s(cus.get("customer_name")).trim().isEmpty()) {
                return map("resultCode", "false", "resultMsg", "请填写客户名称");
            }
            if (item == null) {
                return map("resultCode", "false", "resultMsg", "请选择费用项");
            }
            long uuid = newId(table, "uuid");
            cus.put("uuid", uuid);
            cus.put("if_rent", "是".equals(s(cus.get("if_rent"))) ? 1L : 0L);
            cus.put("p_status", "JL");
            table.add(cus);
            List<Map<String, Object>> kids = server.table("purposeCustomerItems");
            kid.put("uuid", newId(kids, "uuid"));
            kid.put("purpose_uuid", uuid);
            kid.put("item_iname", s(item.get("inname")));
            kids.add(kid);
            return map("resultCode", "true", "resultMsg", "保存成功");
        });

        // 提交审批（p_status TJ）：只有建立状态的能提交；公司有意向客户的审批流程时答 1003 和流程供选，否则直接提交答 1001
        server.route("approvalPurposeCus", p -> {
            Map<String, Object> cus = first(server.table("purposeCustomers"), "uuid", p.str("uuid"));
            if (cus == null) {
                return map("resultCose", "1002", "resultMsg", "请先选择一个意向客户");
            }
            if (!"TJ".equals(p.str("p_status")) || !"JL".equals(s(cus.get("p_status")))) {
                return map("resultCose", "1002", "resultMsg", "只有建立状态的意向客户可以提交");
            }
            List<Map<String, Object>> flows = new ArrayList<>();
            for (Map<String, Object> flow : where(server.table("purposeWorkflows"), "formid", "purpose_cus")) {
                if (s(flow.get("corp_id")).equals(p.str("corp_id"))) {
                    flows.add(flow);
                }
            }
            if (flows.isEmpty()) {
                cus.put("p_status", "TJ");
                return map("resultCose", "1001", "resultMsg", "已提交");
            }
            return map("resultCose", "1003", "resultMsg", "请选择审批流程", "workflowList", flows,
                    "flowInfo", map("formItem", "purpose_cus", "formUrl", "getPurposeCus", "formSubmit", "approvalPurposeCus",
                            "formEdit", "savePurposeCus", "formRecall", "", "formKey", "uuid", "formValue", s(cus.get("uuid"))));
        });

        // 按所选流程送审：formItem/formKey/formValue 指出是哪张单据，它转为提交状态并记下流程
        server.route("examinePurposeCus", p -> {
            Map<String, Object> flow = first(server.table("purposeWorkflows"), "wfkey", p.str("wfkey"));
            Map<String, Object> cus = "purpose_cus".equals(p.str("formItem"))
                    ? first(server.table("purposeCustomers"), p.str("formKey"), p.str("formValue")) : null;
            if (flow == null || cus == null || !"JL".equals(s(cus.get("p_status")))) {
                return map("resultCode", "false", "resultMsg", "不能送审");
            }
            cus.put("p_status", "TJ");
            cus.put("wfkey", p.str("wfkey"));
            cus.put("fname", p.str("fname"));
            return map("resultCode", "true", "resultMsg", "已送审");
        });
    }

    static void registerDecoration(final StubServer server) {

        // 装修登记列表：登记人所属项目（areaid）里 dstate 状态的，新的在前，按 tnumber 分页
        server.route("hongXingSelectDecorationList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : where(server.table("decorations"), "areaid", p.str("areaid"))) {
                if (s(record.get("dstate")).equals(p.str("dstate"))) {
                    list.add(0, record);
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 新的装修登记：编号（不重复）、内容必填，开工不晚于完工；登记人所属项目的、未开始的
        server.route("hongXingSaveDecoration", p -> {
            List<Map<String, Object>> table = server.table("decorations");
            Map<String, Object> user = first(server.table("users"), "uid", p.str("uid"));
            String begin = p.str("dhdate");
            String end = p.str("dedate");
            if (user == null || p.str("dno").trim().isEmpty() || first(table, "dno", p.str("dno")) != null) {
                return map("status", "error", "message", "编号为空或已被使用");
            }
            if (p.str("dcontent").trim().isEmpty() || !begin.matches("\\d{4}-\\d{2}-\\d{2}")
                    || !end.matches("\\d{4}-\\d{2}-\\d{2}") || begin.compareTo(end) > 0) {
                return map("status", "error", "message", "请填写装修内容和起止日期");
            }
            Map<String, Object> project = first(server.table("projects"), "id", s(user.get("areaid")));
            table.add(map("id", newId(table, "id"), "dno", p.str("dno"), "dcontent", p.str("dcontent"),
                    "dhdate", begin, "dedate", end, "dstate", "WKS", "duname", s(user.get("name")),
                    "dphone", s(user.get("cphone")), "darea", project == null ? "" : s(project.get("iname")),
                    "areaid", s(user.get("areaid")), "roomid", p.str("roomid"), "userId", p.str("uid"),
                    "userName", p.str("uname"), "corp_id", p.str("corp_id"), "dadate", now()));
            return map("status", "success", "message", "保存成功");
        });
    }

    static void registerAttendance(final StubServer server) {

        // 考勤的人：带 flag 时答 {编号: 名字} 的姓名（aname）或部门（adepartment，去重）；不带时答项目里的人
        server.route("selectAttrecordByUid", p -> {
            List<Map<String, Object>> staff = where(server.table("attendanceStaff"), "areaid", p.str("areaid"));
            if (p.str("flag").isEmpty()) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> person : staff) {
                    list.add(map("id", s(person.get("id")), "aname", s(person.get("aname")),
                            "adepartment", s(person.get("adepartment")), "def2", s(person.get("def2"))));
                }
                return map("result", list);
            }
            Map<String, Object> names = new java.util.LinkedHashMap<>();
            for (Map<String, Object> person : staff) {
                String value = s(person.get(p.str("flag")));
                if (!value.isEmpty() && !names.containsValue(value)) {
                    names.put(s(person.get("id")), value);
                }
            }
            return names;
        });

        // 打卡记录：项目、日期段，姓名、部门、状态（迟到/早退/旷工/正常，逗号分隔，空为不限）；新的在前
        server.route("AttendanceDetailsAction", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : where(server.table("attendanceRecords"), "areaid", p.str("areaid"))) {
                String day = s(record.get("rdate"));
                if (day.compareTo(p.str("bdate")) >= 0 && day.compareTo(p.str("edate")) <= 0
                        && among(s(record.get("caname")), p.str("caname"), false)
                        && among(s(record.get("cadepartment")), p.str("cadepartment"), false)
                        && among(s(record.get("states")), p.str("states"), true)) {
                    list.add(0, map("cano", s(record.get("cano")), "caname", s(record.get("caname")),
                            "cadepartment", s(record.get("cadepartment")), "clock_in_time", day,
                            "flag", s(record.get("flag")), "details", s(record.get("details")),
                            "attendance_location", s(record.get("attendance_location")), "rtime", s(record.get("rtime")),
                            "states", "Y".equals(s(record.get("field_personnel"))) ? "外勤打卡" : s(record.get("states"))));
                }
            }
            return map("result", list);
        });
    }

    static void registerClockIn(final StubServer server) {

        // 打卡页：用户所属项目的班次、他的考勤地点（没分配时用班次自己的地点）、今天每个要打的卡；
        // flag 为能否打卡（是参加考勤的人且项目有班次），identification 为是否管理者（可设置考勤）
        server.route("SignInController", p -> {
            Map<String, Object> user = first(server.table("users"), "uid", p.str("uid"));
            if (user == null) {
                return error();
            }
            Map<String, Object> person = first(server.table("attendanceStaff"), "uid", p.str("uid"));
            Map<String, Object> rule = first(server.table("clockRules"), "areaid", s(user.get("areaid")));
            Map<String, Object> result = map("flag", person != null && rule != null,
                    "identification", "管理者".equals(s(user.get("ifclient"))));
            if (person == null || rule == null) {
                result.put("list", new ArrayList<>());
                return map("result", result);
            }
            Map<String, Object> place = first(server.table("clockLocations"), "uuid", s(person.get("def1")));
            Map<String, Object> from = place != null ? place : rule;
            result.put("location", map("latitude", from.get("latitude"), "longitude", from.get("longitude"),
                    "diameter", from.get("diameter")));
            Map<String, Object> classes = new java.util.LinkedHashMap<>(rule);
            result.put("classes", classes);
            List<Map<String, Object>> today = new ArrayList<>();
            for (int slot = 1; slot <= 3; slot++) {
                for (String flag : new String[]{"UP", "DOWN"}) {
                    if ("Y".equals(s(rule.get(("UP".equals(flag) ? "startassign" : "endassign") + slot)))) {
                        Map<String, Object> punch = punch(server, p.str("uid"), today(), slot, flag);
                        today.add(map("card_times", slot, "flag", flag,
                                "rtime", punch == null ? null : s(punch.get("rtime")),
                                "states", punch == null ? "" : s(punch.get("states")),
                                "field_personnel", punch == null ? "N" : s(punch.get("field_personnel"))));
                    }
                }
            }
            result.put("list", today);
            return map("result", result);
        });

        // 打卡：记下今天这一次（同一次卡再打时换成新的）；人要参加考勤
        server.route("AttendanceDetailsController", p -> {
            Map<String, Object> person = first(server.table("attendanceStaff"), "uid", p.str("uid"));
            int slot;
            try {
                slot = Integer.parseInt(p.str("card_times"));
            } catch (NumberFormatException e) {
                slot = 0;
            }
            if (person == null || slot < 1 || slot > 3 || !("UP".equals(p.str("flag")) || "DOWN".equals(p.str("flag")))
                    || p.str("rtime").isEmpty()) {
                return map("result", "error");
            }
            List<Map<String, Object>> records = server.table("attendanceRecords");
            Map<String, Object> old = punch(server, p.str("uid"), today(), slot, p.str("flag"));
            if (old != null) {
                records.remove(old);
            }
            long late = Math.max(0, number(p.str("late_time")));
            long early = Math.max(0, number(p.str("leave_early_time")));
            records.add(map("id", newId(records, "id"), "uid", p.str("uid"), "cano", s(person.get("cano")),
                    "caname", s(person.get("aname")), "cadepartment", s(person.get("adepartment")),
                    "areaid", s(person.get("areaid")), "card_times", slot, "flag", p.str("flag"), "states", p.str("states"),
                    "field_personnel", p.str("field_personnel"), "attendance_location", p.str("attendance_location"),
                    "rdate", today(), "rtime", p.str("rtime"), "late_time", late, "leave_early_time", early,
                    "details", late > 0 ? "迟到" + late + "分钟" : early > 0 ? "早退" + early + "分钟" : ""));
            return map("result", "success");
        });

        // 我的打卡记录，新的在前
        server.route("selectAttendanceDetailsAction", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : where(server.table("attendanceRecords"), "uid", p.str("uid"))) {
                list.add(0, map("clock_in_time", s(record.get("rdate")), "rtime", s(record.get("rtime")),
                        "states", s(record.get("states")), "field_personnel", s(record.get("field_personnel"))));
            }
            return map("list", list);
        });

        // 项目的考勤地点
        server.route("selectLocation", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> place : where(server.table("clockLocations"), "areaid", p.str("areaid"))) {
                list.add(map("uuid", s(place.get("uuid")), "id", s(place.get("uuid")), "name", s(place.get("name")),
                        "location_name", s(place.get("location_name"))));
            }
            return map("result", list);
        });

        // 删掉一个考勤地点，分到这里的人不再有考勤地点
        server.route("deleteLocation", p -> {
            Map<String, Object> place = first(server.table("clockLocations"), "uuid", p.str("uuid"));
            if (place == null) {
                return map("result", "error");
            }
            server.table("clockLocations").remove(place);
            for (Map<String, Object> person : where(server.table("attendanceStaff"), "def1", p.str("uuid"))) {
                person.put("def1", "");
                person.put("def2", "");
            }
            return map("result", "success");
        });

        // 新的考勤地点：名称必填，范围为正数
        server.route("LocationTableAction", p -> {
            if (p.str("name").trim().isEmpty() || number(p.str("diameter")) <= 0 || p.str("location_name").isEmpty()) {
                return map("result", map("msg", "名称、范围或位置不对"));
            }
            List<Map<String, Object>> places = server.table("clockLocations");
            places.add(map("uuid", String.valueOf(newId(places, "uuid")), "areaid", p.str("areaid"),
                    "corp_id", p.str("corp_id"), "name", p.str("name"), "location_name", p.str("location_name"),
                    "latitude", Double.parseDouble(p.str("latitude")), "longitude", Double.parseDouble(p.str("longitude")),
                    "diameter", number(p.str("diameter"))));
            return map("result", map("msg", "插入成功"));
        });

        // 考勤的人：select 答项目里的人；update 把 id（逗号分隔）这些人分到地点 def1（名称 def2）
        server.route("AttrecordAction", p -> {
            if ("update".equals(p.str("flag"))) {
                if (first(server.table("clockLocations"), "uuid", p.str("def1")) == null) {
                    return map("result", "error");
                }
                for (String id : p.str("id").split(",")) {
                    Map<String, Object> person = first(server.table("attendanceStaff"), "id", id.trim());
                    if (person != null) {
                        person.put("def1", p.str("def1"));
                        person.put("def2", p.str("def2"));
                    }
                }
                return map("result", "success");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> person : where(server.table("attendanceStaff"), "areaid", p.str("areaid"))) {
                list.add(map("id", s(person.get("id")), "aname", s(person.get("aname")), "def2", s(person.get("def2"))));
            }
            return map("result", list);
        });
    }

    private static Map<String, Object> punch(StubServer server, String uid, String day, int slot, String flag) {
        for (Map<String, Object> record : where(server.table("attendanceRecords"), "uid", uid)) {
            if (day.equals(s(record.get("rdate"))) && String.valueOf(slot).equals(s(record.get("card_times")))
                    && flag.equals(s(record.get("flag")))) {
                return record;
            }
        }
        return null;
    }

    private static String today() {
        return now().substring(0, 10);
    }

    /** 整数文字的值；不是整数时为 -1 */
    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** value 在逗号分隔的 wanted 里（wanted 为空时不限）；prefix 为 true 时按开头比（"迟到" 对上 "迟到打卡"） */
    private static boolean among(String value, String wanted, boolean prefix) {
        if (wanted.trim().isEmpty()) {
            return true;
        }
        for (String one : wanted.split(",")) {
            if (!one.trim().isEmpty() && (prefix ? value.startsWith(one.trim()) : value.equals(one.trim()))) {
                return true;
            }
        }
        return false;
    }

    /** Gson 读出的数：整数转成 Long，其余不变（写回时不带 ".0"） */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> numbers(Map<String, Object> map) {
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                    entry.setValue(((Double) value).longValue());
                } else if (value instanceof Map) {
                    numbers((Map<String, Object>) value);
                }
            }
        }
        return map;
    }

    /** 待处理状态的待办 */
    static final String TASK_OPEN = "待处理";

    private static Map<String, Object> openTask(StubServer server, String taskid, String instanceid) {
        Map<String, Object> task = first(server.table("oaTasks"), "taskid", taskid);
        return task != null && TASK_OPEN.equals(s(task.get("state"))) && s(task.get("instanceid")).equals(instanceid)
                ? task : null;
    }

    /** 两个 "yyyy-MM-dd HH:mm:ss" 时间之间的时长，如 "1天2小时"、"35分钟" */
    private static String lasted(String from, String to) {
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long minutes = Math.max(0, (format.parse(to).getTime() - format.parse(from).getTime()) / 60000);
            long days = minutes / (24 * 60);
            long hours = minutes / 60 % 24;
            return days > 0 ? days + "天" + hours + "小时" : hours > 0 ? hours + "小时" + minutes % 60 + "分钟" : minutes % 60 + "分钟";
        } catch (java.text.ParseException e) {
            return "";
        }
    }
}
