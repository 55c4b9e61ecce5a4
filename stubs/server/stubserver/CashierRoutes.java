// Part of the stand-in for the app's server (see StubServer): the cashier desk — room and customer
// search, a room's bills, card or cash payment and its receipt, temporary fees, charge inquiry and
// reprint, charge statistics, today's and a period's collection totals.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * cashierClients{roomid,cname,buildarea,remark} 房间的客户（remark 为 "1" 时账单须一并收取）；
 * cashierItems{id,inname,areaid} 项目的收费项；
 * cashierFees{id,rid,itemId,inname,amount,receivables,fdate,edate,state,temporary,operator} 房间的账单
 * （amount 应收，receivables 尚欠，state 未收/已收，temporary 为 "1" 的是临时费用）；
 * cashierPayments{Id,Fno,Frid,areaid,fname,amount,manner,skname,Jdate,Times,capital,items[{feeId,itemId,
 * inname,fdate,edate,money}]} 收款单（Times 为下一次打印是第几次）；cashierOffices{areaid,alocation}
 * 项目的物业联系方式；cashierPrints{fid,times,time} 打印记录。
 * 另用 AccountRoutes 的 projects、buildings、rooms、users。调用方以逗号（可带空格）连起的多个编号都能查；
 * 单元答不带"单元"二字的单元号（调用方显示时自己加上）。收费员是功能里有收费台（38）的用户。
 */
final class CashierRoutes {

    private static final String PAID = "已收";
    private static final String UNPAID = "未收";

    private CashierRoutes() {
    }

    static void register(final StubServer server) {

        // 项目：公司（formid）下名称含 area_name 的项目
        server.route("AppgetArealistz", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> project : where(server.table("projects"), "formid", p.str("formid"))) {
                if (s(project.get("iname")).contains(p.str("area_name"))) {
                    list.add(map("id", s(project.get("id")), "iname", s(project.get("iname"))));
                }
            }
            return okList(list);
        });

        // 楼栋检索：项目（可多个）下名称或编号含 f_value 的楼栋，每页十条
        server.route("AppSelectFloorinfoList", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> building : server.table("buildings")) {
                if (in(building.get("areaid"), p.str("area_id")) && (s(building.get("iname")).contains(p.str("f_value"))
                        || s(building.get("ino")).contains(p.str("f_value")))) {
                    found.add(map("id", s(building.get("id")), "fno", s(building.get("ino")),
                            "fname", s(building.get("iname"))));
                }
            }
            return map("total_pages", pages(found.size()), "floorinfoList", page(found, p.str("page_num")));
        });

        // 单元检索：楼栋（可多个）里含 room_unit 的单元，去重，不含空单元
        server.route("AppSelectUnitList", p -> {
            Set<String> units = new LinkedHashSet<>();
            for (Map<String, Object> room : server.table("rooms")) {
                String unit = unit(room.get("unit"));
                if (in(room.get("fid"), p.str("floorinfo_id")) && !unit.isEmpty() && unit.contains(unit(p.str("room_unit")))) {
                    units.add(unit);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String unit : units) {
                list.add(map("unit", unit));
            }
            return map("unitList", list);
        });

        // 房号检索：楼栋（可多个）里、给了单元时该单元里、房号含 room_rno 的房间和客户
        server.route("AppSelectRoomClient", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : server.table("rooms")) {
                if (in(room.get("fid"), p.str("floorinfo_id")) && fits(unit(room.get("unit")), unit(p.str("room_unit")))
                        && s(room.get("rno")).contains(p.str("room_rno"))) {
                    list.add(map("rno", s(room.get("rno")), "id", s(room.get("roomid")), "cname", cname(server, room),
                            "unit", unit(room.get("unit")), "fname", buildingName(server, room)));
                }
            }
            return map("room_list", list);
        });

        // 客户检索：姓名含 client_name、且符合给了的项目、楼栋、单元、房间的客户，每页十条；
        // fmark 按房间有无未收账单为 欠费/已缴
        server.route("RealEstateList", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> client : server.table("cashierClients")) {
                Map<String, Object> room = first(server.table("rooms"), "roomid", s(client.get("roomid")));
                if (room == null || !s(client.get("cname")).contains(p.str("client_name"))
                        || !fits(AccountRoutes.areaOf(server, room), p.str("area_id"))
                        || !fits(room.get("fid"), p.str("floorinfo_id")) || !fits(unit(room.get("unit")), unit(p.str("unit_value")))
                        || !fits(room.get("roomid"), p.str("room_id"))) {
                    continue;
                }
                Map<String, Object> project = first(server.table("projects"), "id", AccountRoutes.areaOf(server, room));
                found.add(map("rno", s(room.get("rno")), "unit", unit(room.get("unit")),
                        "floorinfo_name", buildingName(server, room), "buildarea", s(client.get("buildarea")),
                        "area_name", project == null ? "" : s(project.get("iname")),
                        "fmark", unpaid(server, s(room.get("roomid"))).isEmpty() ? "已缴" : "欠费",
                        "cname", s(client.get("cname")), "rid", s(room.get("roomid"))));
            }
            return map("total_pages", pages(found.size()), "feesinfoList", page(found, p.str("page_num")));
        });

        // 收款台（调用方带 type=ok）：房间 rid 的未收账单，每页十条；没有时答 error。
        // 别的调用（住户和管理者查费用）交给先注册的处理者
        final StubServer.Route[] earlierFees = new StubServer.Route[1];
        earlierFees[0] = server.route("appFeesinfo_viewList", p -> {
            if (!"ok".equals(p.str("type")) && earlierFees[0] != null) {
                return earlierFees[0].handle(p);
            }
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("rid"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (room != null) {
                for (Map<String, Object> fee : page(unpaid(server, p.str("rid")), p.str("tnumber"))) {
                    Map<String, Object> project = first(server.table("projects"), "id", AccountRoutes.areaOf(server, room));
                    list.add(map("inname", s(fee.get("inname")), "receivables", s(fee.get("receivables")),
                            "edate", s(fee.get("edate")), "fdate", s(fee.get("fdate")), "cname", cname(server, room),
                            "iname", project == null ? "" : s(project.get("iname")), "fname", buildingName(server, room),
                            "unit", unit(room.get("unit")), "rno", s(room.get("rno")), "id", Long.parseLong(s(fee.get("id"))),
                            "cc", s(fee.get("itemId")), "dd", s(room.get("fid"))));
                }
            }
            if (list.isEmpty()) {
                return map("reason", "error", "result", map("list", list));
            }
            Map<String, Object> client = first(server.table("cashierClients"), "roomid", p.str("rid"));
            String remark = client == null || s(client.get("remark")).isEmpty() ? "0" : s(client.get("remark"));
            return map("reason", "ok", "result", map("remark", remark, "list", list));
        });

        // 少收：按实收占应收的比例算出收到哪一天
        server.route("AppGetDate", p -> {
            Date begin = day(p.str("begin_date"));
            Date end = day(p.str("end_date"));
            BigDecimal due = money(p.str("receivables"));
            BigDecimal paid = money(p.str("breceivables"));
            if (begin == null || end == null || due == null || paid == null || due.signum() <= 0) {
                return error();
            }
            long covered = paid.multiply(BigDecimal.valueOf(days(begin, end)))
                    .divide(due, 0, RoundingMode.DOWN).longValue();
            return map("end_date", dayText(new Date(begin.getTime() + (covered - 1) * DAY)));
        });

        // 改结束日期：按天数比例算出到新结束日的金额
        server.route("AppGetBreceivables", p -> {
            Date begin = day(p.str("begin_date"));
            Date end = day(p.str("end_date"));
            Date newEnd = day(p.str("new_date"));
            BigDecimal due = money(p.str("receivables"));
            if (begin == null || end == null || newEnd == null || due == null) {
                return error();
            }
            BigDecimal part = due.multiply(BigDecimal.valueOf(days(begin, newEnd)))
                    .divide(BigDecimal.valueOf(days(begin, end)), 2, RoundingMode.HALF_UP);
            return map("breceivables", part.toPlainString());
        });

        // 收款：按 id/edate/money 三列逐条收账单（收足的记为已收，少收的余额从新结束日次日起仍欠），
        // 记一张收款单；任一账单不存在或已收时整笔不收
        server.route("AppSavePayment", p -> {
            List<String> ids = split(p.str("id"));
            List<String> edates = split(p.str("edate"));
            List<String> moneys = split(p.str("money"));
            List<Map<String, Object>> fees = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                Map<String, Object> fee = first(server.table("cashierFees"), "id", ids.get(i));
                if (fee == null || PAID.equals(s(fee.get("state"))) || i >= edates.size() || i >= moneys.size()
                        || money(moneys.get(i)) == null || day(edates.get(i)) == null) {
                    return error();
                }
                fees.add(fee);
            }
            if (fees.isEmpty() || p.str("manner").isEmpty()) {
                return error();
            }
            Map<String, Object> room = first(server.table("rooms"), "roomid", s(fees.get(0).get("rid")));
            List<Map<String, Object>> items = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < fees.size(); i++) {
                Map<String, Object> fee = fees.get(i);
                BigDecimal paid = money(moneys.get(i));
                items.add(map("feeId", s(fee.get("id")), "itemId", s(fee.get("itemId")), "inname", s(fee.get("inname")),
                        "fdate", s(fee.get("fdate")), "edate", edates.get(i), "money", paid.toPlainString()));
                BigDecimal left = money(s(fee.get("receivables"))).subtract(paid);
                if (left.signum() <= 0) {
                    fee.put("state", PAID);
                    fee.put("receivables", "0.00");
                } else {
                    fee.put("receivables", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
                    fee.put("fdate", dayText(new Date(day(edates.get(i)).getTime() + DAY)));
                }
                total = total.add(paid);
            }
            List<Map<String, Object>> payments = server.table("cashierPayments");
            long id = newId(payments, "Id");
            String jdate = now();
            Map<String, Object> payment = map("Id", id,
                    "Fno", jdate.substring(0, 10).replace("-", "") + String.format("%04d", id),
                    "Frid", s(room.get("roomid")), "areaid", AccountRoutes.areaOf(server, room),
                    "fname", p.str("fname"), "amount", total.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "manner", p.str("manner"), "skname", p.str("skname"), "Jdate", jdate,
                    "Times", p.str("times").isEmpty() ? "1" : p.str("times"), "capital", capital(total), "items", items);
            payments.add(payment);
            return map("FrecordId", String.valueOf(id), "Chinese", payment.get("capital"), "Manner", p.str("manner"));
        });

        // 收款单（预览和打印用）
        server.route("AppSelectBill", p -> {
            Map<String, Object> payment = first(server.table("cashierPayments"), "Id", p.str("id"));
            if (payment == null) {
                return error();
            }
            return map("alocation", office(server, payment), "capital", s(payment.get("capital")),
                    "Fcid", s(payment.get("Frid")), "Fno", s(payment.get("Fno")), "Frid", s(payment.get("Frid")),
                    "Id", s(payment.get("Id")), "Jdate", s(payment.get("Jdate")), "Times", s(payment.get("Times")));
        });

        // 收费项：项目（area_id）的收费项；没有时答 error。按 areaId 查的调用（意向客户）有先注册的处理者时交给它
        final StubServer.Route[] items = new StubServer.Route[1];
        items[0] = server.route("AppCostItems", p -> {
            if (p.get("area_id") == null && items[0] != null) {
                return items[0].handle(p);
            }
            String area = p.get("area_id") != null ? p.str("area_id") : p.str("areaId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : where(server.table("cashierItems"), "areaid", area)) {
                list.add(map("inname", s(item.get("inname")), "id", s(item.get("id"))));
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 临时费用：给房间记一条未收的临时账单
        server.route("AppTemporaryExpenses", p -> {
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("room_id"));
            Map<String, Object> item = first(server.table("cashierItems"), "id", p.str("item_id"));
            BigDecimal amount = money(p.str("receivables"));
            if (room == null || item == null || amount == null || amount.signum() <= 0
                    || day(p.str("fdate")) == null || day(p.str("edate")) == null) {
                return error();
            }
            List<Map<String, Object>> fees = server.table("cashierFees");
            long id = newId(fees, "id");
            String text = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
            fees.add(map("id", id, "rid", s(room.get("roomid")), "itemId", s(item.get("id")),
                    "inname", s(item.get("inname")), "amount", text, "receivables", text, "fdate", p.str("fdate"),
                    "edate", p.str("edate"), "state", UNPAID, "temporary", "1", "operator", p.str("operator")));
            return map("feesid", String.valueOf(id));
        });

        // 取消临时费用：删去未收的那条临时账单
        server.route("APPDeleteExpenses", p -> {
            Map<String, Object> fee = first(server.table("cashierFees"), "id", p.str("feesid"));
            if (fee == null || !"1".equals(s(fee.get("temporary"))) || PAID.equals(s(fee.get("state")))) {
                return error();
            }
            server.table("cashierFees").remove(fee);
            return map("reason", "ok");
        });

        // 收费查询：项目（可多个）、给了房间时这些房间在 beginjdate..endjdate 收的款；
        // marfkid 为所收账单编号以 "|" 连起，ee 为项目编号
        server.route("AppFeelnquiry", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> payment : server.table("cashierPayments")) {
                String date = s(payment.get("Jdate"));
                if (!in(payment.get("areaid"), p.str("area_id")) || !fits(payment.get("Frid"), p.str("room_id"))
                        || !within(date, p.str("beginjdate"), p.str("endjdate"))) {
                    continue;
                }
                StringBuilder marfkid = new StringBuilder();
                for (Map<String, Object> line : lines(payment)) {
                    marfkid.append(marfkid.length() == 0 ? "" : "|").append(s(line.get("feeId")));
                }
                list.add(map("Jdate", date, "Cname", s(payment.get("fname")), "Amount", s(payment.get("amount")),
                        "Times", s(payment.get("Times")), "marfkid", marfkid.toString(), "fid", s(payment.get("Id")),
                        "ee", s(payment.get("areaid"))));
            }
            return okList(list);
        });

        // 补打收据：收款单 fid 中 marfkid 所列账单的各行
        server.route("AppSelectBills", p -> {
            Map<String, Object> payment = first(server.table("cashierPayments"), "Id", p.str("fid"));
            if (payment == null) {
                return error();
            }
            Map<String, Object> room = first(server.table("rooms"), "roomid", s(payment.get("Frid")));
            Map<String, Object> project = first(server.table("projects"), "id", s(payment.get("areaid")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> line : lines(payment)) {
                if (in(line.get("feeId"), p.str("marfkid"))) {
                    list.add(map("Chinese", s(payment.get("capital")), "fname", buildingName(server, room),
                            "manner", s(payment.get("manner")), "fno", s(payment.get("Fno")),
                            "iname", project == null ? "" : s(project.get("iname")), "rno", s(room.get("rno")),
                            "unit", unit(room.get("unit")), "atype", office(server, payment), "inname", s(line.get("inname")),
                            "totalmoney", s(line.get("money")), "times", s(payment.get("Times")),
                            "edate", s(line.get("edate")), "fdate", s(line.get("fdate")), "jfdate", s(payment.get("Jdate"))));
                }
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 打印记录
        server.route("AppSaveTime", p -> {
            if (first(server.table("cashierPayments"), "Id", p.str("fid")) == null) {
                return error();
            }
            server.table("cashierPrints").add(map("fid", p.str("fid"), "times", p.str("time"), "time", now()));
            return map("reason", "ok");
        });

        // 打印后：收款单的打印次数为这次的次数加一
        server.route("updateTimes", p -> {
            Map<String, Object> payment = first(server.table("cashierPayments"), "Id", p.str("fid"));
            if (payment == null || !p.str("time").matches("\\d+")) {
                return error();
            }
            payment.put("Times", String.valueOf(Long.parseLong(p.str("time")) + 1));
            return map("reason", "ok");
        });

        // 收费统计的收费项：全部收费项
        server.route("AppCostItem", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : server.table("cashierItems")) {
                list.add(map("id", s(item.get("id")), "inname", s(item.get("inname"))));
            }
            return okList(list);
        });

        // 收费员：与 userinfoId 同公司、功能里有收费台（38）、属于所给项目（可多个，空为不限）的用户，uname 为姓名
        server.route("AppSelectIfclient", p -> {
            Map<String, Object> me = first(server.table("users"), "uid", p.str("userinfoId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> user : server.table("users")) {
                if (me != null && s(user.get("orgid")).equals(s(me.get("orgid")))
                        && AccountRoutes.codes(user.get("appModelList")).contains("38")
                        && fits(user.get("areaid"), p.str("areaId"))) {
                    list.add(map("id", s(user.get("uid")), "uname", s(user.get("name"))));
                }
            }
            return okList(list);
        });

        // 收款方式：收款单里出现过的方式
        server.route("AppPaymentMethod", p -> {
            Set<String> manners = new LinkedHashSet<>();
            for (Map<String, Object> payment : server.table("cashierPayments")) {
                manners.add(s(payment.get("manner")));
            }
            return okList(new ArrayList<>(manners));
        });

        // 收费统计：项目（可多个）里应收日期（fdate）在 beginjfdate..endjfdate、属于所选收费项的账单，
        // 应收为其金额之和，实收为所选方式、所选收费员收到的这些账单的款
        server.route("AppChargeStatistics", p -> {
            if (p.str("area_id").isEmpty()) {
                return error();
            }
            BigDecimal due = BigDecimal.ZERO;
            BigDecimal got = BigDecimal.ZERO;
            for (Map<String, Object> fee : server.table("cashierFees")) {
                Map<String, Object> room = first(server.table("rooms"), "roomid", s(fee.get("rid")));
                if (room == null || !in(AccountRoutes.areaOf(server, room), p.str("area_id"))
                        || !fits(fee.get("itemId"), p.str("item_ids"))
                        || !within(s(fee.get("fdate")), p.str("beginjfdate"), p.str("endjfdate"))) {
                    continue;
                }
                due = due.add(money(s(fee.get("amount"))));
                for (Map<String, Object> payment : server.table("cashierPayments")) {
                    if (!fits(payment.get("manner"), p.str("manner")) || !fits(payment.get("skname"), p.str("sname"))) {
                        continue;
                    }
                    for (Map<String, Object> line : lines(payment)) {
                        if (s(line.get("feeId")).equals(s(fee.get("id")))) {
                            got = got.add(money(s(line.get("money"))));
                        }
                    }
                }
            }
            List<String> names = new ArrayList<>();
            for (Map<String, Object> project : server.table("projects")) {
                if (in(project.get("id"), p.str("area_id"))) {
                    names.add(s(project.get("iname")));
                }
            }
            String percentage = due.signum() == 0 ? "0.00%"
                    : got.multiply(BigDecimal.valueOf(100)).divide(due, 2, RoundingMode.HALF_UP).toPlainString() + "%";
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("iname", String.join(",", names), "receivables", text(due), "collections", text(got),
                    "still", text(due.subtract(got)), "percentage", percentage));
            return okList(list);
        });

        // 今日统计的项目：用户所在公司的项目
        server.route("AppPublicItem_AreaList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> project : projectsOf(server, p.str("uid"))) {
                list.add(map("id", Long.parseLong(s(project.get("id"))), "iname", s(project.get("iname"))));
            }
            return okList(list);
        });

        // 今日统计的费用类型：用户所在公司各项目的收费项
        server.route("AppDatePay_ItemList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> project : projectsOf(server, p.str("uid"))) {
                for (Map<String, Object> item : where(server.table("cashierItems"), "areaid", s(project.get("id")))) {
                    list.add(map("id", s(item.get("id")), "name", s(item.get("inname"))));
                }
            }
            return okList(list);
        });

        // 今日统计的房间：楼栋（可多个）里所选单元（可多个；"无" 指无单元）的房间
        server.route("AppPublicItem_RoomListByUnit", p -> {
            List<String> units = new ArrayList<>();
            for (String unit : split(p.str("unit"))) {
                units.add(AccountRoutes.NONE.equals(unit) ? "" : unit(unit));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : server.table("rooms")) {
                String unit = unit(room.get("unit"));
                if (in(room.get("fid"), p.str("fid")) && units.contains(unit)) {
                    list.add(map("id", Long.parseLong(s(room.get("roomid"))), "unit", unit, "rno", s(room.get("rno"))));
                }
            }
            return okList(list);
        });

        // 收款合计：用户所在公司、收款日在 beginDate..endDate、符合所选项目/楼栋/收费项/收费员（fname）/房间的
        // 收款行，jumpType 为 "" 按项目、item 按收费项、room 按房间合计，detaile 逐行列出
        server.route("selectStatisticsTotalMoney", p -> {
            Set<String> mine = new LinkedHashSet<>();
            for (Map<String, Object> project : projectsOf(server, p.str("userinfoId"))) {
                mine.add(s(project.get("id")));
            }
            String jump = p.str("jumpType");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            List<Map<String, Object>> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> payment : server.table("cashierPayments")) {
                Map<String, Object> room = first(server.table("rooms"), "roomid", s(payment.get("Frid")));
                String area = s(payment.get("areaid"));
                if (room == null || !mine.contains(area) || !fits(area, p.str("areaId"))
                        || !fits(room.get("fid"), p.str("floorinfoId")) || !fits(payment.get("skname"), p.str("fname"))
                        || !fits(room.get("roomid"), p.str("roomId"))
                        || !within(s(payment.get("Jdate")), p.str("beginDate"), p.str("endDate"))) {
                    continue;
                }
                for (Map<String, Object> line : lines(payment)) {
                    if (!fits(line.get("itemId"), p.str("itemId"))) {
                        continue;
                    }
                    BigDecimal amount = money(s(line.get("money")));
                    total = total.add(amount);
                    Map<String, Object> row = map("areaId", area, "itemId", s(line.get("itemId")),
                            "floorinfoId", s(room.get("fid")), "roomId", s(room.get("roomid")),
                            "fname", buildingName(server, room), "unit", unit(room.get("unit")), "rno", s(room.get("rno")),
                            "inname", s(line.get("inname")), "totalmoney", text(amount));
                    if ("detaile".equals(jump)) {
                        row.putAll(map("documentNo", s(payment.get("Fno")), "manner", s(payment.get("manner")),
                                "fdate", s(line.get("fdate")), "edate", s(line.get("edate")),
                                "jfdate", s(payment.get("Jdate")), "fcustomer", s(payment.get("fname"))));
                        rows.add(row);
                        continue;
                    }
                    String key = "item".equals(jump) ? s(line.get("itemId"))
                            : "room".equals(jump) ? s(room.get("roomid")) : area;
                    Map<String, Object> group = groups.get(key);
                    if (group == null) {
                        Map<String, Object> project = first(server.table("projects"), "id", area);
                        row.put("iname", project == null ? "" : s(project.get("iname")));
                        groups.put(key, row);
                    } else {
                        group.put("totalmoney", text(money(s(group.get("totalmoney"))).add(amount)));
                    }
                }
            }
            rows.addAll(groups.values());
            return map("resultCode", "100", "resultMsg", "成功", "countTotalMoney", text(total), "resultData", rows);
        });
    }

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** value 在 list（逗号连起的编号，可带空格或单引号）里 */
    private static boolean in(Object value, String list) {
        return split(list).contains(s(value));
    }

    /** list 为空（不限）或 value 在其中 */
    private static boolean fits(Object value, String list) {
        return split(list).isEmpty() || in(value, list);
    }

    /** 逗号连起的值，去掉空白、单引号和空项 */
    private static List<String> split(String list) {
        List<String> values = new ArrayList<>();
        for (String part : Arrays.asList(list.split(","))) {
            String value = part.trim().replace("'", "");
            if (!value.isEmpty()) {
                values.add(value);
            }
        }
        return values;
    }

    /** 单元号：去掉末尾的"单元"（调用方显示时自己加上） */
    private static String unit(Object value) {
        String unit = s(value).trim();
        return unit.endsWith("单元") ? unit.substring(0, unit.length() - 2) : unit;
    }

    /** 日期（取前十个字符）在 begin..end 之间，空的一端不限 */
    private static boolean within(String date, String begin, String end) {
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        return (begin.isEmpty() || d.compareTo(begin) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0);
    }

    private static int pages(int count) {
        return Math.max(1, (count + StubServer.PAGE_SIZE - 1) / StubServer.PAGE_SIZE);
    }

    /** 房间的未收账单，按开始日期排 */
    private static List<Map<String, Object>> unpaid(StubServer server, String roomid) {
        List<Map<String, Object>> fees = new ArrayList<>();
        for (Map<String, Object> fee : where(server.table("cashierFees"), "rid", roomid)) {
            if (!PAID.equals(s(fee.get("state")))) {
                fees.add(fee);
            }
        }
        fees.sort((a, b) -> s(a.get("fdate")).compareTo(s(b.get("fdate"))));
        return fees;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> payment) {
        Object items = payment.get("items");
        return items instanceof List ? (List<Map<String, Object>>) items : new ArrayList<Map<String, Object>>();
    }

    private static String cname(StubServer server, Map<String, Object> room) {
        Map<String, Object> client = first(server.table("cashierClients"), "roomid", s(room.get("roomid")));
        return client == null ? "" : s(client.get("cname"));
    }

    private static String buildingName(StubServer server, Map<String, Object> room) {
        Map<String, Object> building = room == null ? null : first(server.table("buildings"), "id", s(room.get("fid")));
        return building == null ? "" : s(building.get("iname"));
    }

    private static String office(StubServer server, Map<String, Object> payment) {
        Map<String, Object> office = first(server.table("cashierOffices"), "areaid", s(payment.get("areaid")));
        return office == null ? "" : s(office.get("alocation"));
    }

    /** uid 所在公司的项目 */
    private static List<Map<String, Object>> projectsOf(StubServer server, String uid) {
        Map<String, Object> user = first(server.table("users"), "uid", uid);
        return user == null ? new ArrayList<Map<String, Object>>() : where(server.table("projects"), "formid", s(user.get("orgid")));
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Date day(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String dayText(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** begin 到 end 的天数，两头都算 */
    private static long days(Date begin, Date end) {
        return Math.max(1, Math.round((end.getTime() - begin.getTime()) / (double) DAY) + 1);
    }

    /** 金额的中文大写，如 1200.50 为 "壹仟贰佰元伍角" */
    static String capital(BigDecimal amount) {
        String digits = "零壹贰叁肆伍陆柒捌玖";
        String[] units = {"", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿"};
        long fen = amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValue();
        long yuan = fen / 100;
        StringBuilder text = new StringBuilder();
        String whole = String.valueOf(yuan);
        boolean zero = false;
        for (int i = 0; i < whole.length(); i++) {
            int digit = whole.charAt(i) - '0';
            int place = whole.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                if (place == 4 && text.length() > 0) {
                    text.append("万");
                }
            } else {
                if (zero && text.length() > 0) {
                    text.append('零');
                }
                zero = false;
                text.append(digits.charAt(digit)).append(units[place]);
            }
        }
        text.append(yuan == 0 ? "零元" : "元");
        long jiao = fen / 10 % 10;
        long cents = fen % 10;
        if (jiao == 0 && cents == 0) {
            return text.append("整").toString();
        }
        if (jiao > 0) {
            text.append(digits.charAt((int) jiao)).append('角');
        }
        if (cents > 0) {
            text.append(digits.charAt((int) cents)).append('分');
        }
        return text.toString();
    }
}
