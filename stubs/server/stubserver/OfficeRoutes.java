// Part of the stand-in for the app's server (see StubServer): office actions — visitor passes
// (an owner applies, security reviews).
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
 */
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
    }
}
