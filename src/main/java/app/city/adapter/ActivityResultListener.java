package app.city.adapter;

import android.content.Intent;

/**
 * 定义Activity跳转结果监听器
 */
public interface ActivityResultListener {
    /**
     * 接受Activity的跳转结果
     *
     * @param resultCode 结果码
     * @param data       返回的数据
     */
    abstract void onActivityResult(int resultCode, Intent data);
}
