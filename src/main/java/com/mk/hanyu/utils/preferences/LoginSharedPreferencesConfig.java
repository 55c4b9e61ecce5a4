/*
 * Wraps the private SharedPreferences file LoginStatus, which holds a login flag, a cid, a
 * remember-password flag and the saved username and password. Each setter opens its own editor and
 * calls commit, which writes synchronously before returning. Getters fall back to false or the
 * empty string when a key was never written.
 */
package com.mk.hanyu.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginSharedPreferencesConfig {
    private static final String FLAG = "LoginStatus";
    private SharedPreferences mSharedPreferences;

    public LoginSharedPreferencesConfig(Context mContext) {
        mSharedPreferences = mContext.getSharedPreferences(FLAG, Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return mSharedPreferences.getBoolean("isLogin", false);
    }

    public void setIsLogin(boolean isLogin) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isLogin", isLogin);
        editor.commit();
    }

    public String getCid() {
        return mSharedPreferences.getString("cid", "");
    }

    public void setCid(String cid) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("cid", cid);
        editor.commit();
    }

    /**
     * Stored under remember_password, the same key that getRemenber reads.
     */
    public void setRemenber(boolean remember_password) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("remember_password", remember_password);
        editor.commit();
    }

    public boolean getRemenber() {
        return mSharedPreferences.getBoolean("remember_password", false);
    }

    /**
     * Both strings go through one editor and one commit, so the username and password are written
     * together.
     */
    public void setUser(String userName, String passWord) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("username", userName);
        editor.putString("password", passWord);
        editor.commit();
    }

    public String getUserName() {
        return mSharedPreferences.getString("username", "");
    }

    public String getPassWord() {
        return mSharedPreferences.getString("password", "");
    }

}
