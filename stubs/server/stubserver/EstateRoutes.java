// Part of the stand-in for the app's server (see StubServer): the manager's estate jobs — repair
// statistics by project, building and dimension with one order's detail; the estate inquiry (project,
// building, room grid) and a room's dossier tabs.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.s;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * repairStatRecords{id,areaid,fid,pno,pdate,ptime,ptype,paddress,pname,ptel,prange,pcontent,pis,pstate,pjname,pftime,
 * pask,pytime,urgency,wname,gs,pai*,wan*,hui*,pictures,cpictures} 统计用的报修记录（pdate 为报修日期 yyyy-MM-dd，
 * pstate 已申请/已派工/已完工/已回访，wname 维修员，gs 工时，pai* 派工、wan* 完工、hui* 回访的各项）；
 * estateRecords{kind,roomid,...} 房产档案：kind 为 room 房产（layout,rtype,use,status,turn,barea,uarea；status 也是
 * 房间格子的状态）、client 客户、household 家庭成员、parking 车位、fee 缴费、repair 报修、complaint 投诉、
 * decoration 装修、phone 电话接听、advice 意见，其余字段原样答出（字段名即调用方读的名字）；
 * 另读 users、projects、buildings、rooms。
 */
final class EstateRoutes {

    /** 报修统计的维度（调用方的 status 参数）对应的记录字段 */
    private static final Map<String, String> DIMENSIONS = new LinkedHashMap<>();

    static {
        DIMENSIONS.put("处理状态", "pstate");
        DIMENSIONS.put("报修类型", "ptype");
        DIMENSIONS.put("维修范围", "prange");
        DIMENSIONS.put("维修员", "wname");
        DIMENSIONS.put("紧急程度", "urgency");
        DIMENSIONS.put("月份", "pdate");
        DIMENSIONS.put("报修内容", "pcontent");
    }

    /** 报修详情答出的字段（取自记录，pstatus 取 pstate） */
    private static final String[] DETAIL = {"pno", "ptime", "ptype", "paddress", "pname", "ptel", "prange",
            "pcontent", "pis", "pjname", "pftime", "pask", "pytime", "paitime", "painame", "paicount", "paiperson",
            "painote", "wantime", "wantype", "wanid", "wancount", "wangprice", "wancprice", "wanxprice", "wandegree",
            "wanstime", "wanask", "wannote", "huiname", "huitime", "huinote", "huitype", "huidegree"};

    /** 房产档案各页的 action 与记录种类；前四种每间房一条，后六种是分页的列表 */
    private static final String[][] DOSSIER = {{"AppGetRoomList", "room"}, {"AppGetClientList", "client"},
            {"AppGetHomeuserList", "household"}, {"AppGetAllotcarbitList", "parking"},
            {"AppGetFeesinfoList", "fee"}, {"AppGetPinformationList", "repair"}, {"AppGetComplaintsList", "complaint"},
            {"AppGetDecorationList", "decoration"}, {"AppGetPhoneList", "phone"}, {"AppGetAdviceList", "advice"}};

    private EstateRoutes() {
    }

    static void register(final StubServer server) {

        // 维修统计 1：用户所属公司的各项目在日期范围内的报修数
        server.route("AppStatistics_AreaList", p -> {
            Map<String, Object> user = first(server.table("users"), "uid", p.str("uid"));
            if (user == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> project : where(server.table("projects"), "formid", s(user.get("orgid")))) {
                int count = repairs(server, s(project.get("id")), null, p.str("begindate"), p.str("enddate")).size();
                list.add(map("areaid", s(project.get("id")), "areaName", s(project.get("iname")),
                        "count", String.valueOf(count)));
            }
            return map("reason", "ok", "result", map("firstDate", p.str("begindate"), "lsatDate", p.str("enddate"),
                    "list", list));
        });

        // 维修统计 2：项目（aid）各楼栋在日期范围内已完成、未完成的报修数；fid 答楼栋名称
        server.route("AppStatistics_Building", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> building : where(server.table("buildings"), "areaid", p.str("aid"))) {
                int done = 0;
                int open = 0;
                for (Map<String, Object> record : repairs(server, p.str("aid"), s(building.get("iname")),
                        p.str("beginDate"), p.str("endDate"))) {
                    if (finished(record)) {
                        done++;
                    } else {
                        open++;
                    }
                }
                list.add(map("fid", s(building.get("iname")), "pstateYes", String.valueOf(done),
                        "pstateNo", String.valueOf(open)));
            }
            return map("reason", "ok", "result", map("firstDate", p.str("beginDate"), "lsatDate", p.str("endDate"),
                    "list", list));
        });

        // 维修统计 3：某楼栋的报修按维度（status）分组计数，gs 为该组工时合计
        server.route("AppStatistics_StatusList", p -> {
            String field = DIMENSIONS.get(p.str("status"));
            if (field == null) {
                return error();
            }
            Map<String, double[]> groups = new LinkedHashMap<>();
            for (Map<String, Object> record : repairs(server, p.str("areaid"), p.str("fid"),
                    p.str("beginDate"), p.str("endDate"))) {
                double[] group = groups.computeIfAbsent(key(record, field), k -> new double[2]);
                group[0]++;
                group[1] += number(record.get("gs"));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, double[]> group : groups.entrySet()) {
                list.add(map("status", group.getKey(), "count", String.valueOf((int) group.getValue()[0]),
                        "gs", plain(group.getValue()[1])));
            }
            return map("reason", "ok", "result", map("list", list));
        });

        // 维修统计 4：某一组（维度 status 的值为 content）的报修单
        server.route("AppStatistics_StatisticsList", p -> {
            String field = DIMENSIONS.get(p.str("status"));
            if (field == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : repairs(server, p.str("areaid"), p.str("fid"),
                    p.str("beginDate"), p.str("endDate"))) {
                if (key(record, field).equals(p.str("content"))) {
                    list.add(map("id", Long.parseLong(s(record.get("id"))), "pno", s(record.get("pno")),
                            "pname", s(record.get("pname")), "paddress", s(record.get("paddress")),
                            "pcontent", s(record.get("pcontent")), "pstate", s(record.get("pstate")),
                            "prctureUrl", urls(p, record.get("pictures"))));
                }
            }
            return map("reason", "ok", "result", map("list", list));
        });

        // 维修统计 5：一张报修单的报修、派工、完工、回访信息
        server.route("AppStatistics_Details", p -> {
            Map<String, Object> record = first(server.table("repairStatRecords"), "id", p.str("informationId"));
            if (record == null) {
                return error();
            }
            Map<String, Object> detail = map("pstatus", s(record.get("pstate")),
                    "cPictureAddress", urls(p, record.get("cpictures")));
            for (String key : DETAIL) {
                detail.put(key, s(record.get(key)));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(detail);
            return map("reason", "ok", "result", map("list", list));
        });

        // 房产查询 1：公司（formid）的项目
        server.route("AppGetAreaList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> project : where(server.table("projects"), "formid", p.str("formid"))) {
                list.add(map("id", s(project.get("id")), "iname", s(project.get("iname"))));
            }
            return list.isEmpty() ? error() : map("reason", "ok", "result", map("list", list));
        });

        // 房产查询 2：项目（areaid）的楼栋
        server.route("AppGetFloorinfoList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> building : where(server.table("buildings"), "areaid", p.str("areaid"))) {
                list.add(map("id", s(building.get("id")), "fname", s(building.get("iname"))));
            }
            return list.isEmpty() ? error() : map("reason", "ok", "result", map("list", list));
        });

        // 房产查询 3：楼栋（fid）的房间，按单元、再按楼层分组；id 为房间编号，status 为房屋状态
        server.route("AppGerRoomList", p -> {
            Map<String, Map<String, List<Map<String, Object>>>> units = new LinkedHashMap<>();
            for (Map<String, Object> room : where(server.table("rooms"), "fid", p.str("fid"))) {
                String unit = s(room.get("unit")).isEmpty() ? AccountRoutes.NONE : s(room.get("unit"));
                String floor = (s(room.get("rfloor")).isEmpty() ? AccountRoutes.NONE : s(room.get("rfloor"))) + "层";
                units.computeIfAbsent(unit, k -> new LinkedHashMap<>()).computeIfAbsent(floor, k -> new ArrayList<>())
                        .add(map("id", s(room.get("roomid")), "rno", s(room.get("rno")),
                                "status", roomStatus(server, s(room.get("roomid")))));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<Map<String, Object>>>> unit : units.entrySet()) {
                List<Map<String, Object>> floors = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> floor : unit.getValue().entrySet()) {
                    floors.add(map("build", floor.getKey(), "list1", floor.getValue()));
                }
                list.add(map("unit", unit.getKey(), "list2", floors));
            }
            return list.isEmpty() ? error() : map("reason", "ok", "result", map("list", list));
        });

        // 房产档案的十页：roomid 的某种记录；列表页按 tnumber 分页，没有记录时答 error
        for (final String[] tab : DOSSIER) {
            server.route(tab[0], p -> {
                List<Map<String, Object>> all = dossier(server, tab[1], p.str("roomid"));
                if (all.isEmpty()) {
                    return error();
                }
                return map("reason", "ok", "result", map("list", StubServer.page(all, p.get("tnumber"))));
            });
        }
    }

    /** 房间某一种档案记录，答出时去掉 kind、roomid，没有楼栋、单元、楼层、房号字段的补上房间的 */
    private static List<Map<String, Object>> dossier(StubServer server, String kind, String roomid) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> room = first(server.table("rooms"), "roomid", roomid);
        if (room == null) {
            return list;
        }
        Map<String, Object> address = AccountRoutes.roomRow(server, room);
        for (Map<String, Object> record : where(server.table("estateRecords"), "roomid", roomid)) {
            if (kind.equals(s(record.get("kind")))) {
                Map<String, Object> row = new LinkedHashMap<>(record);
                row.remove("kind");
                row.remove("roomid");
                row.putIfAbsent("floorinfo", address.get("fname"));
                row.putIfAbsent("ban", address.get("fname"));
                row.putIfAbsent("unit", address.get("unit"));
                row.putIfAbsent("floor", address.get("rfloor"));
                row.putIfAbsent("rno", address.get("rno"));
                row.putIfAbsent("room", address.get("rno"));
                list.add(row);
            }
        }
        return list;
    }

    /** 房间格子的状态：房产档案里的房屋状态，没有档案时为"空置" */
    private static String roomStatus(StubServer server, String roomid) {
        for (Map<String, Object> record : where(server.table("estateRecords"), "roomid", roomid)) {
            if ("room".equals(s(record.get("kind"))) && !s(record.get("status")).isEmpty()) {
                return s(record.get("status"));
            }
        }
        return "空置";
    }

    /** 项目 areaid 里（buildingName 非空时只取该楼栋）报修日期在 [begin, end] 内的记录；日期为空不限 */
    private static List<Map<String, Object>> repairs(StubServer server, String areaid, String buildingName,
                                                     String begin, String end) {
        String fid = null;
        if (buildingName != null) {
            fid = "";
            for (Map<String, Object> building : where(server.table("buildings"), "areaid", areaid)) {
                if (s(building.get("iname")).equals(buildingName)) {
                    fid = s(building.get("id"));
                }
            }
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : where(server.table("repairStatRecords"), "areaid", areaid)) {
            String date = s(record.get("pdate"));
            if ((fid == null || s(record.get("fid")).equals(fid))
                    && (begin.isEmpty() || date.compareTo(begin) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                found.add(record);
            }
        }
        return found;
    }

    private static boolean finished(Map<String, Object> record) {
        String state = s(record.get("pstate"));
        return "已完工".equals(state) || "已回访".equals(state);
    }

    /** 记录在某维度上的值：月份取报修日期的 yyyy-MM，未派工的维修员为"未派工" */
    private static String key(Map<String, Object> record, String field) {
        String value = s(record.get(field));
        if ("pdate".equals(field)) {
            return value.length() >= 7 ? value.substring(0, 7) : value;
        }
        if ("wname".equals(field) && value.isEmpty()) {
            return "未派工";
        }
        return value;
    }

    /** 逗号分隔的图片路径转成 URL，仍以逗号分隔 */
    private static String urls(Params p, Object paths) {
        StringBuilder urls = new StringBuilder();
        for (String path : s(paths).split(",")) {
            if (!path.trim().isEmpty()) {
                urls.append(urls.length() == 0 ? "" : ",").append(p.url(path.trim()));
            }
        }
        return urls.toString();
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(s(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 数值的文字：整数不带小数点 */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
