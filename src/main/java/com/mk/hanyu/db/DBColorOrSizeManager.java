/*
 * Keeps four single-column lookup tables that DBHelper creates: colors, sizes, seasons and
 * secures. Callers can add values one at a time or as a list, delete every row matching a value,
 * read a table's column back as a list, or test whether a table has any rows. Each method opens
 * its own handle from the shared dbHelper and closes it before a normal return, so no connection
 * is held between calls and the calls need no set order. The table name picks the column through a
 * switch on the exact lowercase names, and each table's column is its name without the trailing s.
 */
package com.mk.hanyu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBColorOrSizeManager {
    /**
     * Public and reassignable; every method below asks it for a fresh database handle rather than
     * caching one.
     */
    public DBHelper dbHelper = null;
    public DBColorOrSizeManager(Context context){
        dbHelper = new DBHelper(context);
    }

    /**
     *
     * @param table  表名
     * @param msg   颜色或尺寸或型号
     */
    public void insertData(String table ,String msg){
        // The second insert argument is the nullColumnHack, which SQLite uses only when values is
        // empty, and that never happens here. insert returns -1 instead of throwing on a
        // constraint error, so a null msg against the not-null column is dropped without notice.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Java's switch on a String throws NullPointerException for a null table, and any name
        // outside the four cases goes to default and throws.
        switch (table){
            case "colors":   //插入颜色数据表
                values.put("color",msg);
                database.insert(table,"color",values);
                break;
            case "sizes":   //插入型号数据表
                values.put("size",msg);
                database.insert(table,"size",values);
                break;
            case "seasons":   //插入季节数据表
                values.put("season",msg);
                database.insert(table,"season",values);
                break;
            case "secures":
                values.put("secure",msg);
                database.insert(table,"secure",values);
                break;
            default:
                throw new IllegalStateException(DBColorOrSizeManager.class.getSimpleName() +"没有找到对应的表名");
        }
        database.close();
    }

    /**
     * One ContentValues is reused and its single key is overwritten on each pass, so each insert
     * carries only the current item. Each insert commits on its own with no enclosing transaction,
     * so three items mean three separate writes. An empty list opens and closes the database
     * without writing, and duplicate strings become separate rows with new ids.
     */
    public void insertData(String table, List<String> msgs){
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        switch (table){
            case "colors":    //插入颜色数据表
                for (int i = 0; i <msgs.size() ; i++) {
                    values.put("color",msgs.get(i));
                    database.insert(table,"color",values);
                }
                break;
            case "sizes":   //插入型号数据表
                for (int i = 0; i <msgs.size() ; i++) {
                    values.put("size",msgs.get(i));
                    database.insert(table,"size",values);
                }
                break;
            case "seasons":   //插入季节数据表
                for (int i = 0; i <msgs.size() ; i++) {
                    values.put("season",msgs.get(i));
                    database.insert(table,"season",values);
                }
                break;
            case "secures":  //插入维修类型数据表
                for (int i = 0; i <msgs.size() ; i++) {
                    values.put("secure",msgs.get(i));
                    database.insert(table,"secure",values);
                }
                break;
            default:
                throw new IllegalStateException(DBColorOrSizeManager.class.getSimpleName() +"没有找到对应的表名");
        }
        database.close();
    }



    /**
     *
     * @param table  表名
     * @param msg  颜色或尺寸或型号
     */
    public void deleteData(String table ,String msg){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The table name is spliced into the SQL text, while msg is bound as a parameter at
        // execSQL, so only the value is escaped.
        String sql = "delete from "+ table +" where ";
        // There is no default branch, so an unlisted table leaves the statement ending in "where
        // ", which SQLite rejects with an exception from execSQL.
        switch (table){
            case "colors":   //删除颜色数据表
                sql = sql + "color = ?";
                break;
            case "sizes":   //删除尺寸数据表
                sql = sql + "size = ?";
                break;
            case "seasons":   //删除季节数据表
                sql = sql + "season = ?";
                break;
            case "secures":   //删除维修类型数据表
                sql = sql + "secure = ?";
                break;
        }
        // Removes every row whose column equals msg, so duplicates inserted earlier all go at
        // once; a value with no match deletes nothing.
        db.execSQL(sql, new Object[]{msg});
        db.close();
    }


    /**
     *
     * @param table 表名
     * @return 表中存的所有值
     */
    public List<String> getColorsOrSizes(String table){
        List<String > msgs = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from "+table;
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            String  msg ;
            // The name check sits inside the row loop. An unlisted table that exists but has no
            // rows therefore returns an empty list, one with rows throws on its first row, and a
            // table that does not exist fails earlier in rawQuery.
            switch (table){
                case "colors":   //读取颜色数据表
                    msg = cursor.getString(cursor.getColumnIndex("color"));
                    break;
                case "sizes":   //读取型号数据表
                    msg = cursor.getString(cursor.getColumnIndex("size"));
                    break;
                case "seasons":   //读取季节数据表
                    msg = cursor.getString(cursor.getColumnIndex("season"));
                    break;
                case "secures":
                    msg = cursor.getString(cursor.getColumnIndex("secure"));
                    break;
                default:
                    throw  new IllegalStateException(DBColorOrSizeManager.class.getSimpleName() +"没有找到对应的表名");
            }
            msgs.add(msg);
        }
        cursor.close();
        db.close();
        return msgs;
    }


    /**
     * Returns true as soon as a first row can be read and false for an empty table; it fetches
     * only that first row and never counts.
     */
    public boolean checkIsAdded(String table){
        boolean isAdded  = false;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from "+table ;
        Cursor cursor = db.rawQuery(sql,null);
        if (cursor.moveToNext()){
            isAdded = true;
        }else {
           isAdded = false;
        }
        cursor.close();
        db.close();
        return isAdded;
    }
}
