// Part of the stand-in for the app's server (see StubServer): the merchant app-within-app — merchant
// log in and sign-up, products (upload, edit, submit), restocking and its history, sales records,
// password change.
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.number;
import static stubserver.StubServer.s;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * merchants{formId,userName,password,tradeName,phone,manageScope,juridicalPerson,traderAddress,businessLicence,
 * remark,charteredpurl,cstatus} 商户（cstatus "已审核" 才能上传商品，新注册的为 "待审核"）；
 * shopTypes{sp_no,sp_name,sp_upno} 商品分类（sp_upno 为 "0" 的是一级）；
 * shopGoods{formid,cid,sp_parent_no,sp_no,sp_name,sp_pp,sp_price,sp_business,sp_date,sp_quality,sp_remark,
 * sp_status,space1,sp_photourl,totalQuantity,surplusStock,sp_sales} 商品（cid 为商户 formId，space1 为逗号分隔的图片；
 * sp_status："未提交" 可编辑，提交后 "已提交"）；restocks{formid,loadingTime,loadingPeople,loadingTotal,
 * loadingRemark,cPrimaryKey,cName} 补货记录（cPrimaryKey 为商品 formid）；shopOrders{dingdanid,orderno,uid,
 * orderstatus,ordertime,goods[{gid,count,price}]} 商城订单（购买记录由此按商品的商户取）；
 * goodsUploads{path,time} 上传商品前 FileAction 暂存的图片，保存商品时取走。
 */
final class MerchantRoutes {

    static final String APPROVED = "已审核";

    private MerchantRoutes() {
    }

    static void register(final StubServer server) {

        // 商户登录：未审核的也能登录，cstatus 决定能否上传商品
        server.route("merchantSignIn", p -> {
            Map<String, Object> m = first(server.table("merchants"), "userName", p.str("userName"));
            if (m == null || p.str("userName").isEmpty() || !s(m.get("password")).equals(p.str("userPassword"))) {
                return map("reason", "false", "result", map("message", "用户名或密码错误"));
            }
            m.put("loginTime", now());
            return map("reason", "true", "result", map("formid", m.get("formId"), "userName", s(m.get("userName")),
                    "cstatus", s(m.get("cstatus")), "message", "登录成功"));
        });

        // 记下商户设备的推送 id（调用方不读回答）
        server.route("AppRecordPushId", p -> {
            Map<String, Object> m = first(server.table("merchants"), "formId", p.str("formid"));
            if (m != null) {
                m.put("pushId", p.str("pushId"));
            }
            return map("reason", m == null ? "error" : "ok");
        });

        // 用户名是否已被商户或便民店注册占用，以及该商户的审核状态
        server.route("getConvenienceIfExist", p -> {
            Map<String, Object> m = first(server.table("merchants"), "userName", p.str("userName"));
            boolean taken = m != null || first(server.table("conveniences"), "userName", p.str("userName")) != null;
            return map("ifExist", String.valueOf(taken), "cstutas", m == null ? "" : s(m.get("cstatus")));
        });

        // 商户注册：用户名未被占用时新建未审核的商户，营业执照照片（Base64）存进 files
        server.route("saveConvenienceTable", p -> {
            List<Map<String, Object>> merchants = server.table("merchants");
            if (p.str("userName").isEmpty() || p.str("userPassword").isEmpty()) {
                return map("message", "用户名和密码不能为空");
            }
            if (first(merchants, "userName", p.str("userName")) != null) {
                return map("message", "用户名已存在");
            }
            long id = newId(merchants, "formId");
            Map<String, Object> m = map("formId", id, "userName", p.str("userName"), "password", p.str("userPassword"));
            for (String key : new String[]{"tradeName", "phone", "manageScope", "juridicalPerson", "traderAddress",
                    "businessLicence", "remark"}) {
                m.put(key, p.str(key));
            }
            String photo = p.str("charteredpurl").replaceAll("\\s", "");
            m.put("charteredpurl", photo.isEmpty() ? "" : saveFile(server, "licence_" + id + ".jpg", photo));
            m.put("cstatus", "待审核");
            m.put("time", now());
            merchants.add(m);
            return map("message", "注册成功");
        });

        // 商品图片：delete 丢掉先前没保存走的暂存图（同一批里与它一起发来的不算），urls 把已有的图片再登记一次，
        // 带文件的存进 files 并暂存
        server.route("FileAction", p -> {
            List<Map<String, Object>> uploads = server.table("goodsUploads");
            if ("delete".equals(p.str("type"))) {
                long before = System.currentTimeMillis() - 1000;
                uploads.removeIf(u -> (Long) u.get("time") < before);
                return map("flag", "true");
            }
            String path;
            if ("urls".equals(p.str("type"))) {
                path = p.str("photoUrls").replaceFirst("^https?://[^/]+/", "");
            } else if (p.file("file") != null) {
                String name = "goods_" + System.nanoTime() + ".jpg";
                path = saveFile(server, name, Base64.getEncoder().encodeToString(p.file("file")));
            } else {
                return map("flag", "false");
            }
            uploads.add(map("path", path, "time", System.currentTimeMillis()));
            return map("flag", "true");
        });

        // 新商品：已审核的商户、有名称和暂存的图片时保存；type T 提交审核（"已提交"），J 只保存（"未提交"）
        server.route("AppSaveTables", p -> {
            Map<String, Object> m = first(server.table("merchants"), "formId", p.str("uid"));
            List<Map<String, Object>> goods = server.table("shopGoods");
            if (m == null || !APPROVED.equals(s(m.get("cstatus"))) || !fill(server, p, null)) {
                return map("reason", "error");
            }
            Map<String, Object> g = map("formid", newId(goods, "formid"), "cid", m.get("formId"), "sp_sales", 0L,
                    "totalQuantity", 0L, "surplusStock", 0L);
            fill(server, p, g);
            goods.add(g);
            return map("reason", "success");
        });

        // 我的商品
        server.route("AppGetTableByUid", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : where(server.table("shopGoods"), "cid", p.str("uid"))) {
                list.add(row(p, g));
            }
            return map("reason", "ok", "result", map("list", list));
        });

        // 把选中的商品（formid 以逗号分隔）提交审核
        server.route("AppUpdateSpTableStatus", p -> {
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String id : p.str("formid").split(",")) {
                Map<String, Object> g = first(server.table("shopGoods"), "formid", id.trim());
                if (g == null) {
                    return map("result", false);
                }
                chosen.add(g);
            }
            for (Map<String, Object> g : chosen) {
                g.put("sp_status", "已提交");
            }
            return map("result", true);
        });

        // 编辑用：一个商品和它的两级分类名
        server.route("AppGetTableByFormid", p -> {
            Map<String, Object> g = first(server.table("shopGoods"), "formid", p.str("formid"));
            if (g == null) {
                return map("result", false, "mag", "商品不存在");
            }
            return map("result", true, "mag", "", "spTypeOneName", typeName(server, g.get("sp_parent_no")),
                    "spTypeTwoName", typeName(server, g.get("sp_no")), "spTable", row(p, g));
        });

        // 改商品：数量改动时剩余库存随之增减（已卖出的不变），图片换成暂存的
        server.route("AppUpdateSpTableAll", p -> {
            Map<String, Object> g = first(server.table("shopGoods"), "formid", p.str("formid"));
            if (g == null || !s(g.get("cid")).equals(p.str("uid")) || !fill(server, p, null)) {
                return map("flag", "false");
            }
            fill(server, p, g);
            return map("flag", "true");
        });

        // 离开商品页面：丢掉暂存的图片
        server.route("AppDeleteTablePhoto", p -> {
            server.table("goodsUploads").clear();
            return map("reason", "ok");
        });

        // 补货维护的列表：商户的商品，可按一级（sp_parent_no）和二级（sp_no）分类筛选
        server.route("AppGetTableByUpdate", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : where(server.table("shopGoods"), "cid", p.str("uid"))) {
                if ((p.str("sp_parent_no").isEmpty() || p.str("sp_parent_no").equals(s(g.get("sp_parent_no"))))
                        && (p.str("sp_no").isEmpty() || p.str("sp_no").equals(s(g.get("sp_no"))))) {
                    list.add(row(p, g));
                }
            }
            return map("reason", "ok", "result", map("list", list));
        });

        // 补货：库存和价格改成给定的值，总数量随库存增减，记一条补货记录
        server.route("AppUpdateTable", p -> {
            Map<String, Object> g = first(server.table("shopGoods"), "formid", p.str("formid"));
            long stock;
            double price;
            try {
                stock = Long.parseLong(p.str("surplusStock").trim());
                price = Double.parseDouble(p.str("sp_price").trim());
            } catch (NumberFormatException e) {
                return map("reason", "error");
            }
            if (g == null || stock < 0 || price <= 0) {
                return map("reason", "error");
            }
            long added = stock - number(g.get("surplusStock"));
            g.put("surplusStock", stock);
            g.put("totalQuantity", number(g.get("totalQuantity")) + added);
            g.put("sp_price", price);
            List<Map<String, Object>> restocks = server.table("restocks");
            restocks.add(map("formid", newId(restocks, "formid"), "loadingTime", now(),
                    "loadingPeople", p.str("userName"), "loadingTotal", added, "loadingRemark", "",
                    "cPrimaryKey", g.get("formid"), "cName", s(g.get("sp_name"))));
            return map("reason", "ok");
        });

        // 补货记录：某人的（cName 不空时只取该商品的），新的在前
        server.route("AppReplenishmentAction", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : where(server.table("restocks"), "loadingPeople", p.str("loadingPeople"))) {
                if (p.str("cName").isEmpty() || p.str("cName").equals(s(r.get("cName")))) {
                    list.add(r);
                }
            }
            Collections.reverse(list);
            return map("result", true, "msg", "", "list", list);
        });

        // 购买记录：商城订单里这个商户的商品，每件一行，新的在前
        server.route("AppSelectPayRecord", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : server.table("shopOrders")) {
                Map<String, Object> buyer = first(server.table("users"), "uid", s(o.get("uid")));
                for (Object item : o.get("goods") instanceof List ? (List<?>) o.get("goods") : new ArrayList<>()) {
                    Map<?, ?> line = (Map<?, ?>) item;
                    Map<String, Object> g = first(server.table("shopGoods"), "formid", s(line.get("gid")));
                    if (g != null && s(g.get("cid")).equals(p.str("uid"))) {
                        long count = number(line.get("count"));
                        list.add(0, map("id", o.get("dingdanid"), "orderNo", s(o.get("orderno")),
                                "orderStatus", s(o.get("orderstatus")), "payTime", s(o.get("ordertime")),
                                "payNum", count, "payMoney", Math.round(Double.parseDouble(s(line.get("price"))) * count * 100) / 100.0,
                                "spName", s(g.get("sp_name")), "sp_pp", s(g.get("sp_pp")),
                                "name", buyer == null ? "" : s(buyer.get("name")),
                                "phone", buyer == null ? "" : s(buyer.get("cphone"))));
                    }
                }
            }
            return map("list", list);
        });

        // 改密码：type=old 核对原密码（对了才记下可改），type=new 在核对过后改成新密码
        server.route("APPChangePassword", p -> {
            Map<String, Object> m = first(server.table("merchants"), "formId", p.str("formId"));
            if (m == null) {
                return map("flag", false, "msg", "商户不存在");
            }
            if ("old".equals(p.str("type"))) {
                boolean right = s(m.get("password")).equals(p.str("oldPwd"));
                m.put("oldPwdChecked", right);
                return map("flag", right, "msg", right ? "" : "原密码错误");
            }
            if (!Boolean.TRUE.equals(m.get("oldPwdChecked")) || p.str("newPwd").isEmpty()) {
                return map("flag", false, "msg", "请先输入正确的原密码");
            }
            m.put("password", p.str("newPwd"));
            m.remove("oldPwdChecked");
            return map("flag", true, "msg", "修改成功");
        });
    }

    /**
     * 商品表单（AppSaveTables / AppUpdateSpTableAll 的参数）：g 为 null 时只看能否保存（有名称、有暂存图片），
     * 否则写进 g 并取走暂存的图片
     */
    private static boolean fill(StubServer server, Params p, Map<String, Object> g) {
        List<Map<String, Object>> uploads = server.table("goodsUploads");
        if (g == null) {
            return !p.str("sp_name").trim().isEmpty() && !uploads.isEmpty();
        }
        for (String key : new String[]{"sp_parent_no", "sp_no", "sp_name", "sp_pp", "sp_business", "sp_date",
                "sp_quality", "sp_remark"}) {
            g.put(key, p.str(key));
        }
        g.put("sp_price", Double.parseDouble(p.str("sp_price")));
        long num = number(p.str("num"));
        g.put("surplusStock", number(g.get("surplusStock")) + num - number(g.get("totalQuantity")));
        g.put("totalQuantity", num);
        g.put("sp_status", "T".equals(p.str("type")) ? "已提交" : "未提交");
        List<String> paths = new ArrayList<>();
        for (Map<String, Object> u : uploads) {
            paths.add(s(u.get("path")));
        }
        uploads.clear();
        g.put("space1", String.join(",", paths));
        g.put("sp_photourl", paths.get(0));
        return true;
    }

    /** 商品答出去的样子：记录的字段，sp_photourl 为全部图片的 URL（逗号分隔） */
    private static Map<String, Object> row(Params p, Map<String, Object> g) {
        Map<String, Object> row = map();
        row.putAll(g);
        List<String> urls = new ArrayList<>();
        for (String path : s(g.get("space1")).split(",")) {
            urls.add(p.url(path.trim()));
        }
        row.put("sp_photourl", String.join(",", urls));
        return row;
    }

    private static String typeName(StubServer server, Object spNo) {
        Map<String, Object> t = first(server.table("shopTypes"), "sp_no", s(spNo));
        return t == null ? "" : s(t.get("sp_name"));
    }

    /** 把 Base64 内容存进 files，答出相对路径 */
    private static String saveFile(StubServer server, String name, String base64) {
        server.table("files").add(map("name", name, "file", base64, "time", now()));
        return "upload/" + name;
    }
}
