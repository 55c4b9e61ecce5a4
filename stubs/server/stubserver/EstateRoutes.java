// Part of the stand-in for the app's server (see StubServer): the manager's estate jobs — repair
// statistics by project, building and dimension with one order's detail; the estate inquiry (project,
// building, room grid) and a room's dossier tabs; meter reading (history, a room's meters, the last
// reading, the amount, saving the bill as an unpaid fee item); the occupancy map of a floor with a
// room's contracts, their bills and its vacancy.
package stubserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.money;
import static stubserver.StubServer.s;
import static stubserver.StubServer.urls;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * repairStatRecords{id,areaid,fid,pno,pdate,ptime,ptype,paddress,pname,ptel,prange,pcontent,pis,pstate,pjname,pftime,
 * pask,pytime,urgency,wname,gs,pai*,wan*,hui*,pictures,cpictures} 统计用的报修记录（pdate 为报修日期 yyyy-MM-dd，
 * pstate 已申请/已派工/已完工/已回访，wname 维修员，gs 工时，pai* 派工、wan* 完工、hui* 回访的各项）；
 * estateRecords{kind,roomid,...} 房产档案：kind 为 room 房产（layout,rtype,use,status,turn,barea,uarea；status 也是
 * 房间格子的状态）、client 客户、household 家庭成员、parking 车位、fee 缴费、repair 报修、complaint 投诉、
 * decoration 装修、phone 电话接听、advice 意见，其余字段原样答出（字段名即调用方读的名字）；
 * energyMeters{eid,roomid,ename,fdate,def2,inname,iprice,multiplying,start} 房间的表计（def2 "N" 为无故障，start 为
 * 装表时的读数）；energyReadings{id,eid,roomid,client,ftable,btable,scount,bcount,fdate,edate,receivables,mark,cname,
 * uid,feesinfoId} 抄表记录（ftable/btable 上次/本次读数，scount/bcount 上次/本次用量，mark a 未缴、b 已缴）；
 * 保存抄表时应收金额不为 0 的账单记进 feeItems{id,roomid,inname,receivables,fdate,edate,fmark,bcount,btable,ftable}
 * （物业缴费的费用项表，fmark a 未缴），抄表记录的缴费状态随它；
 * rentRooms{roomid,status,barea,since} 房间的租售状态（未租/预定/已租/欠费/超期/预留）、建筑面积和开始出租的日期；
 * rentContracts{cid,roomid,cnum,cname,cbdate,cedate,cmoney,csdprice,csmprice} 租赁合同；合同的账单是 estateRecords 里
 * 带 cid 的 fee 记录；空置情况由合同推出：since 起合同之间的空档为"未租"，合同期为"已租"；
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

        // 抄表记录：抄表日期不晚于 edate 的记录，新的在前，按 tnumber 分页
        server.route("appSelectEnergyList", p -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> reading : server.table("energyReadings")) {
                if (s(reading.get("edate")).compareTo(p.str("edate")) <= 0) {
                    all.add(reading);
                }
            }
            all.sort((a, b) -> s(b.get("edate")).compareTo(s(a.get("edate"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> reading : StubServer.page(all, p.get("tnumber"))) {
                Map<String, Object> meter = first(server.table("energyMeters"), "eid", s(reading.get("eid")));
                Map<String, Object> fee = first(server.table("feeItems"), "id", s(reading.get("feesinfoId")));
                list.add(map("bcount", s(reading.get("bcount")), "ftable", s(reading.get("ftable")),
                        "btable", s(reading.get("btable")), "edate", s(reading.get("edate")),
                        "address", address(server, s(reading.get("roomid"))) + " " + (meter == null ? "" : s(meter.get("ename"))),
                        "scount", s(reading.get("scount")), "fdate", s(reading.get("fdate")),
                        "mark", fee == null ? s(reading.get("mark")) : s(fee.get("fmark"))));
            }
            return map("reason", "success", "result", map("list", list));
        });

        // 房间（rid）的表计；房间不存在答 error，没有表计答 null
        server.route("appGetEtable", p -> {
            if (first(server.table("rooms"), "roomid", p.str("rid")) == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> meter : where(server.table("energyMeters"), "roomid", p.str("rid"))) {
                list.add(map("ename", s(meter.get("ename")), "fdate", s(meter.get("fdate")), "def2", s(meter.get("def2")),
                        "inname", s(meter.get("inname")), "iprice", s(meter.get("iprice")),
                        "multiplying", s(meter.get("multiplying")), "eid", s(meter.get("eid"))));
            }
            return list.isEmpty() ? map("reason", "null") : map("reason", "success", "result", map("list", list));
        });

        // 表计的上次读数：最近一条抄表记录；还没抄过时为装表读数和启用日期
        server.route("appGetEnergyBcount", p -> {
            Map<String, Object> meter = first(server.table("energyMeters"), "eid", p.str("eid"));
            if (meter == null) {
                return error();
            }
            Map<String, Object> last = lastReading(server, p.str("eid"));
            String roomid = s(meter.get("roomid"));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("rno", address(server, roomid), "price", s(meter.get("iprice")), "ename", s(meter.get("ename")),
                    "client", last == null ? client(server, roomid) : s(last.get("client")),
                    "btable", last == null ? s(meter.get("start")) : s(last.get("btable")),
                    "bcount", last == null ? "0" : s(last.get("bcount")),
                    "edate", last == null ? s(meter.get("fdate")) : s(last.get("edate"))));
            return map("reason", "success", "result", map("list", list));
        });

        // 计算金额：用量（nextValue - value）乘表计倍率再乘单价 dj，保留两位
        server.route("AppStepCalculation", p -> {
            Map<String, Object> meter = first(server.table("energyMeters"), "eid", p.str("iid"));
            double used = number(p.str("nextValue")) - number(p.str("value"));
            if (meter == null || used < 0) {
                return error();
            }
            double price = used * number(meter.get("multiplying")) * number(p.str("dj"));
            return map("reason", "ok", "result", map("list", map("price", money(price))));
        });

        // 本月是否已抄：energyDate 所在月份里该表已有抄表记录时答 error
        server.route("appOnlyEnergy", p -> readThisMonth(server, p.str("eid"), p.str("energyDate"))
                ? map("reason", "error") : map("reason", "success"));

        // 保存抄表：记一条抄表记录；应收金额为 0 时答 free，否则记一笔未缴的费用项，答 success 和那笔账单
        server.route("appSaveEnergy", p -> {
            Map<String, Object> meter = first(server.table("energyMeters"), "eid", p.str("eid"));
            if (meter == null || !s(meter.get("roomid")).equals(p.str("roomId"))
                    || number(p.str("btable")) < number(p.str("ftable")) || readThisMonth(server, p.str("eid"), p.str("edate"))) {
                return error();
            }
            List<Map<String, Object>> readings = server.table("energyReadings");
            Map<String, Object> reading = map("id", StubServer.newId(readings, "id"), "eid", p.str("eid"),
                    "roomid", p.str("roomId"), "client", p.str("client"), "ftable", p.str("ftable"),
                    "btable", p.str("btable"), "scount", p.str("scount"), "bcount", p.str("bcount"),
                    "fdate", p.str("fdate"), "edate", p.str("edate"), "receivables", money(number(p.str("receivables"))),
                    "mark", "a", "cname", p.str("cname"), "uid", p.str("uid"), "feesinfoId", "");
            readings.add(reading);
            if (number(p.str("receivables")) == 0) {
                reading.put("mark", "b");
                return map("reason", "free");
            }
            List<Map<String, Object>> fees = server.table("feeItems");
            long feeId = StubServer.newId(fees, "id");
            fees.add(map("id", feeId, "roomid", Long.parseLong(p.str("roomId")), "inname", s(meter.get("inname")),
                    "receivables", reading.get("receivables"), "fdate", p.str("fdate"), "edate", p.str("edate"),
                    "fmark", "a", "bcount", p.str("bcount"), "btable", p.str("btable"), "ftable", p.str("ftable")));
            reading.put("feesinfoId", String.valueOf(feeId));
            return map("reason", "success", "result", map("list", map("orderPeople", p.str("cname"),
                    "newPrice", reading.get("receivables"), "orderStruts", "a", "payInfo", "",
                    "orderType", s(meter.get("inname")), "orderName", s(meter.get("inname")), "roomId", p.str("roomId"),
                    "orderTime", StubServer.now(), "orderRemark", p.str("ename") + " " + p.str("ftable") + "-" + p.str("btable"),
                    "feesinfoId", String.valueOf(feeId), "orderNo", "", "MCH_ID", "", "API_KEY", "",
                    "ys", reading.get("receivables"), "yc", "0")));
        });

        // 楼层房态：楼栋 fid、单元 unit、楼层 lc 的房间及各状态的数目；day 不为空时，租期在 day 天内到期的
        // 已租房间记为"预退"并计入预警
        server.route("AppRoomRentList", p -> {
            List<Map<String, Object>> cells = new ArrayList<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            double area = 0;
            double rentedArea = 0;
            for (Map<String, Object> room : where(server.table("rooms"), "fid", p.str("fid"))) {
                if (!s(room.get("unit")).equals(p.str("unit")) || !s(room.get("rfloor")).equals(p.str("lc"))) {
                    continue;
                }
                Map<String, Object> rent = first(server.table("rentRooms"), "roomid", s(room.get("roomid")));
                String status = rent == null ? "未租" : s(rent.get("status"));
                String leaseEnd = "";
                for (Map<String, Object> contract : where(server.table("rentContracts"), "roomid", s(room.get("roomid")))) {
                    leaseEnd = s(contract.get("cedate")).compareTo(leaseEnd) > 0 ? s(contract.get("cedate")) : leaseEnd;
                }
                if ("已租".equals(status) && !p.str("day").isEmpty() && !leaseEnd.isEmpty()) {
                    long left = LocalDate.now().until(LocalDate.parse(leaseEnd), ChronoUnit.DAYS);
                    if (left >= 0 && left <= (long) number(p.str("day"))) {
                        status = "预退";
                    }
                }
                counts.merge(status, 1, Integer::sum);
                double barea = rent == null ? 0 : number(rent.get("barea"));
                area += barea;
                boolean rented = "已租".equals(status) || "欠费".equals(status) || "超期".equals(status) || "预退".equals(status);
                rentedArea += rented ? barea : 0;
                cells.add(map("id", s(room.get("roomid")), "roomId", s(room.get("rno")), "status", status));
            }
            if (cells.isEmpty()) {
                return error();
            }
            int rented = counts.getOrDefault("已租", 0) + counts.getOrDefault("欠费", 0) + counts.getOrDefault("超期", 0)
                    + counts.getOrDefault("预退", 0);
            List<Map<String, Object>> floors = new ArrayList<>();
            floors.add(map("list1", cells));
            return map("reason", "ok", "result", map("zongshu", String.valueOf(cells.size()),
                    "kezu", String.valueOf(counts.getOrDefault("未租", 0)), "yuding", String.valueOf(counts.getOrDefault("预定", 0)),
                    "zaizhu", String.valueOf(rented), "yuliu", String.valueOf(counts.getOrDefault("预留", 0)),
                    "qianfei", String.valueOf(counts.getOrDefault("欠费", 0)), "chaoqi", String.valueOf(counts.getOrDefault("超期", 0)),
                    "yujing", String.valueOf(counts.getOrDefault("预退", 0)),
                    "czchuzulv", String.valueOf((double) rented / cells.size()),
                    "mjchuzulv", String.valueOf(area == 0 ? 0 : rentedArea / area), "list", floors));
        });

        // 房间（rid）的合同：type 为 xght 时答合同列表（按 tnumber 分页）；否则答 [bdate, edate] 内的空置情况
        // （日期为空时从开始出租到今天），kzl 为空置天数占比
        server.route("AppRoomRentConList", p -> {
            List<Map<String, Object>> contracts = where(server.table("rentContracts"), "roomid", p.str("rid"));
            contracts.sort((a, b) -> s(a.get("cbdate")).compareTo(s(b.get("cbdate"))));
            if ("xght".equals(p.str("type"))) {
                if (contracts.isEmpty()) {
                    return error();
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> contract : StubServer.page(contracts, p.get("tnumber"))) {
                    Map<String, Object> row = new LinkedHashMap<>(contract);
                    row.remove("roomid");
                    list.add(row);
                }
                return map("reason", "ok", "result", map("list", list));
            }
            Map<String, Object> rent = first(server.table("rentRooms"), "roomid", p.str("rid"));
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("rid"));
            if (rent == null || room == null) {
                return error();
            }
            LocalDate from = LocalDate.parse(p.str("bdate").isEmpty() ? s(rent.get("since")) : p.str("bdate"));
            LocalDate to = p.str("edate").isEmpty() ? LocalDate.now() : LocalDate.parse(p.str("edate"));
            List<Map<String, Object>> list = new ArrayList<>();
            long vacant = 0;
            LocalDate free = LocalDate.parse(s(rent.get("since")));
            for (Map<String, Object> contract : contracts) {
                LocalDate begin = LocalDate.parse(s(contract.get("cbdate")));
                LocalDate end = LocalDate.parse(s(contract.get("cedate")));
                vacant += period(list, s(room.get("rno")), "未租", free, begin.minusDays(1), from, to);
                period(list, s(room.get("rno")), "已租", begin, end, from, to);
                free = end.plusDays(1);
            }
            vacant += period(list, s(room.get("rno")), "未租", free, to, from, to);
            long days = from.until(to, ChronoUnit.DAYS) + 1;
            return map("reason", "ok", "result", map("kzl", days <= 0 ? 0 : (double) vacant / days, "list", list));
        });

        // 合同（cid）的账单：房间 rid 里带这个 cid 的缴费记录，按 tnumber 分页
        server.route("AppRoomRentCon", p -> {
            List<Map<String, Object>> bills = new ArrayList<>();
            for (Map<String, Object> fee : dossier(server, "fee", p.str("rid"))) {
                if (s(fee.get("cid")).equals(p.str("cid"))) {
                    bills.add(fee);
                }
            }
            return bills.isEmpty() ? error() : map("reason", "ok", "result", map("list", StubServer.page(bills, p.get("tnumber"))));
        });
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

    /** 房间的地址，如 "1号楼1单元101" */
    private static String address(StubServer server, String roomid) {
        Map<String, Object> room = first(server.table("rooms"), "roomid", roomid);
        if (room == null) {
            return "";
        }
        Map<String, Object> row = AccountRoutes.roomRow(server, room);
        return s(row.get("fname")) + s(row.get("unit")) + s(row.get("rno"));
    }

    /** 房产档案里房间的客户名称 */
    private static String client(StubServer server, String roomid) {
        for (Map<String, Object> record : where(server.table("estateRecords"), "roomid", roomid)) {
            if ("client".equals(s(record.get("kind")))) {
                return s(record.get("client"));
            }
        }
        return "";
    }

    /** 表计最近的一条抄表记录（抄表日期最晚的）；没有时为 null */
    private static Map<String, Object> lastReading(StubServer server, String eid) {
        Map<String, Object> last = null;
        for (Map<String, Object> reading : where(server.table("energyReadings"), "eid", eid)) {
            if (last == null || s(reading.get("edate")).compareTo(s(last.get("edate"))) >= 0) {
                last = reading;
            }
        }
        return last;
    }

    /** 表计在 date（yyyy-MM-dd）所在月份里已有抄表记录 */
    private static boolean readThisMonth(StubServer server, String eid, String date) {
        String month = date.length() >= 7 ? date.substring(0, 7) : date;
        for (Map<String, Object> reading : where(server.table("energyReadings"), "eid", eid)) {
            if (s(reading.get("edate")).startsWith(month)) {
                return true;
            }
        }
        return false;
    }

    /** [begin, end] 与 [from, to] 重叠的部分记为一段（房间、状态、起止、天数），答出天数；不重叠时为 0 */
    private static long period(List<Map<String, Object>> list, String rno, String status, LocalDate begin, LocalDate end,
                               LocalDate from, LocalDate to) {
        LocalDate b = begin.isBefore(from) ? from : begin;
        LocalDate e = end.isAfter(to) ? to : end;
        if (e.isBefore(b)) {
            return 0;
        }
        long days = b.until(e, ChronoUnit.DAYS) + 1;
        list.add(map("room", rno, "status", status, "bdate", b.toString(), "edate", e.toString(), "allday", String.valueOf(days)));
        return days;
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
