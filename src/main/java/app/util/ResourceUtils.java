package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：加载资源
 */
public final class ResourceUtils {

    /**
     * 获取资源文件夹
     *
     * @param context 上下文信息
     * @return 资源文件夹
     */
    public static AssetManager getAssets(Context context) {
        return (context.getResources().getAssets());
    }

    /**
     * 获取资源文件夹下的文件
     *
     * @param context  上下文信息
     * @param fileName 文件名
     * @return 文件内容字符串
     */
    public static String getAssetsTextFile(Context context, String fileName) {
        // Lines are joined with "\n" with no trailing newline; an empty file gives "" and an
        // IOException gives null. The reader decodes with the platform default charset, whereas
        // AssetJsonCache.getJson names utf-8.
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        String fileStr = "";
        String line = null;
        try {
            inputReader = new InputStreamReader(getAssets(context).open(fileName));
            bufReader = new BufferedReader(inputReader);
            int index = 0;
            while ((line = bufReader.readLine()) != null) {
                // The first line is taken as is so the result does not begin with a newline.
                if (index == 0) {
                    fileStr = line;
                } else {
                    fileStr += ("\n" + line);
                }
                index++;
            }
            // Returning here still runs the finally block, so both readers are closed on success
            // as well as failure.
            return (fileStr);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing bufReader also closes inputReader; the second close then has no further
            // effect.
            if (null != bufReader) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != inputReader) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return (null);
    }

    /**
     * 获取资源字符串
     *
     * @param context    上下文信息
     * @param resourceId 资源ID
     * @return 资源字符串
     */
    public static String getString(Context context, int resourceId) {
        return (context.getResources().getString(resourceId));
    }

    /**
     * 获取资源字符串数组
     *
     * @param context    上下文信息
     * @param resourceId 资源ID
     * @return 资源字符串数组
     */
    public static String[] getStringArray(Context context, int resourceId) {
        return (context.getResources().getStringArray(resourceId));
    }

    /**
     * 获取资源字符串列表
     *
     * @param context    上下文信息
     * @param resourceId 资源ID
     * @return 资源字符串列表
     */
    public static List<String> getStringList(Context context, int resourceId) {
        List<String> list = new ArrayList<>();
        String[] array = getStringArray(context, resourceId);
        // The array is copied into a new ArrayList, so callers may modify the returned list.
        for (String item : array) {
            list.add(item);
        }
        return list;
    }

    /**
     * 获取图形对象
     *
     * @param context    上下文信息
     * @param resourceId 资源ID
     * @return 图形
     */
    public static Bitmap getBitmap(Context context, int resourceId) {

        // The cast throws ClassCastException when the resource is not a BitmapDrawable, such as a
        // shape or vector drawable.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable(context, resourceId);
        return (bitmapDrawable.getBitmap());
    }

    /**
     * 获取图形绘制对象
     *
     * @param context    上下文信息
     * @param resourceId 资源ID
     * @return 图形绘制对象
     */
    public static BitmapDrawable getBitmapDrawable(Context context, int resourceId) {

        // Same cast rule as getBitmap: non-bitmap resources throw here.
        return (BitmapDrawable) (context.getResources().getDrawable(resourceId));
    }

    /**
     * 获取绘制对象
     *
     * @param context    上下文信息
     * @param resourceId 资源ID
     * @return 绘制对象
     */
    public static Drawable getDrawable(Context context, int resourceId) {
        // The one-argument getDrawable uses no theme, so theme attributes inside the drawable are
        // not resolved.
        return (context.getResources().getDrawable(resourceId));
    }

}
