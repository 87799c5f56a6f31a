/*
 * Immutable pair of a drawable resource id and a label, which PopupAdapter reads when it binds
 * each row.
 */
package ui.popup;

/**
 * One row of a ListPopup: an icon resource and its text.
 */
public class MenuItemData {

    public final int iconRes;
    public final String text;

    public MenuItemData(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
