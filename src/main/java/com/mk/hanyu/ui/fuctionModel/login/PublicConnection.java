/*
 * Builds the base server URL from the ip and port that NetActivity saves in the "net" preferences.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.mk.hanyu.main.MKApplication;

/**
 * 封装url
 */
public class PublicConnection {
	public Context context;
	public PublicConnection(Context context){
		this.context = context;
	}
	public String getConnection(){
  		SharedPreferences sharedPreferences = MKApplication.application.getSharedPreferences("net",Context.MODE_PRIVATE);
		String xieyi = sharedPreferences.getString("xieyi", null);
		String ip = sharedPreferences.getString("ip", null);
		String port = sharedPreferences.getString("port", null);
		ip="http://"+ip+":"+port;
		return ip;
	}
}
