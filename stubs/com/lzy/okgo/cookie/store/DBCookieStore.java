// Stand-in for OkGo 3 (com.lzy.okgo, not served by Maven Central): cookies kept in an SQLite table, so they
// (session cookies too) outlive the process. One row per host + name + domain + path; the cookie is stored in
// its Set-Cookie text form together with the url it came from and parsed again on load.
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {

    private static final String DB_NAME = "okgo_cookie.db";
    private static final String TABLE = "cookie";

    private final SQLiteOpenHelper helper;

    public DBCookieStore(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (host TEXT NOT NULL, name TEXT NOT NULL, domain TEXT NOT NULL,"
                        + " path TEXT NOT NULL, url TEXT NOT NULL, cookie TEXT NOT NULL, expires INTEGER NOT NULL,"
                        + " PRIMARY KEY (host, name, domain, path))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        SQLiteDatabase db = helper.getWritableDatabase();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            String[] key = {url.host(), cookie.name(), cookie.domain(), cookie.path()};
            if (cookie.expiresAt() <= now) {
                // 服务器用过期时间删除 cookie
                db.delete(TABLE, "host = ? AND name = ? AND domain = ? AND path = ?", key);
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("host", url.host());
            values.put("name", cookie.name());
            values.put("domain", cookie.domain());
            values.put("path", cookie.path());
            values.put("url", url.toString());
            values.put("cookie", cookie.toString());
            values.put("expires", cookie.expiresAt());
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        long now = System.currentTimeMillis();
        db.delete(TABLE, "expires <= ?", new String[]{String.valueOf(now)});
        Cursor cursor = db.query(TABLE, new String[]{"url", "cookie"}, "host = ?", new String[]{url.host()},
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                HttpUrl from = HttpUrl.parse(cursor.getString(0));
                Cookie cookie = from == null ? null : Cookie.parse(from, cursor.getString(1));
                if (cookie != null && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
