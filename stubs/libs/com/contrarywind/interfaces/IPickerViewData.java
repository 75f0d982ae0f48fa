// Stand-in for Android-PickerView (not served by any registry): an option that supplies its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
