// Part of the stand-in for the app's server (see StubServer): shop actions — mall categories and
// goods, nearby merchants, cart, shop orders and reviews, the community circle, a tenant shop's new
// product. Payment is a billing service and is not rebuilt: every order stays unpaid.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.number;
import static stubserver.StubServer.okList;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;
import static stubserver.StubServer.status;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * shopTypes{sp_no,sp_name,sp_upno,sp_photourl} 商品分类（sp_upno 为 "0" 的是一级）；
 * shopGoods{formid,cid,sp_parent_no,sp_no,sp_name,sp_remark,sp_price,sp_sales,sp_status,space1,sp_item,specs,...}
 * 商品（cid 为商户，space1 为逗号分隔的图片，specs 为规格 [{itemName,item:"红|蓝"}]，只有"已发布"的对顾客可见）；
 * merchants{formId,tradeName,traderAddress,logo,broadGeading,subdivision,cstatus,longitude,latitude} 商户
 * （cstatus 为"已审核"的才列出；答出去的 cstatus 是距离公里数）；shopCart{id,uid,gid,price,ssize,remark,time}
 * 购物车（id 从 1001 起，不与商品 formid 相遇；remark 为所选规格）；shopOrders{dingdanid,orderno,uid,orderstatus,ordertime,allMoney,remark,evaluate,
 * goods[{gid,count,price,remark,space1}]} 商城订单；circles{formid,uid,areaid,content,photoUrl,releaseDate,likeCount}
 * 圈子；circleComments{id,cid,uid,parentid,content,time}；上传的图片存进 files，经 /upload/&lt;name&gt; 取。
 */
final class ShopRoutes {

    /** 顾客能看到的商品状态 */
    static final String PUBLISHED = "已发布";
    static final String UNPAID = "未支付";

    private ShopRoutes() {
    }

    static void register(final StubServer server) {

        // 商品分类：type 为 0 时答一级分类 {msg:{list}}，否则答该分类的子分类
        server.route("AppCommodityType", p -> {
            String type = p.str("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : where(server.table("shopTypes"), "sp_upno", type)) {
                list.add(map("sp_upno", s(t.get("sp_upno")), "sp_no", s(t.get("sp_no")), "sp_name", s(t.get("sp_name")),
                        "sp_photourl", p.url(s(t.get("sp_photourl"))), "sp_remark", s(t.get("sp_remark"))));
            }
            return map("result", "ok", "msg", map("list", list));
        });

        // 分类下的已发布商品（sp_no 为子分类或一级分类；空时全部）
        server.route("AppGetTableByParentNo", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : published(server)) {
                String no = p.str("sp_no");
                if (no.isEmpty() || no.equals(s(g.get("sp_no"))) || no.equals(s(g.get("sp_parent_no")))) {
                    list.add(goodsRow(p, g));
                }
            }
            return okList(list);
        });

        // 热销商品：已发布的按销量取前七个
        server.route("AppSellingGoodsList", p -> {
            List<Map<String, Object>> goods = published(server);
            goods.sort((a, b) -> Long.compare(number(b.get("sp_sales")), number(a.get("sp_sales"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : goods.subList(0, Math.min(7, goods.size()))) {
                list.add(goodsRow(p, g));
            }
            return okList(list);
        });

        // 某商户（cid）的已发布商品，按 tnumber 分页
        server.route("AppGetTableByCon", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : published(server)) {
                if (s(g.get("cid")).equals(p.str("cid"))) {
                    list.add(goodsRow(p, g));
                }
            }
            return okList(page(list, p.str("tnumber")));
        });

        // 商品规格 [{itemName,item}]
        server.route("AppGetItemList", p -> {
            Map<String, Object> g = first(server.table("shopGoods"), "formid", p.str("goodid"));
            return g == null ? error() : okList(g.get("specs") instanceof List ? (List<?>) g.get("specs") : new ArrayList<>());
        });

        // 品类：upno 为空时答一级 [{no,name}]，否则答其子类，各带下一级 [{name,list1:[{name}]}]
        server.route("AppSp_TypeItemList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            boolean top = p.str("upno").isEmpty();
            for (Map<String, Object> t : where(server.table("shopTypes"), "sp_upno", top ? "0" : p.str("upno"))) {
                if (top) {
                    list.add(map("no", s(t.get("sp_no")), "name", s(t.get("sp_name"))));
                } else {
                    List<Map<String, Object>> list1 = new ArrayList<>();
                    for (Map<String, Object> c : where(server.table("shopTypes"), "sp_upno", s(t.get("sp_no")))) {
                        list1.add(map("name", s(c.get("sp_name"))));
                    }
                    list.add(map("name", s(t.get("sp_name")), "list1", list1));
                }
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 附近商户：离 (latitude, longitude) distance 米以内的已审核商户，近的在前，cstatus 为公里数
        server.route("AppGetConvenienceTabeByJW", p -> {
            double lat = decimal(p.str("latitude")), lng = decimal(p.str("longitude"));
            double within = decimal(p.str("distance"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Double> distances = new ArrayList<>();
            for (Map<String, Object> m : where(server.table("merchants"), "cstatus", "已审核")) {
                double d = metres(lat, lng, decimal(s(m.get("latitude"))), decimal(s(m.get("longitude"))));
                if (d <= within) {
                    int at = 0;
                    while (at < distances.size() && distances.get(at) <= d) {
                        at++;
                    }
                    distances.add(at, d);
                    list.add(at, merchantRow(p, m, String.format("%.1f", d / 1000)));
                }
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 商户大类（去重）
        server.route("AppGetConvenienceDaLei", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String name : distinct(server, null, null, "broadGeading")) {
                list.add(map("broadGeading", name));
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 某大类（dalei）下的小类（去重）
        server.route("AppGetConvenienceXiaoLei", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String name : distinct(server, "broadGeading", p.str("dalei"), "subdivision")) {
                list.add(map("subdivision", name));
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 某小类（item）的已审核商户
        server.route("AppGetConvenenceByItem", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : where(server.table("merchants"), "subdivision", p.str("item"))) {
                if ("已审核".equals(s(m.get("cstatus")))) {
                    list.add(merchantRow(p, m, ""));
                }
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 加入购物车：同一用户、同一商品、同一规格的合并数量
        server.route("AppSaveShoppingCarList", p -> {
            Map<String, Object> g = first(server.table("shopGoods"), "formid", p.str("gid"));
            long count = number(p.str("count"));
            if (g == null || first(server.table("users"), "uid", p.str("uid")) == null || count < 1) {
                return error();
            }
            List<Map<String, Object>> cart = server.table("shopCart");
            for (Map<String, Object> line : where(cart, "uid", p.str("uid"))) {
                if (s(line.get("gid")).equals(p.str("gid")) && s(line.get("remark")).equals(p.str("remark"))) {
                    line.put("ssize", number(line.get("ssize")) + count);
                    return map("reason", "success");
                }
            }
            cart.add(map("id", newId(cart, "id"), "uid", p.str("uid"), "gid", p.str("gid"), "price", g.get("sp_price"),
                    "ssize", count, "remark", p.str("remark"), "time", now()));
            return map("reason", "success");
        });

        // 购物车：remark 是商品的显示名，sremark 是所选规格
        server.route("AppGetShopCarList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> line : where(server.table("shopCart"), "uid", p.str("uid"))) {
                Map<String, Object> g = first(server.table("shopGoods"), "formid", s(line.get("gid")));
                list.add(map("id", s(line.get("id")), "price", s(line.get("price")), "ssize", s(line.get("ssize")),
                        "sremark", s(line.get("remark")), "remark", g == null ? "" : s(g.get("sp_remark")),
                        "space1", g == null ? "" : firstPicture(p, g)));
            }
            return okList(list);
        });

        // 改数量（type=add，ids 与 sizes 一一对应）或删除（type=delete）
        server.route("AppShoppingCarAddList", p -> {
            List<Map<String, Object>> cart = server.table("shopCart");
            String[] ids = p.str("ids").split(",");
            String[] sizes = p.str("sizes").split(",");
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> line = first(cart, "id", ids[i].trim());
                if (line == null) {
                    return status("error");
                }
                if ("delete".equals(p.str("type"))) {
                    cart.remove(line);
                } else if ("add".equals(p.str("type")) && i < sizes.length && number(sizes[i]) > 0) {
                    line.put("ssize", number(sizes[i]));
                } else {
                    return status("error");
                }
            }
            return status("success");
        });

        // 下单：sids 是购物车行（下单后移出购物车）；不在购物车里的是直接购买的商品编号，数量按总额折算。
        // 支付参数为空：支付不重建，订单保持未支付
        server.route("AppSaveOrder", p -> {
            String uid = p.str("uid");
            if (first(server.table("users"), "uid", uid) == null || p.str("sids").isEmpty()) {
                return error();
            }
            List<Map<String, Object>> lines = new ArrayList<>();
            List<Map<String, Object>> direct = new ArrayList<>();
            double total = 0;
            for (String sid : p.str("sids").split(",")) {
                Map<String, Object> line = null;
                for (Map<String, Object> c : where(server.table("shopCart"), "uid", uid)) {
                    line = s(c.get("id")).equals(sid) ? c : line;
                }
                Map<String, Object> g = first(server.table("shopGoods"), "formid",
                        line == null ? sid : s(line.get("gid")));
                if (g == null) {
                    return error();
                }
                if (line == null) {
                    direct.add(g);
                    continue;
                }
                server.table("shopCart").remove(line);
                lines.add(orderLine(p, g, number(line.get("ssize")), line.get("remark")));
                total += decimal(s(line.get("price"))) * number(line.get("ssize"));
            }
            for (Map<String, Object> g : direct) {
                long count = direct.size() == 1
                        ? Math.max(1, Math.round((decimal(p.str("allMoney")) - total) / decimal(s(g.get("sp_price"))))) : 1;
                lines.add(orderLine(p, g, count, ""));
                total += decimal(s(g.get("sp_price"))) * count;
            }
            List<Map<String, Object>> orders = server.table("shopOrders");
            long id = newId(orders, "dingdanid");
            orders.add(map("dingdanid", id, "orderno", "SP" + System.currentTimeMillis() + id, "uid", uid,
                    "orderstatus", UNPAID, "ordertime", now(), "allMoney", Math.round(total * 100) / 100.0,
                    "remark", p.str("remark"), "create_ip", p.str("create_ip"), "evaluate", "", "goods", lines));
            List<Map<String, Object>> list2 = new ArrayList<>();
            list2.add(map("prepay_id", "", "nonce_str", ""));
            return map("reason", "ok", "result", map("list", map("APP_ID", "", "MCH_ID", "", "API_KEY", "",
                    "payInfo", ""), "list2", list2));
        });

        // 我的商城订单，ostatus 为空时全部
        server.route("AppGetOrderList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders(server, p.str("uid"))) {
                if (p.str("ostatus").isEmpty() || p.str("ostatus").equals(s(o.get("orderstatus")))) {
                    List<Map<String, Object>> wxno = new ArrayList<>();
                    wxno.add(map("APP_ID", "", "MCH_ID", "", "API_KEY", "", "prepay_id", "", "nonce_str", ""));
                    list.add(map("dingdanid", o.get("dingdanid"), "orderno", s(o.get("orderno")),
                            "orderstatus", s(o.get("orderstatus")), "ordertime", s(o.get("ordertime")),
                            "allMoney", o.get("allMoney"), "goods", o.get("goods"), "wxno", wxno, "zfbno", ""));
                }
            }
            return okList(list);
        });

        // 取消订单：只有未支付的能删
        server.route("AppDeleteOrder", p -> {
            Map<String, Object> o = first(server.table("shopOrders"), "dingdanid", p.str("oid"));
            if (o == null || !UNPAID.equals(s(o.get("orderstatus")))) {
                return status("error");
            }
            server.table("shopOrders").remove(o);
            return status("success");
        });

        // 按付款与否列订单（type W 未付款，Y 已付款），每单一行
        server.route("AppGetUnpaidOrPaid", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders(server, p.str("uid"))) {
                if (UNPAID.equals(s(o.get("orderstatus"))) == "W".equals(p.str("type"))) {
                    StringBuilder names = new StringBuilder();
                    long count = 0;
                    for (Object line : (List<?>) o.get("goods")) {
                        Map<?, ?> l = (Map<?, ?>) line;
                        names.append(names.length() > 0 ? "、" : "").append(s(l.get("remark")));
                        count += number(l.get("count"));
                    }
                    list.add(map("formid", o.get("dingdanid"), "spName", names.toString(), "payNum", count,
                            "payMoney", o.get("allMoney"), "orderStatus", s(o.get("orderstatus")),
                            "orderNo", s(o.get("orderno")), "evaluate", s(o.get("evaluate"))));
                }
            }
            return map("list", list);
        });

        // 评价已付款的订单
        server.route("AppUpdateEvaluate", p -> {
            Map<String, Object> o = first(server.table("shopOrders"), "dingdanid", p.str("formid"));
            if (o == null || UNPAID.equals(s(o.get("orderstatus"))) || p.str("evaluate").trim().isEmpty()) {
                return map("result", "error", "msg", "评价失败");
            }
            o.put("evaluate", p.str("evaluate"));
            o.put("evaluateTime", now());
            return map("result", "success", "msg", "评价成功");
        });

        // 圈子：areaid 的帖子，新的在前，按 tnumber 分页，带评论
        server.route("AppReadCircleList", p -> {
            List<Map<String, Object>> posts = new ArrayList<>(where(server.table("circles"), "areaid", p.str("areaid")));
            Collections.reverse(posts);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : page(posts, p.str("tnumber"))) {
                List<Map<String, Object>> comments = new ArrayList<>();
                for (Map<String, Object> m : where(server.table("circleComments"), "cid", s(c.get("formid")))) {
                    comments.add(map("uName", name(server, m.get("uid")), "parentName", name(server, m.get("parentid")),
                            "content", s(m.get("content"))));
                }
                StringBuilder photos = new StringBuilder();
                for (String path : s(c.get("photoUrl")).split(",")) {
                    photos.append(photos.length() > 0 ? "," : "").append(p.url(path.trim()));
                }
                Map<String, Object> head = null;
                for (Map<String, Object> h : where(server.table("heads"), "userid", s(c.get("uid")))) {
                    head = h;
                }
                list.add(map("formid", c.get("formid"), "uid", c.get("uid"), "uname", name(server, c.get("uid")),
                        "userHead", head == null ? null : p.url(s(head.get("path")).split(",")[0]),
                        "content", s(c.get("content")), "photoUrl", photos.toString(),
                        "releaseDate", s(c.get("releaseDate")), "likeCount", c.get("likeCount"), "comment", comments));
            }
            return okList(list);
        });

        // 点赞
        server.route("AppLikeAddList", p -> {
            Map<String, Object> c = first(server.table("circles"), "formid", p.str("cid"));
            if (c == null) {
                return error();
            }
            c.put("likeCount", number(c.get("likeCount")) + 1);
            return map("reason", "ok");
        });

        // 评论（parentid 为被评论的帖子作者）
        server.route("AppSaveComment", p -> {
            if (first(server.table("circles"), "formid", p.str("cid")) == null || p.str("content").trim().isEmpty()) {
                return error();
            }
            List<Map<String, Object>> comments = server.table("circleComments");
            comments.add(map("id", newId(comments, "id"), "cid", p.str("cid"), "uid", p.str("uid"),
                    "parentid", p.str("parentid"), "content", p.str("content"), "time", now()));
            return map("reason", "ok");
        });

        // 删除帖子和它的评论
        server.route("AppDeleteCircleList", p -> {
            Map<String, Object> c = first(server.table("circles"), "formid", p.str("cid"));
            if (c == null) {
                return error();
            }
            server.table("circles").remove(c);
            server.table("circleComments").removeAll(where(server.table("circleComments"), "cid", p.str("cid")));
            return map("reason", "ok");
        });

        // 发圈子：文字和 count 张 Base64 图片（file0..）
        server.route("AppReleaseTrackList", p -> {
            List<String> photos = save(server, p, "circle");
            if (first(server.table("users"), "uid", p.str("userid")) == null || p.str("content").trim().isEmpty()
                    || photos.isEmpty()) {
                return error();
            }
            List<Map<String, Object>> circles = server.table("circles");
            circles.add(map("formid", newId(circles, "formid"), "uid", number(p.str("userid")), "areaid", p.str("areaid"),
                    "content", p.str("content"), "photoUrl", String.join(",", photos), "releaseDate", now(),
                    "likeCount", 0L));
            return map("reason", "ok");
        });

        // 商户（租户）上传商品：名称、价格、图片；待审核（"已提交"）
        server.route("AppSaveTable", p -> {
            double price = decimal(p.str("sp_price"));
            List<String> photos = save(server, p, "goods");
            if (p.str("sp_name").trim().isEmpty() || price <= 0 || photos.isEmpty()) {
                return error();
            }
            List<Map<String, Object>> goods = server.table("shopGoods");
            goods.add(map("formid", newId(goods, "formid"), "sp_type_no", p.str("sp_type_no"),
                    "sp_business", p.str("sp_business"), "sp_name", p.str("sp_name"), "sp_remark", p.str("sp_name"),
                    "sp_price", price, "sp_sales", 0L, "sp_status", "已提交", "space1", String.join(",", photos),
                    "sp_photourl", photos.get(0), "sp_date", now()));
            return map("reason", "success");
        });
    }

    private static List<Map<String, Object>> published(StubServer server) {
        return where(server.table("shopGoods"), "sp_status", PUBLISHED);
    }

    private static List<Map<String, Object>> orders(StubServer server, String uid) {
        List<Map<String, Object>> list = new ArrayList<>(where(server.table("shopOrders"), "uid", uid));
        Collections.reverse(list);
        return list;
    }

    /** 商品答出去的样子：记录的字段，图片地址转成本服务的 URL，不带规格表 */
    private static Map<String, Object> goodsRow(Params p, Map<String, Object> g) {
        Map<String, Object> row = map();
        row.putAll(g);
        row.remove("specs");
        StringBuilder urls = new StringBuilder();
        for (String path : s(g.get("space1")).split(",")) {
            urls.append(urls.length() > 0 ? "," : "").append(p.url(path.trim()));
        }
        row.put("space1", urls.toString());
        row.put("sp_photourl", p.url(s(g.get("sp_photourl"))));
        return row;
    }

    private static String firstPicture(Params p, Map<String, Object> g) {
        return p.url(s(g.get("space1")).split(",")[0].trim());
    }

    private static Map<String, Object> orderLine(Params p, Map<String, Object> g, long count, Object spec) {
        return map("gid", s(g.get("formid")), "count", String.valueOf(count), "price", s(g.get("sp_price")),
                "remark", s(g.get("sp_remark")), "spec", s(spec), "space1", firstPicture(p, g));
    }

    private static Map<String, Object> merchantRow(Params p, Map<String, Object> m, String km) {
        return map("formId", m.get("formId"), "tradeName", s(m.get("tradeName")),
                "traderAddress", s(m.get("traderAddress")), "logo", p.url(s(m.get("logo"))),
                "broadGeading", s(m.get("broadGeading")), "subdivision", s(m.get("subdivision")), "cstatus", km);
    }

    /** 已审核商户里 key 等于 value（key 为 null 时不限）的记录的 field 值，去重 */
    private static Set<String> distinct(StubServer server, String key, String value, String field) {
        Set<String> names = new LinkedHashSet<>();
        for (Map<String, Object> m : where(server.table("merchants"), "cstatus", "已审核")) {
            if (key == null || s(m.get(key)).equals(value)) {
                names.add(s(m.get(field)));
            }
        }
        return names;
    }

    /** 把 file0..file(count-1) 的 Base64 图片存进 files，答出相对路径 */
    private static List<String> save(StubServer server, Params p, String prefix) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < number(p.str("count")); i++) {
            String file = p.str("file" + i).replaceAll("\\s", "");
            if (file.isEmpty()) {
                continue;
            }
            String name = prefix + "_" + System.nanoTime() + "_" + i + ".jpg";
            server.table("files").add(map("name", name, "file", file, "time", now()));
            paths.add("upload/" + name);
        }
        return paths;
    }

    private static String name(StubServer server, Object uid) {
        Map<String, Object> user = first(server.table("users"), "uid", s(uid));
        return user == null ? "" : s(user.get("name"));
    }

    /** 两点间的球面距离（米） */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double decimal(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
