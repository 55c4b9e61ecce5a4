/*
 * Caches a list of MainPic items in the picture table, turning each bitmap into PNG bytes on the
 * way in and decoding them back on the way out. detele empties the table and addData appends to
 * it, so calling them in that order replaces the contents. Callers can read the rows back as
 * MainPic objects or as separate lists of urls, pids or bitmaps, and can count them. Each method
 * opens a handle from its own DBHelper; addData and detele swallow every Throwable, while the read
 * methods let exceptions through.
 */
package com.mk.hanyu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mk.hanyu.entity.MainPic;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {
    public DBHelper dbHelper = null;
    public DBManager(Context context){
        dbHelper = new DBHelper(context);
    }

    /**
     * 添加数据
     * @param MainPics
     */
    public void addData(List<MainPic> MainPics){
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
                // Any Throwable in the loop, such as a null bitmap or a null list, ends it
                // silently. Items inserted before that point stay, since each insert commits on
                // its own.
                for (int i = 0; i<MainPics.size(); i++) {
                    Bitmap bmp = MainPics.get(i).getBitmap();
                    ContentValues values = new ContentValues();
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    // PNG is a lossless format, so Bitmap.compress ignores the quality value of
                    // 100.
                    bmp.compress(Bitmap.CompressFormat.PNG,100,os);    //将bitmap转换为byte[],方便存入数据库
                    values.put("bitmap", os.toByteArray());
                    // pid and url are declared not null, so a null here makes insert return -1 and
                    // skip that row without an exception.
                    values.put("pid", MainPics.get(i).getId());
                    values.put("url", MainPics.get(i).getUrl());
                    database.insert("picture", null, values);
                }
                 database.close();
        }catch (Throwable throwable){
        }
    }

    /**
     * 清除表里的数据
     */
    public void detele(){   //清除表里的数据
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Deletes every row but keeps the table, and the AUTOINCREMENT ids go on counting from
            // the last value used.
            String sql  = "delete from picture ";
            db.execSQL(sql);
            db.close();
        }catch (Throwable throwable ){

        }
    }

    /**
     *
     * @return 从数据库取出的list
     */
    public List<MainPic> getMessage(){  //得到所有图片信息

        List<MainPic> MainPics  = new ArrayList<>();
        SQLiteDatabase db  = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            // pid is read with getString, so an integer stored in the column comes back as its
            // decimal text.
            String pid = cursor.getString(cursor.getColumnIndex("pid"));
            String url  = cursor.getString(cursor.getColumnIndex("url"));
            byte[] bs = cursor.getBlob(cursor.getColumnIndex("bitmap"));
            // decodeByteArray returns null for bytes it cannot decode, so a MainPic built here may
            // carry a null bitmap.
            Bitmap  bitmap = BitmapFactory.decodeByteArray(bs,0,bs.length);  //将byte[]转换为bitmap  便于展示
            MainPics.add(new MainPic(pid,url,null,bitmap));
        }
        cursor.close();
        db.close();
        return MainPics;
    }

    /**
     * 得到bitmap 的url
     * @return
     */
    public List<String> getALLUrl(){  //将数据库中所有的url值  取出来
        // Only the url column is used, but select * also loads every bitmap blob into the cursor.
        List<String > urls = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            String url = cursor.getString(cursor.getColumnIndex("url"));
            urls.add(url);
        }
        cursor.close();
        db.close();
        return urls;
    }

    /**
     * 得到bitmap 的pid
     * @return
     */
    public List<String> getALLId(){  //将数据库中所有的pid值  取出来
        List<String> ids = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            String  pid = cursor.getString(cursor.getColumnIndex("pid"));
            ids.add(pid);
        }
        cursor.close();
        db.close();
        return ids;
    }

    /**
     * 得到数据库中所有存的图片
     * @return
     */

    public List<Bitmap> getALLImg(){  //将数据库中所有的图片  取出来
        List<Bitmap> bps =  new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql,null);
        while (cursor.moveToNext()){
            byte[] bs = cursor.getBlob(cursor.getColumnIndex("bitmap"));
            Bitmap  bitmap = BitmapFactory.decodeByteArray(bs,0,bs.length);  //将byte[]转换为bitmap  便于展示
            bps.add(bitmap);
        }
        cursor.close();
        db.close();
        return bps;
    }

    /**
     * 得到数据库中的总个数
     * @return
     */
    public int getCount(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        int i = 0;
        Cursor cursor = db.rawQuery(sql,null );
        // Counts by stepping through every row; an error partway through is swallowed, and the
        // count reached so far is returned.
        try{
            while (cursor.moveToNext()){
                i++;
            }
        }catch (Throwable e){

        }
        cursor.close();
        db.close();
        return i;
    }
}
