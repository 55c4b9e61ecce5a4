/*
 * Opens one local SQLite file named by DATABASE_NAME. When the file is first created, it builds a
 * picture table for stored bitmaps, four single-column lookup tables and a user table. The
 * managers in this package each build their own DBHelper and reach these tables by literal names
 * that must match the constants here.
 */
package com.mk.hanyu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "mainPic.db";
    /**
     * Schema version. Raising it makes SQLiteOpenHelper call onUpgrade on existing files instead
     * of onCreate.
     */
    private static final int VERSION = 1;
    private final static String MAIN_TABLE = "picture";   //维修所用图片

    //以下数据库分别存颜色，尺寸，季节，维修原因
    private final static String COLOR_TABLE = "colors";    //颜色
    private final static String SIZE_TABLE = "sizes";  //存型号
    private final static String SEASON_TABLE = "seasons";   //存季节
    private final static String SECURE_TABLE = "secures";  //维修原因（大类）
    //以下是 用户信息存储数据库
    public final static String TABLE_NAME = "t_usermsg";
    public final static String userName = "name";
    public final static String passWord = "password" ;

    public DBHelper(Context context) {
        super(context,DATABASE_NAME,null,VERSION);
    }

    /**
     * Runs only when the database file does not yet exist, so changes to these statements reach
     * existing installs only through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the bitmap column may be null here; pid and url are declared not null.
        String sql1 = "create table if not exists " +MAIN_TABLE +"(" +
                "id integer primary key autoincrement,"+
                "pid integer not null," +
                "url text not null," +
                "bitmap BLOB)";   //用来存储bitmap

        String sql2 = "create table if not exists " + COLOR_TABLE +"(" +
                "id integer primary key autoincrement," +
                "color text not null)";

        String sql3 = "create table if not exists " + SIZE_TABLE+"(" +
                "id integer primary key autoincrement," +
                "size text not null)";

        String sql4 = "create table if not exists " + SEASON_TABLE+"(" +
                "id integer primary key autoincrement," +
                "season text not null)";

        String sql5 = "create table if not exists " + SECURE_TABLE +"(" +
                "id integer primary key autoincrement," +
                "secure text not null)";

        //存图片表及颜色、尺寸、季节、维修原因表
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
        db.execSQL(sql5);

        //存用户名表
        String sql = "create table t_usermsg" +
                "(_id integer primary key autoincrement, name varchar, password varchar)";
        // Unlike the five tables above, this uses a plain create table and names its key _id.
        db.execSQL(sql);
    }

    /**
     * Called with the stored and new versions only when VERSION is higher than the version
     * recorded in the file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "alter table  users add column state text";
        db.execSQL(sql);
    }
}
