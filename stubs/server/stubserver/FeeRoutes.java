// Part of the stand-in for the app's server (see StubServer): property fees and fee orders —
// a room's fee items, receipts with their QR, creating, listing, paying and deleting fee orders,
// the invoice QR of a paid order, and what the WeChat pay result screen reports.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static stubserver.StubServer.PREFIX;
import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.money;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * feeItems{id,roomid,inname,receivables,fdate,edate,fmark,bcount,btable,ftable,jfdate,manner,fno,invoice,remark}
 * 房间的费用项（fmark a 未缴、b 已缴；已缴的带收据字段）；
 * feeOrders{id,orderNO,roomId,uid,orgid,areaId,feesinfoId,orderpeople,orderName,ys,serviceCharge,ordermount,
 * orderstatus,ordertime,payTime,orderremark} 物业缴费订单（orderstatus a 未支付、b 已支付；feesinfoId 为逗号分隔的费用项编号）；
 * feeSettings{orgid,remark,serviceCharge,wxEnable,aliypayEnable,logo,officialLogo,seal} 各物业公司的缴费设置
 * （remark 为 "0" 时可任选费用项，否则须全部缴清；图片为相对本服务的路径）；
 * payMessages 缴费成功后发来的消息；payFailures 支付取消或失败的记录。
 * 二维码图片（qr_ 开头）按请求生成，存进 files，经 /upload/&lt;name&gt; 取。
 * 支付是计费服务，不在这里：没有哪个接口会把订单改成已支付。
 */
final class FeeRoutes {

    private FeeRoutes() {
    }

    static void register(final StubServer server) {

        // 房间的费用项：fmark 为逗号分隔的状态（a,e,b），不带时答全部；tnumber 分页；result.remark 为公司的缴费规则
        server.route("appFeesinfo_viewList", p -> {
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("rid"));
            if (room == null) {
                return error();
            }
            List<String> marks = p.get("fmark") == null ? null : Arrays.asList(p.str("fmark").split(","));
            Map<String, Object> address = AccountRoutes.roomRow(server, room);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> fee : where(server.table("feeItems"), "roomid", p.str("rid"))) {
                if (marks != null && !marks.contains(s(fee.get("fmark")))) {
                    continue;
                }
                list.add(map("id", fee.get("id"), "inname", s(fee.get("inname")),
                        "receivables", s(fee.get("receivables")), "fdate", s(fee.get("fdate")),
                        "edate", s(fee.get("edate")), "fmark", s(fee.get("fmark")),
                        "rno", address.get("rno"), "unit", address.get("unit"), "fname", address.get("fname"),
                        "iname", address.get("iname"), "bcount", s(fee.get("bcount")),
                        "btable", s(fee.get("btable")), "ftable", s(fee.get("ftable"))));
            }
            Map<String, Object> settings = settings(server, orgOf(server, room));
            return map("reason", "ok", "result", map("remark", s(settings.get("remark")),
                    "list", page(list, p.get("tnumber"))));
        });

        // 已缴费用的收据：公司的公章和标志，收据字段，和收据二维码（指向这张收据）
        server.route("appFeeRecordingList", p -> {
            Map<String, Object> fee = first(server.table("feeItems"), "id", p.str("id"));
            Map<String, Object> room = fee == null ? null : first(server.table("rooms"), "roomid", s(fee.get("roomid")));
            if (room == null || !"b".equals(s(fee.get("fmark"))) || !orgOf(server, room).equals(p.str("corpId"))) {
                return error();
            }
            Map<String, Object> settings = settings(server, p.str("corpId"));
            String page = p.url(PREFIX + "appFeeRecordingList?id=" + p.str("id") + "&corpId=" + p.str("corpId"));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("jfdate", s(fee.get("jfdate")), "manner", s(fee.get("manner")),
                    "amount", Double.parseDouble(s(fee.get("receivables"))), "remark", s(fee.get("remark")),
                    "fno", s(fee.get("fno")), "invoice", s(fee.get("invoice")),
                    "totalmoney", s(fee.get("receivables")),
                    "erCodeUrl", p.url(qr(server, "qr_receipt_" + p.str("id") + ".png", page))));
            return map("reason", "ok", "OfficialSealLogo", p.url(s(settings.get("seal"))),
                    "OfficialLogo", p.url(s(settings.get("officialLogo"))), "result", map("list", list));
        });

        // 收据页关闭时删掉它的二维码图片；只删本服务生成的二维码
        server.route("AppDeletePhoto", p -> {
            String url = p.str("url");
            String name = url.substring(url.lastIndexOf('/') + 1);
            Map<String, Object> file = first(server.table("files"), "name", name);
            if (!name.startsWith("qr_") || file == null) {
                return error();
            }
            server.table("files").remove(file);
            return map("reason", "ok");
        });

        // 生成订单：所选费用项须都是该房间的未缴费用；其中有已在未支付订单里的，答 ifExit 和那张订单
        server.route("appGenerateOrder", p -> {
            List<Map<String, Object>> fees = new ArrayList<>();
            for (String id : p.str("feesinfoIds").split(",")) {
                Map<String, Object> fee = first(server.table("feeItems"), "id", id.trim());
                if (fee == null || !s(fee.get("roomid")).equals(p.str("roomId")) || !"a".equals(s(fee.get("fmark")))) {
                    return error();
                }
                fees.add(fee);
            }
            Map<String, Object> settings = settings(server, p.str("corpId"));
            for (Map<String, Object> order : where(server.table("feeOrders"), "roomId", p.str("roomId"))) {
                if ("a".equals(s(order.get("orderstatus")))) {
                    for (Map<String, Object> fee : fees) {
                        if (ids(order).contains(s(fee.get("id")))) {
                            return orderAnswer(order, settings, true);
                        }
                    }
                }
            }
            Set<String> names = new LinkedHashSet<>();
            StringBuilder feeIds = new StringBuilder();
            double total = 0;
            for (Map<String, Object> fee : fees) {
                names.add(s(fee.get("inname")));
                feeIds.append(feeIds.length() == 0 ? "" : ",").append(s(fee.get("id")));
                total += Double.parseDouble(s(fee.get("receivables")));
            }
            double charge = Double.parseDouble(s(settings.get("serviceCharge")));
            Map<String, Object> user = first(server.table("users"), "uid", p.str("userinfoId"));
            List<Map<String, Object>> orders = server.table("feeOrders");
            long id = newId(orders, "id");
            Map<String, Object> order = map("id", id,
                    "orderNO", "WY" + now().substring(0, 10).replace("-", "") + String.format("%04d", id),
                    "roomId", p.str("roomId"), "uid", p.str("userinfoId"), "orgid", p.str("corpId"),
                    "areaId", p.str("areaId"), "feesinfoId", feeIds.toString(), "orderpeople", p.str("orderPeople"),
                    "orderName", String.join(",", names), "ys", money(total), "serviceCharge", money(charge),
                    "ordermount", money(total + charge), "orderstatus", "a", "ordertime", now(), "payTime", "",
                    "orderremark", "", "ifclient", user == null ? "" : s(user.get("ifclient")));
            orders.add(order);
            return orderAnswer(order, settings, false);
        });

        // 房间的订单（orderstatus a 未支付、b 已支付、空为全部），分页；每张订单带它的费用明细
        server.route("appOrder_TableList", p -> {
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("roomId"));
            if (room == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : where(server.table("feeOrders"), "roomId", p.str("roomId"))) {
                if (!p.str("orderstatus").isEmpty() && !p.str("orderstatus").equals(s(order.get("orderstatus")))
                        || !p.str("organizationId").isEmpty() && !p.str("organizationId").equals(s(order.get("orgid")))) {
                    continue;
                }
                list.add(orderRow(server, order, room));
            }
            String orgid = orgOf(server, room);
            Map<String, Object> settings = settings(server, orgid);
            Map<String, Object> company = first(server.table("companies"), "id", orgid);
            return map("reason", "success", "fullName", company == null ? "" : s(company.get("fullName")),
                    "LOGO", p.url(s(settings.get("logo"))), "OfficialLogo", p.url(s(settings.get("officialLogo"))),
                    "OfficialSealLogo", p.url(s(settings.get("seal"))), "result", map("list", page(list, p.get("tnumber"))));
        });

        // 去支付一张未支付订单：答出订单和公司开通的支付方式
        server.route("appPayOrder", p -> {
            Map<String, Object> order = first(server.table("feeOrders"), "id", p.str("orderTableId"));
            if (order == null || !"a".equals(s(order.get("orderstatus"))) || !s(order.get("orgid")).equals(p.str("corpId"))) {
                return error();
            }
            Map<String, Object> settings = settings(server, p.str("corpId"));
            return map("reason", "ok", "result", map("list", map("serviceCharge", s(order.get("serviceCharge")),
                    "feesinfoId", s(order.get("feesinfoId")), "aliypayEnable", s(settings.get("aliypayEnable")),
                    "orderpeople", s(order.get("orderpeople")), "orderNo", s(order.get("orderNO")),
                    "ys", s(order.get("ys")), "orderName", s(order.get("orderName")),
                    "wxEnable", s(settings.get("wxEnable")))));
        });

        // 删除（取消）未支付订单：须是该用户名下房间的订单；其费用项回到可下单的状态
        server.route("appDeleteOrder_Table", p -> {
            Map<String, Object> user = first(server.table("users"), "uname", p.str("uname"));
            Map<String, Object> order = first(server.table("feeOrders"), "orderNO", p.str("orderNo"));
            if (user == null || order == null || !"a".equals(s(order.get("orderstatus")))) {
                return error();
            }
            boolean own = s(order.get("uid")).equals(s(user.get("uid")));
            for (Map<String, Object> binding : where(server.table("userRooms"), "uid", s(user.get("uid")))) {
                own |= s(binding.get("roomid")).equals(s(order.get("roomId")));
            }
            if (!own) {
                return error();
            }
            server.table("feeOrders").remove(order);
            return map("reason", "success");
        });

        // 已支付订单的电子发票二维码图片
        server.route("getQrCodeInvoice", p -> {
            Map<String, Object> order = first(server.table("feeOrders"), "id", p.str("orderTableId"));
            if (order == null || !"b".equals(s(order.get("orderstatus")))
                    || !s(order.get("orgid")).equals(p.str("organizationId"))) {
                return error();
            }
            String text = "FP," + s(order.get("orderNO")) + "," + s(order.get("ordermount")) + "," + s(order.get("payTime"));
            return map("url", p.url(qr(server, "qr_invoice_" + s(order.get("id")) + ".png", text)));
        });

        // 微信支付成功后发给物业的消息
        server.route("AppSaveMessage", p -> {
            List<Map<String, Object>> table = server.table("payMessages");
            Map<String, Object> record = map("id", newId(table, "id"));
            for (String key : new String[]{"corp_id", "area_id", "send_id", "send_name", "msg_title", "msg_content",
                    "msg_source"}) {
                record.put(key, p.str(key));
            }
            record.put("time", now());
            table.add(record);
            return map("reason", "ok");
        });

        // 微信支付取消或失败
        server.route("AppPayCancelOrFail", p -> {
            List<Map<String, Object>> table = server.table("payFailures");
            table.add(map("id", newId(table, "id"), "orderId", p.str("OrderId"), "time", now()));
            return map("reason", "ok");
        });
    }

    /** 房间所属物业公司的编号（项目的 formid） */
    private static String orgOf(StubServer server, Map<String, Object> room) {
        Map<String, Object> project = first(server.table("projects"), "id", AccountRoutes.areaOf(server, room));
        return project == null ? "" : s(project.get("formid"));
    }

    /** 公司的缴费设置；没有时为空记录 */
    private static Map<String, Object> settings(StubServer server, String orgid) {
        Map<String, Object> settings = first(server.table("feeSettings"), "orgid", orgid);
        return settings != null ? settings : map("remark", "0", "serviceCharge", "0");
    }

    /** 订单里的费用项编号 */
    private static List<String> ids(Map<String, Object> order) {
        List<String> ids = new ArrayList<>();
        for (String id : s(order.get("feesinfoId")).split(",")) {
            ids.add(id.trim());
        }
        return ids;
    }

    private static Map<String, Object> orderAnswer(Map<String, Object> order, Map<String, Object> settings, boolean exists) {
        return map("reason", "ok", "result", map("list", map("ifExit", exists,
                "orderName", s(order.get("orderName")), "orderNo", s(order.get("orderNO")),
                "aliypayEnable", s(settings.get("aliypayEnable")), "wxEnable", s(settings.get("wxEnable")),
                "amountPayable", s(order.get("ordermount")), "serviceCharge", s(order.get("serviceCharge")))));
    }

    /** 订单列表的一行；formid 为订单表编号（调用方拿它去支付、取发票） */
    private static Map<String, Object> orderRow(StubServer server, Map<String, Object> order, Map<String, Object> room) {
        List<Map<String, Object>> fees = new ArrayList<>();
        for (String id : ids(order)) {
            Map<String, Object> fee = first(server.table("feeItems"), "id", id);
            if (fee != null) {
                fees.add(map("ftable", s(fee.get("ftable")), "btable", s(fee.get("btable")),
                        "bcount", s(fee.get("bcount")), "jine", s(fee.get("receivables")),
                        "inname", s(fee.get("inname")), "edate", s(fee.get("edate")), "fdate", s(fee.get("fdate"))));
            }
        }
        Map<String, Object> a = AccountRoutes.roomRow(server, room);
        Object uid = order.get("uid");
        return map("feesinfoId", s(order.get("feesinfoId")), "orderpeople", s(order.get("orderpeople")),
                "orderNO", s(order.get("orderNO")), "ordermount", s(order.get("ordermount")), "pagInfo", "",
                "orderstatus", s(order.get("orderstatus")), "orderName", s(order.get("orderName")),
                "roomId", s(order.get("roomId")), "ordertime", s(order.get("ordertime")),
                "orderremark", s(order.get("orderremark")), "payTime", s(order.get("payTime")),
                "ifclient", s(order.get("ifclient")), "APP_ID", "", "MCH_ID", "", "API_KEY", "", "WX_notifiy_url", "",
                "prepay_id", "", "code_url", "", "address", a.get("iname") + " " + a.get("fname") + " " + a.get("unit")
                        + " " + a.get("rno"), "ys", s(order.get("ys")), "formid", order.get("id"),
                "uid", s(uid).isEmpty() ? 0 : Long.parseLong(s(uid)), "feesinfoList", fees);
    }

    /** 生成 text 的二维码 PNG，存进 files（同名的替换），返回相对本服务的路径 */
    private static String qr(StubServer server, String name, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        for (Iterator<Map<String, Object>> it = server.table("files").iterator(); it.hasNext(); ) {
            if (name.equals(s(it.next().get("name")))) {
                it.remove();
            }
        }
        server.table("files").add(map("name", name, "file", Base64.getEncoder().encodeToString(out.toByteArray()),
                "time", now()));
        return "upload/" + name;
    }
}
