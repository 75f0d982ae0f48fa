/*
 * RxJava Function that calls DialogFactory.buildRegionTree with the captured key, ids, title,
 * enabled flag, path, items and result, plus each emitted list. Every call emits the same result
 * list reference, so repeated emissions all return one shared list object.
 */
package app.util;

import io.reactivex.functions.Function;

import java.util.List;

public final  class RecordSaveFunction implements Function {
    public final  String key;
    public final  int[] ids;
    public final  String title;
    public final  boolean enabled;
    public final  String path;
    public final  List items;
    public final  List result;

    public RecordSaveFunction(String key, int[] ids, String title, boolean enabled, String path, List items, List result) {
        this.key = key;
        this.ids = ids;
        this.title = title;
        this.enabled = enabled;
        this.path = path;
        this.items = items;
        this.result = result;
    }

    @Override  // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List it = (List) obj;
        DialogFactory.buildRegionTree(this.key, this.ids, this.title, this.enabled, this.path, this.items, this.result, it);
        return this.result;
    }
}
