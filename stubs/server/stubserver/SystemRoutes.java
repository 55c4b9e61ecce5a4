// Part of the stand-in for the app's server (see StubServer): system actions of every user —
// the privacy statement page, the service telephone numbers and the gate's stranger photos.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.first;
import static stubserver.StubServer.map;
import static stubserver.StubServer.s;

/**
 * 用到的表（字段见 seed.json）：
 * pages{name,html} 静态页面，经 /APPWY/resource/html/&lt;name&gt; 取；
 * serviceSettings{id,repairPhone,rentPhone,...} 物业的服务设置（第一条），这里只读两个电话；
 * gatePhotos{photoId,name,siteName,path,time} 门禁抓拍的陌生人照片（推送里带 photoId 和照片地址，path 指向 files）。
 */
final class SystemRoutes {

    private SystemRoutes() {
    }

    static void register(final StubServer server) {

        // 静态页面（如隐私政策）：按 HTML 送出
        for (Map<String, Object> page : server.table("pages")) {
            final String name = s(page.get("name"));
            server.route("resource/html/" + name, p -> {
                Map<String, Object> current = first(server.table("pages"), "name", name);
                return current == null ? error() : s(current.get("html")).getBytes(StandardCharsets.UTF_8);
            });
        }

        // 物业电话：type 1 租赁、2 报修（客服帮助页也用它）；result.list 就是号码，取自 serviceSettings 表
        server.route("ServiceparameterAction", p -> {
            List<Map<String, Object>> settings = server.table("serviceSettings");
            if (settings.isEmpty()) {
                return error();
            }
            return map("reason", "ok", "result",
                    map("list", s(settings.get(0).get("1".equals(p.str("type")) ? "rentPhone" : "repairPhone"))));
        });

        // 门禁系统：看过陌生人推送后删掉抓拍照片（method=deletePhoto&photoId=），连同存的文件
        server.route("selectClient.do", p -> {
            Map<String, Object> photo = first(server.table("gatePhotos"), "photoId", p.str("photoId"));
            if (!"deletePhoto".equals(p.str("method")) || photo == null) {
                return error();
            }
            server.table("gatePhotos").remove(photo);
            String name = s(photo.get("path")).replaceFirst("^upload/", "");
            server.table("files").remove(first(server.table("files"), "name", name));
            return map("reason", "ok");
        });
    }
}
