/*
 * Reads JSON text from the app's assets and parses it with Gson, caching the text of
 * select_city.json by file name for getListBean. The cache holds weak references, so cached text
 * can be reclaimed by the garbage collector at any time. When that happens, getListBean reads the
 * asset again through getJson and stores a fresh reference. The static instance is the one handed
 * out by getInstance.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.example.physicalrisks.bean.ListBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class AssetJsonCache {
    public Map<String, WeakReference<String>> cache;
    public static AssetJsonCache instance = new AssetJsonCache();

    public AssetJsonCache() {
        cache = new HashMap<>();
        Executors.newFixedThreadPool(1);
        new Handler(Looper.getMainLooper());
    }

    public static <T> T JsonToObject(String json, Class<T> tclass) {
        return new Gson().fromJson(json, tclass);
    }

    public static AssetJsonCache getInstance() {
        return instance;
    }


    public static String getJson(Context ctx, String fileName) {
        //获取assets管理者，指定json文件名称
        AssetManager assetManager = ctx.getAssets();
        //将多行结果存放在StringBuilder中
        StringBuilder result = new StringBuilder();
        //打开文件，并建立缓冲流
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"))) {
            //逐行读取，直到文件结束
            String line = "";
            // readLine strips line terminators, so lines are joined with nothing between them. If
            // the open or a read fails, the result is whatever was read so far, possibly an empty
            // string.
            while ((line = bf.readLine()) != null) {
                //将读取内容添加进result中
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public ListBean getListBean(Context ctx) {
        final String fileName = "select_city.json";
        String result;
        // A missing entry and a cleared reference both lead to a fresh read below.
        WeakReference<String> ref = cache.get(fileName);
        String cached = ref != null ? ref.get() : null;
        if (cached != null) {
            result = cached;
        } else {
            result = getJson(ctx, fileName);
            cache.put(fileName, new WeakReference<String>(result));
        }
        return JsonToObject(result, ListBean.class);
    }
}
