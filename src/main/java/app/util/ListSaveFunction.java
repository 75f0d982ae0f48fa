/*
 * RxJava Function that, for each emitted list, calls DialogFactory.buildRegionTreeByCode with the
 * values captured at construction plus that list. It emits the result list passed to the
 * constructor, not the input.
 */
package app.util;

import io.reactivex.functions.Function;

import java.util.List;

public final  class ListSaveFunction implements Function {
    public final  String key;
    public final  int[] ids;
    public final  boolean enabled;
    public final  List items;
    public final  List result;

    public ListSaveFunction(String key, int[] ids, boolean enabled, List items, List result) {
        this.key = key;
        this.ids = ids;
        this.enabled = enabled;
        this.items = items;
        this.result = result;
    }

    @Override  // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List it = (List) obj;
        DialogFactory.buildRegionTreeByCode(this.key, this.ids, this.enabled, this.items, this.result, it);
        return this.result;
    }
}
