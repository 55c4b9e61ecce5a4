// Part of the stand-in for the app's server (see StubServer): start and account actions —
// logo, login, password, owner and seller sign-up, the company/project/building/unit/floor/room
// cascade, my rooms, my details, sign-out.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.cnList;
import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.number;
import static stubserver.StubServer.okList;
import static stubserver.StubServer.s;
import static stubserver.StubServer.status;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * companies{id,fullName,zpxz} 物业公司；projects{id,ino,iname,formid} 项目（小区）；
 * buildings{id,ino,iname,areaid} 楼栋；rooms{roomid,rno,fid,unit,rfloor,cphone} 房间（单元、楼层是房间的字段，
 * 空单元/空楼层在下拉里显示为"无"）；users{uid,uname,password,name,cphone,address,ifclient,orgid,areaid,
 * appModelList} 用户；userRooms{id,uid,roomid,telephone,time} 用户名下的房产；appModels{orgid,ifclient,
 * appModelList} 新注册用户按公司和身份得到的功能编号；logo{id,photo}；conveniences 商户注册。
 */
final class AccountRoutes {

    /** 单元、楼层为空时在下拉里显示的字样（调用方把它换回空值再查下一级） */
    static final String NONE = "无";

    private AccountRoutes() {
    }

    static void register(final StubServer server) {

        // 登录页顶部图片：result.list[0].photo（Base64 图片）
        server.route("AppLogo", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> logo : server.table("logo")) {
                list.add(map("id", logo.get("id"), "photo", s(logo.get("photo"))));
            }
            return list.isEmpty() ? error() : okList(list);
        });

        // 登录：按 uname+password 找用户，答出其名下房产（最后一条为当前房产）和功能编号；
        // 失败时 result 是提示文字
        server.route("appValidatedUserinfo", p -> {
            Map<String, Object> user = user(server, p.str("uname"), p.str("password"));
            if (user == null) {
                return map("reason", "error", "result", "用户名或密码错误");
            }
            user.put("cid", p.str("cid"));
            user.put("loginfrom", p.str("loginfrom"));
            user.put("deviceType", p.str("deviceType"));
            user.put("loginTime", now());

            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : roomRows(server, user)) {
                row.put("name", s(user.get("name")));
                row.put("cphone", s(user.get("cphone")));
                row.put("ifclient", s(user.get("ifclient")));
                row.put("uid", s(user.get("uid")));
                row.put("orgid", s(user.get("orgid")));
                list.add(row);
            }
            List<Map<String, Object>> models = new ArrayList<>();
            for (String code : codes(user.get("appModelList"))) {
                models.add(map("appNo", code));
            }
            Map<String, Object> result = map("list", list, "appModelList", models);
            Map<String, Object> company = first(server.table("companies"), "id", s(user.get("orgid")));
            if (company != null && company.get("zpxz") != null) {
                result.put("zpxz", s(company.get("zpxz")));
            }
            return map("reason", "ok", "result", result);
        });

        // 忘记密码第一步：用户名和预留电话相符时答出密码
        server.route("appForgetPassword", p -> {
            for (Map<String, Object> user : where(server.table("users"), "uname", p.str("uname"))) {
                if (!p.str("phone").isEmpty() && s(user.get("cphone")).equals(p.str("phone"))) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    list.add(map("password", s(user.get("password"))));
                    return okList(list);
                }
            }
            return error();
        });

        // 改密码：原密码对上才改
        server.route("appUpdateUser", p -> {
            Map<String, Object> user = user(server, p.str("uname"), p.str("passwordOld"));
            if (user == null || p.str("passwordNew").isEmpty()) {
                return status("error");
            }
            user.put("password", p.str("passwordNew"));
            return status("success");
        });

        // 地址级联 1：物业公司；带 uid 时只答该用户所属的公司
        server.route("appPublicList", p -> {
            Map<String, Object> byUser = p.str("uid").isEmpty() ? null
                    : first(server.table("users"), "uid", p.str("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> company : server.table("companies")) {
                if (byUser != null && !s(company.get("id")).equals(s(byUser.get("orgid")))) {
                    continue;
                }
                list.add(map("fullName", s(company.get("fullName")), "id", s(company.get("id"))));
            }
            return cnList(list);
        });

        // 地址级联 2：公司（formid）下的项目；带 uid 且该用户有所属项目时只答那个项目
        server.route("appAreaList", p -> {
            Map<String, Object> byUser = p.str("uid").isEmpty() ? null
                    : first(server.table("users"), "uid", p.str("uid"));
            String userArea = byUser == null ? "" : s(byUser.get("areaid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> project : where(server.table("projects"), "formid", p.str("formid"))) {
                if (!userArea.isEmpty() && !s(project.get("id")).equals(userArea)) {
                    continue;
                }
                list.add(map("iname", s(project.get("iname")), "id", s(project.get("id")),
                        "ino", s(project.get("ino"))));
            }
            return cnList(list);
        });

        // 地址级联 3：项目（areaid，可以是逗号连起的多个）下的楼栋
        server.route("appFloorinfoList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> building : server.table("buildings")) {
                if (!Arrays.asList(p.str("areaid").trim().split("\\s*,\\s*")).contains(s(building.get("areaid")))) {
                    continue;
                }
                list.add(map("id", s(building.get("id")), "ino", s(building.get("ino")),
                        "iname", s(building.get("iname"))));
            }
            return cnList(list);
        });

        // 地址级联 4：楼栋（fid）里房间的单元，去重；空单元答"无"
        server.route("appRoomUnitList", p -> {
            Set<String> units = new LinkedHashSet<>();
            for (Map<String, Object> room : where(server.table("rooms"), "fid", p.str("fid"))) {
                units.add(shown(room.get("unit")));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String unit : units) {
                list.add(map("unit", unit));
            }
            return cnList(list);
        });

        // 地址级联 5：楼栋某单元里房间的楼层，去重；unit 为空指无单元的房间；空楼层答"无"
        server.route("appRoomRfloorList", p -> {
            Set<String> floors = new LinkedHashSet<>();
            for (Map<String, Object> room : where(server.table("rooms"), "fid", p.str("fid"))) {
                if (s(room.get("unit")).equals(p.str("unit"))) {
                    floors.add(shown(room.get("rfloor")));
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String floor : floors) {
                list.add(map("rfloor", floor));
            }
            return cnList(list);
        });

        // 地址级联 6：楼栋、单元、楼层都相符的房间
        server.route("appRoomList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : where(server.table("rooms"), "fid", p.str("fid"))) {
                if (s(room.get("unit")).equals(p.str("unit")) && s(room.get("rfloor")).equals(p.str("rfloor"))) {
                    list.add(map("roomid", s(room.get("roomid")), "rno", s(room.get("rno"))));
                }
            }
            return cnList(list);
        });

        // 注册第二步：房间预留的电话（调用方与输入的号码比对）
        server.route("appClientCphone", p -> {
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("roomid"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (room == null) {
                return map("reason", "error", "result", map("list", list));
            }
            list.add(map("cphone", s(room.get("cphone"))));
            return cnList(list);
        });

        // 业主注册：用户名未被占用且房间存在时新建业主用户并把房间记到名下
        server.route("appSaveUserinfo", p -> {
            String uname = p.str("uname");
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("roomid"));
            if (uname.isEmpty() || p.str("password").isEmpty() || room == null
                    || first(server.table("users"), "uname", uname) != null) {
                return status("error");
            }
            Map<String, Object> project = first(server.table("projects"), "id", areaOf(server, room));
            String orgid = project == null ? "" : s(project.get("formid"));
            List<Map<String, Object>> users = server.table("users");
            long uid = newId(users, "uid");
            Map<String, Object> user = map("uid", uid, "uname", uname, "password", p.str("password"),
                    "name", p.str("name"), "cphone", s(room.get("cphone")), "address", "",
                    "ifclient", "业主", "orgid", orgid, "areaid", p.str("areaid"),
                    "appModelList", modelsFor(server, orgid, "业主"),
                    "source", p.str("source"), "time", now());
            users.add(user);
            bindRoom(server, String.valueOf(uid), s(room.get("roomid")), s(room.get("cphone")));
            return status("success");
        });

        // 商户（便民店）注册第二步：用户名未被占用时存下整张申请
        server.route("AppSaveConvenienceTabe", p -> {
            List<Map<String, Object>> table = server.table("conveniences");
            String userName = p.str("userName");
            if (userName.isEmpty() || p.str("password").isEmpty()) {
                return map("status", "error", "reason", "用户名和密码不能为空");
            }
            if (first(table, "userName", userName) != null) {
                return map("status", "error", "reason", "用户名已存在");
            }
            Map<String, Object> record = map("id", newId(table, "id"));
            for (String key : new String[]{"hzRange", "shName", "tel", "legalPerson", "jyRange", "accuracy",
                    "dimension", "yyzz", "remark", "address", "count", "userName", "password"}) {
                record.put(key, p.str(key));
            }
            long count = number(p.str("count"));
            for (int i = 0; i < count; i++) {
                record.put("file" + i, p.str("file" + i));
            }
            record.put("time", now());
            table.add(record);
            return map("status", "success", "reason", "注册成功");
        });

        // 我的房产：用户名下的全部房间
        server.route("appValidateRoom", p -> {
            Map<String, Object> user = user(server, p.str("uname"), p.str("password"));
            if (user == null) {
                return error();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> binding : where(server.table("userRooms"), "uid", s(user.get("uid")))) {
                Map<String, Object> room = first(server.table("rooms"), "roomid", s(binding.get("roomid")));
                if (room != null) {
                    list.add(roomRow(server, room));
                }
            }
            return okList(list);
        });

        // 修改个人信息：只改填了的项（姓名、地址、电话）
        server.route("appUpdateUserPhone", p -> {
            Map<String, Object> user = user(server, p.str("uname"), p.str("password"));
            if (user == null) {
                return status("error");
            }
            if (!p.str("name").isEmpty()) {
                user.put("name", p.str("name"));
            }
            if (!p.str("address").isEmpty()) {
                user.put("address", p.str("address"));
            }
            if (!p.str("phone").isEmpty()) {
                user.put("cphone", p.str("phone"));
            }
            return status("success");
        });

        // 添加房产：把房间记到用户名下
        server.route("appSaveRoom", p -> {
            Map<String, Object> user = user(server, p.str("uname"), p.str("password"));
            if (user == null) {
                return map("status", "error", "message", "用户名或密码错误");
            }
            Map<String, Object> room = first(server.table("rooms"), "roomid", p.str("roomid"));
            if (room == null) {
                return map("status", "error", "message", "房产不存在");
            }
            String uid = s(user.get("uid"));
            for (Map<String, Object> binding : where(server.table("userRooms"), "uid", uid)) {
                if (s(binding.get("roomid")).equals(p.str("roomid"))) {
                    return map("status", "exist", "message", "该房产已添加");
                }
            }
            bindRoom(server, uid, p.str("roomid"), p.str("telephone"));
            return map("status", "success", "message", "添加成功");
        });

        // 退出登录：清掉该用户的推送 id，记下退出时间（调用方不读回答）
        server.route("SignOutAction", p -> {
            Map<String, Object> user = first(server.table("users"), "uid", p.str("uid"));
            if (user == null) {
                return error();
            }
            user.put("cid", "");
            user.put("signOutTime", now());
            return map("reason", "ok");
        });
    }

    /** uname 和 password 都相符的用户；没有时为 null */
    static Map<String, Object> user(StubServer server, String uname, String password) {
        if (uname.isEmpty()) {
            return null;
        }
        for (Map<String, Object> user : where(server.table("users"), "uname", uname)) {
            if (s(user.get("password")).equals(password)) {
                return user;
            }
        }
        return null;
    }

    /** 房间所在的项目编号（楼栋的 areaid） */
    static String areaOf(StubServer server, Map<String, Object> room) {
        Map<String, Object> building = first(server.table("buildings"), "id", s(room.get("fid")));
        return building == null ? "" : s(building.get("areaid"));
    }

    /** 一间房的完整地址行：{iname,ino,fname,fno,fid,unit,rfloor,rno,roomid,areaid} */
    static Map<String, Object> roomRow(StubServer server, Map<String, Object> room) {
        Map<String, Object> building = first(server.table("buildings"), "id", s(room.get("fid")));
        String areaid = building == null ? "" : s(building.get("areaid"));
        Map<String, Object> project = first(server.table("projects"), "id", areaid);
        return map("iname", project == null ? "" : s(project.get("iname")),
                "ino", project == null ? "" : s(project.get("ino")),
                "fname", building == null ? "" : s(building.get("iname")),
                "fno", building == null ? "" : s(building.get("ino")),
                "fid", s(room.get("fid")),
                "unit", s(room.get("unit")),
                "rfloor", s(room.get("rfloor")),
                "rno", s(room.get("rno")),
                "roomid", s(room.get("roomid")),
                "areaid", areaid);
    }

    /** 登录用的房产行：名下每间房一行；名下没有房间（如员工）时一行空地址，areaid 为用户所属项目 */
    static List<Map<String, Object>> roomRows(StubServer server, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> binding : where(server.table("userRooms"), "uid", s(user.get("uid")))) {
            Map<String, Object> room = first(server.table("rooms"), "roomid", s(binding.get("roomid")));
            if (room != null) {
                rows.add(roomRow(server, room));
            }
        }
        if (rows.isEmpty()) {
            rows.add(map("iname", "", "ino", "", "fname", "", "fno", "", "fid", "", "unit", "", "rfloor", "",
                    "rno", "", "roomid", "", "areaid", s(user.get("areaid"))));
        }
        return rows;
    }

    /** 记录里的功能编号列表（数组或逗号分隔的文字）转成文字列表 */
    static List<String> codes(Object value) {
        List<String> codes = new ArrayList<>();
        if (value instanceof List) {
            for (Object code : (List<?>) value) {
                codes.add(s(code));
            }
        } else if (value != null && !s(value).isEmpty()) {
            for (String code : s(value).split(",")) {
                codes.add(code.trim());
            }
        }
        return codes;
    }

    /** 新用户按公司和身份得到的功能编号（appModels 表） */
    private static List<String> modelsFor(StubServer server, String orgid, String ifclient) {
        for (Map<String, Object> entry : where(server.table("appModels"), "orgid", orgid)) {
            if (s(entry.get("ifclient")).equals(ifclient)) {
                return codes(entry.get("appModelList"));
            }
        }
        return new ArrayList<>();
    }

    private static void bindRoom(StubServer server, String uid, String roomid, String telephone) {
        List<Map<String, Object>> bindings = server.table("userRooms");
        bindings.add(map("id", newId(bindings, "id"), "uid", uid, "roomid", roomid,
                "telephone", telephone, "time", now()));
    }

    private static String shown(Object value) {
        String text = s(value);
        return text.isEmpty() ? NONE : text;
    }
}
