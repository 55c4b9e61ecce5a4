// Part of the stand-in for the app's server (see StubServer): patrol — device maintenance tasks,
// security-post, cleaning and fire inspections (lists, a task's record, finishing it with photos),
// the records that a patrol point's QR code asks for. A repair report filed from a patrol form goes to
// RepairRoutes' appSavePinformation.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.now;
import static stubserver.StubServer.okList;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * patrolDevices{id,eno,ename,rname,aid,aname,status,pictureUrl} 设备（rname 所在位置，aid/aname 所属项目）；
 * patrolMaintenances{id,eid,uname,struts,mhdate,medate,mcontent,mdate,pictures} 设备保养任务（派给 uname，struts 0 未完成、
 * 1 已完成，mhdate 上次保养、medate 下次保养，pictures 为逗号分隔的图片路径）；
 * patrolSecurityTasks{sid,uid,aid,siteinspections,inspectionswere,sname,banci,scrq,date,sstatus,jobdescription,mhdate,medate,
 * picurl,statusname,postsleader,responsibilities,postlocations,sNo,sdepartment,sdepartmentNo,zhouqi} 岗位巡检（sstatus 未完成/已完成，
 * zhouqi 为 n/j/y/z/r）；
 * patrolCleanTasks{cid,uid,aid,cleaningtasks,cleaners,examiner,tasklocation,taskcontent,tasksrequire,operatspecification,fzry,cNo,
 * sdepartment,sdepartmentNo,banci,zhouqi,scrq,checktime1,cstatus,testresults,picurl} 保洁检查；
 * patrolFireTasks{tid,uid,aid,taskname,rwdd,inspectioninformation,taskcontent,operatingspecification,fzry,tNo,examiner,sdepartment,
 * sdepartmentNo,banci,zhouqi,scrq,checktime1,cstatus,testresults,picurl} 消防检查。
 * 巡检点二维码的内容是本服务的地址：设备 appSelectEquipmentByQr?eid=、岗位 AppGetSecurityinspectionsByQr?sid=、
 * 保洁 AppGetCleanRecordByQr?cid=、消防 AppGetFireregisterByQr?tid=。
 * 上传的照片（Base64）存进 files 表，经 /upload/&lt;name&gt; 取。
 */
final class PatrolRoutes {

    private static final String OPEN = "未完成";
    private static final String DONE = "已完成";

    private PatrolRoutes() {
    }

    static void register(final StubServer server) {

        // 设备保养任务：派给 uname 的、struts 相符的，按页；reason 为 "success"
        server.route("appSelectMaintenanceByUname", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> task : where(server.table("patrolMaintenances"), "uname", p.str("uname"))) {
                Map<String, Object> device = first(server.table("patrolDevices"), "id", s(task.get("eid")));
                if (device != null && s(task.get("struts")).equals(p.str("struts"))) {
                    list.add(map("id", s(task.get("id")), "ename", s(device.get("ename")), "struts", s(task.get("struts")),
                            "mhdate", s(task.get("mhdate")), "medate", s(task.get("medate")), "eid", s(task.get("eid"))));
                }
            }
            return success(page(list, p.str("tnumber")));
        });

        // 一条保养任务及其设备；没有巡检照片时 MaintenancepictureUrl 为 "null"
        server.route("appSelectMaintenanceById", p -> {
            Map<String, Object> task = first(server.table("patrolMaintenances"), "id", p.str("id"));
            Map<String, Object> device = task == null ? null : first(server.table("patrolDevices"), "id", s(task.get("eid")));
            if (device == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("id", s(task.get("id")), "mhdate", s(task.get("mhdate")), "medate", s(task.get("medate")),
                    "aid", s(device.get("aid")), "aname", s(device.get("aname")), "ename", s(device.get("ename")),
                    "rname", s(device.get("rname")), "mcontent", s(task.get("mcontent")),
                    "pictureUrl", p.url(s(device.get("pictureUrl"))), "MaintenancepictureUrl", urls(p, task.get("pictures"))));
            return success(list);
        });

        // 扫设备二维码：设备本身（id 即提交时的 eid）
        server.route("appSelectEquipmentByQr", p -> {
            Map<String, Object> device = first(server.table("patrolDevices"), "id", p.str("eid"));
            if (device == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("eno", s(device.get("eno")), "id", s(device.get("id")), "status", s(device.get("status")),
                    "ename", s(device.get("ename")), "rname", s(device.get("rname")),
                    "pictureUrl", p.url(s(device.get("pictureUrl")))));
            return success(list);
        });

        // 完成设备的保养任务：该设备没有任务 errorNull，任务都已完成 errorStruts，否则完成最早的一条未完成任务
        server.route("appSelectMaintenanceByEid", p -> {
            List<Map<String, Object>> tasks = where(server.table("patrolMaintenances"), "eid", p.str("eid"));
            if (tasks.isEmpty()) {
                return map("reason", "errorNull");
            }
            Map<String, Object> task = first(tasks, "struts", "0");
            if (task == null) {
                return map("reason", "errorStruts");
            }
            String date = p.str("mDate").isEmpty() ? now() : p.str("mDate");
            task.put("struts", "1");
            task.put("mdate", date);
            task.put("mhdate", date.split(" ")[0]);
            task.put("mcontent", p.str("mremark"));
            task.put("pictures", savePhotos(server, p, "maintenance" + task.get("id"), 1));
            return map("reason", "success");
        });

        // 岗位巡检
        server.route("AppGetSecurityinspectionsList", p -> okList(tasks(server, p, "patrolSecurityTasks", "sstatus")));
        server.route("AppGetSecurityinspectionsByQr", p -> one(server, "patrolSecurityTasks", "sid", p.str("sid"),
                "postlocations", "statusname", "zhouqi", "postsleader", "banci", "sdepartment", "sNo", "sdepartmentNo",
                "jobdescription", "responsibilities"));
        server.route("AppUpdateSecurityinspections", p -> finish(server, p, "patrolSecurityTasks", "sid", "sstatus",
                "jobdescription", "date"));

        // 保洁检查
        server.route("AppGetCleanRecordList", p -> okList(tasks(server, p, "patrolCleanTasks", "cstatus")));
        server.route("AppGetCleanRecordByQr", p -> one(server, "patrolCleanTasks", "cid", p.str("cid"),
                "banci", "fzry", "tasklocation", "sdepartmentNo", "tasksrequire", "cNo", "operatspecification",
                "sdepartment", "zhouqi", "taskcontent"));
        server.route("AppUpdateCleanRecord", p -> finish(server, p, "patrolCleanTasks", "cid", "cstatus",
                "testresults", "checktime1"));

        // 消防检查
        server.route("AppGetFireregisterList", p -> okList(tasks(server, p, "patrolFireTasks", "cstatus")));
        server.route("AppGetFireregisterByQr", p -> one(server, "patrolFireTasks", "tid", p.str("tid"),
                "tNo", "zhouqi", "banci", "rwdd", "sdepartment", "fzry", "sdepartmentNo", "operatingspecification",
                "taskcontent", "taskname"));
        server.route("AppUpdateFireregister", p -> finish(server, p, "patrolFireTasks", "tid", "cstatus",
                "testresults", "checktime1"));
    }

    /** {"reason":"success","result":{"list":[...]}}（设备巡检各接口） */
    private static Map<String, Object> success(List<?> list) {
        return map("reason", "success", "result", map("list", list));
    }

    /** 派给 uid 的、状态（statusKey）与 status 相符的巡检，按页；图片路径换成地址，没有时为 "null" */
    private static List<Map<String, Object>> tasks(StubServer server, Params p, String table, String statusKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> task : where(server.table(table), "uid", p.str("uid"))) {
            if (s(task.get(statusKey)).equals(p.str("status"))) {
                Map<String, Object> row = new java.util.LinkedHashMap<>(task);
                row.put("picurl", urls(p, task.get("picurl")));
                list.add(row);
            }
        }
        return page(list, p.str("tnumber"));
    }

    /** 二维码指向的一条未完成巡检：{"reason":"ok","result":{"list":{id,...}}}，id 即提交时的编号 */
    private static Map<String, Object> one(StubServer server, String table, String key, String value, String... fields) {
        Map<String, Object> task = first(server.table(table), key, value);
        if (task == null || !OPEN.equals(s(task.get(key.equals("sid") ? "sstatus" : "cstatus")))) {
            return error();
        }
        Map<String, Object> record = map("id", Long.parseLong(s(task.get(key))), "aid", task.get("aid"));
        for (String field : fields) {
            record.put(field, s(task.get(field)));
        }
        return map("reason", "ok", "result", map("list", record));
    }

    /** 完成一条巡检：记下结果、完成时间和照片；没有这条或已完成时 error */
    private static Map<String, Object> finish(StubServer server, Params p, String table, String key, String statusKey,
                                              String remarkKey, String dateKey) {
        Map<String, Object> task = first(server.table(table), key, p.str(key));
        if (task == null || !OPEN.equals(s(task.get(statusKey))) || p.str("remark").isEmpty()) {
            return error();
        }
        task.put(statusKey, DONE);
        task.put(remarkKey, p.str("remark"));
        task.put(dateKey, p.str("date").isEmpty() ? now() : p.str("date"));
        task.put("picurl", savePhotos(server, p, table + p.str(key), 0));
        return map("reason", "ok");
    }

    /** 把 file&lt;from&gt;.. 里的 Base64 照片存进 files 表，答出逗号分隔的路径；一张都没有时为 "null" */
    private static String savePhotos(StubServer server, Params p, String prefix, int from) {
        StringBuilder paths = new StringBuilder();
        for (int i = from; i < from + 3; i++) {
            String photo = p.str("file" + i).replaceAll("\\s", "");
            if (!photo.isEmpty()) {
                String name = prefix + "_" + i + ".jpg";
                server.table("files").add(map("name", name, "file", photo, "time", now()));
                paths.append(paths.length() == 0 ? "" : ",").append("upload/").append(name);
            }
        }
        return paths.length() == 0 ? "null" : paths.toString();
    }

    /** 逗号分隔的图片路径换成本服务的地址；空的或 "null" 答 "null" */
    private static String urls(Params p, Object paths) {
        if (s(paths).isEmpty() || "null".equals(s(paths))) {
            return "null";
        }
        StringBuilder out = new StringBuilder();
        for (String path : s(paths).split(",")) {
            out.append(out.length() == 0 ? "" : ",").append(p.url(path));
        }
        return out.toString();
    }
}
