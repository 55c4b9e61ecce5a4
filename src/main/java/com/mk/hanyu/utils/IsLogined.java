/*
 * Counts the user as logged in when both a saved user name and a password exist in the private
 * "setting" preferences; empty stored strings still count.
 */
package com.mk.hanyu.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class IsLogined {
	/**
	 * 
	 * @param context 上下文
	 * @return 登陆了返回true， 没登录返回false
	 */
	public static boolean check(Context context){
		
		SharedPreferences s = context.getSharedPreferences("setting",Context.MODE_PRIVATE);
		String account = s.getString("uname", null);
		String pwd = s.getString("password", null);
		if(account!=null&&pwd!=null){
			return true;
		}
		return false;
	}
}
