// Part of the stand-in for the app's server (see StubServer): home and "me" actions —
// banner pictures, system messages, my card, avatar, app update check.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.base64;
import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.number;
import static stubserver.StubServer.okList;
import static stubserver.StubServer.s;
import static stubserver.StubServer.where;

/**
 * 用到的表（字段见 seed.json）：
 * pictures{id,areaid,orgid,url,state,file} 首页轮播图（areaid/orgid 为空表示不限）；
 * messages{mid,corp_id,receive_id,send_name,time_created,msg_content,flag} 系统消息（flag 0 未读、1 已读）；
 * heads{id,userid,path,time} 头像（path 可以是相对本服务的路径）；files{name,file,time} 上传的文件（Base64），
 * 经 /upload/&lt;name&gt; 取；versions{id,versionCode,apkName,path} 可下载的安装包。
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(final StubServer server) {

        // 首页轮播图：适用于调用方项目和公司的图片，url 为点击打开的地址，file 为 Base64 图片
        server.route("mainPicture", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> picture : server.table("pictures")) {
                if (fits(picture.get("areaid"), p.str("areaid")) && fits(picture.get("orgid"), p.str("orgid"))) {
                    list.add(map("id", s(picture.get("id")), "url", p.url(s(picture.get("url"))),
                            "state", s(picture.get("state")), "file", s(picture.get("file"))));
                }
            }
            return okList(list);
        });

        // 系统消息：发给 receive_id（用户 uid）的、属于 corp_id 的消息
        server.route("AppSelectMessage", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> message : where(server.table("messages"), "receive_id", p.str("receive_id"))) {
                if (s(message.get("corp_id")).equals(p.str("corp_id"))) {
                    list.add(map("mid", message.get("mid"), "send_name", s(message.get("send_name")),
                            "time_created", s(message.get("time_created")),
                            "msg_content", s(message.get("msg_content")), "flag", number(message.get("flag"))));
                }
            }
            return okList(list);
        });

        // 打开消息详情：标为已读
        server.route("AppUpdateMessage", p -> {
            Map<String, Object> message = first(server.table("messages"), "mid", p.str("mid"));
            if (message == null) {
                return error();
            }
            message.put("flag", 1L);
            return map("reason", "ok");
        });

        // 我的名片：身份、姓名、所属公司、头像地址
        server.route("AppGetMyMessage", p -> {
            Map<String, Object> user = first(server.table("users"), "uid", p.str("userinfo_id"));
            if (user == null) {
                return error();
            }
            Map<String, Object> company = first(server.table("companies"), "id", s(user.get("orgid")));
            Map<String, Object> head = latestHead(server, s(user.get("uid")));
            return map("role_name", s(user.get("ifclient")), "name", s(user.get("name")),
                    "company", company == null ? "" : s(company.get("fullName")),
                    "head", head == null ? "" : p.url(s(head.get("path")).split(",")[0]));
        });

        // 头像：该用户最近一次的头像记录；path 可含多个逗号分隔的地址，调用方取第一个
        server.route("AppGetUserHead", p -> {
            Map<String, Object> head = latestHead(server, p.str("userid"));
            if (head == null) {
                return error();
            }
            StringBuilder paths = new StringBuilder();
            for (String path : s(head.get("path")).split(",")) {
                if (paths.length() > 0) {
                    paths.append(',');
                }
                paths.append(p.url(path.trim()));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("path", paths.toString()));
            return okList(list);
        });

        // 上传头像：file 为 Base64 的 JPEG，存进 files，记一条头像记录（path 相对本服务）
        server.route("AppSaveHead", p -> {
            String userid = p.str("userid");
            // 调用方发 Base64 文字；以 multipart 文件发来时把文件内容转成同样的 Base64 存
            byte[] upload = p.file("file");
            String file = upload != null ? java.util.Base64.getEncoder().encodeToString(upload) : p.str("file");
            if (first(server.table("users"), "uid", userid) == null || file.isEmpty()) {
                return error();
            }
            try {
                base64(file);
            } catch (IllegalArgumentException e) {
                return error();
            }
            List<Map<String, Object>> heads = server.table("heads");
            long id = newId(heads, "id");
            String name = "head_" + userid + "_" + id + ".jpg";
            String time = now();
            server.table("files").add(map("name", name, "file", file, "time", time));
            heads.add(map("id", id, "userid", userid, "path", "upload/" + name, "time", time));
            return map("reason", "ok");
        });

        // 版本检查：有比调用方 version 大的安装包时答 "Y" 和下载地址
        server.route("AppRefresh", p -> {
            long version;
            try {
                version = Long.parseLong(p.str("version").trim());
            } catch (NumberFormatException e) {
                version = 0;
            }
            Map<String, Object> newest = null;
            for (Map<String, Object> record : server.table("versions")) {
                if (newest == null || number(record.get("versionCode")) > number(newest.get("versionCode"))) {
                    newest = record;
                }
            }
            if (newest == null || number(newest.get("versionCode")) <= version) {
                return map("status", "N");
            }
            return map("status", "Y", "path", p.url(s(newest.get("path"))), "apkName", s(newest.get("apkName")));
        });
    }

    /** 记录的字段为空（不限）或等于调用方的值 */
    private static boolean fits(Object recordValue, String wanted) {
        String value = s(recordValue);
        return value.isEmpty() || value.equals(wanted);
    }

    private static Map<String, Object> latestHead(StubServer server, String userid) {
        List<Map<String, Object>> heads = where(server.table("heads"), "userid", userid);
        return heads.isEmpty() ? null : heads.get(heads.size() - 1);
    }
}
