package app.city.adapter;

import android.content.Intent;

/**
 * 定义Activity跳转结果监听器
 */
public interface ActivityResultListener {
    /**
     * 接受Activity的跳转结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回的数据
     */
    abstract void onActivityResult(int requestCode, Intent resultCode);
}
