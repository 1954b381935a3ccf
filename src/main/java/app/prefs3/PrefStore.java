package app.prefs3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import app.prefs.cache.CachedPreferences;

public class PrefStore {

    private static final String CONFIG_NAME = "odin";

    @SuppressLint("ApplySharedPref")
    public static void setBoolean(Context context,String key,boolean value){
        SharedPreferences sp = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key,value);
        editor.apply();
    }

    public static boolean getBoolean4(Context context,String key){
        SharedPreferences sp = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        return sp.getBoolean(key,false);
    }

    @SuppressLint("ApplySharedPref")
    public static void saveBundle(Context context, Bundle bundle) {
        SharedPreferences sp = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        Set<String> keySet = bundle.keySet();
        for (String k : keySet) {
            Object obj = bundle.get(k);
            if (obj instanceof Integer) {
                editor.putInt(k, (int)obj);
            } else if (obj instanceof String) {
                editor.putString(k, (String)obj);
            } else if (obj instanceof Long) {
                editor.putLong(k, (long)obj);
            } else if (obj instanceof Float) {
                editor.putFloat(k, (float)obj);
            }else if (obj instanceof Boolean){
                editor.putBoolean(k,(boolean)obj);
            }else if (obj instanceof Set) {
                editor.putStringSet(k,(Set)obj);
            }
            else {
                return;
            }
        }
        editor.apply();

    }

    @SuppressLint("ApplySharedPref")
    public static void setInt(Context context,String key,int value){
        SharedPreferences sp = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key,value);
        edit.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setLong(Context context,String key, long value){
        SharedPreferences sp = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(key,value);
        edit.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setString(Context context, String key, String value) {
        SharedPreferences cachedPreferences = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = cachedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * 自增
     */
    @SuppressLint("ApplySharedPref")
    public static void incrementInt(Context context,String key){
        SharedPreferences sp = CachedPreferences.open(context,CONFIG_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int v = sp.getInt(key,0);
        editor.putInt(key,v+1);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void removeKeys(Context context, String... keys){
        if(keys == null || keys.length == 0){
            return;
        }
        SharedPreferences cachedPreferences = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = cachedPreferences.edit();
        for(String one : keys){
            edit.remove(one);
        }
        edit.apply();
    }

    public static int getInt(Context context,String key){
        return CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE)
                .getInt(key,0);
    }

    public static long getLong(Context context,String key){
        return CachedPreferences.open(context,CONFIG_NAME,
                Context.MODE_PRIVATE).getLong(key,0);
    }

    public static String getString(Context context,String key){
            return CachedPreferences.open(context,CONFIG_NAME,
                    Context.MODE_PRIVATE).getString(key,"");
    }


    @SuppressLint("ApplySharedPref")
    public static void markKeysNow(Context context,HashSet<String> keys){
        SharedPreferences cachedPreferences = CachedPreferences.open(context,CONFIG_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = cachedPreferences.edit();
        long now = System.currentTimeMillis();
        for(String one : keys){
            edit.putLong(one,now);
        }
        edit.apply();
    }


}
