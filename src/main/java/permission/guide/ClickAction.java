/*
 * Lists the guide steps a permission item can report through getClickAction.
 */
package permission.guide;

public enum ClickAction {
    CLICK,
    TURN_PAGE_CLICK_APP,
    TURN_PAGE_CLICK_PERMISSION,
    SCROLL_CLICK_APP,
    SCROLL_CLICK_PERMISSION
}
