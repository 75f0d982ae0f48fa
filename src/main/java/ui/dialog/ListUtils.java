/*
 * Treats a null list and a list with no elements alike as empty.
 */
package ui.dialog;

import java.util.List;

/**
 * 工具类
 */

public class ListUtils {

    /**
     * 判断list是否为空
     */
    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
