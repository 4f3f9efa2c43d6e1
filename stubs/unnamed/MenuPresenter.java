// Stand-in for AndroidX appcompat's ActionMenuPresenter (the presenter behind an action menu
// view that shows its overflow): the members that the project calls. The platform ActionMenuView
// that it serves does the presenting.
package unnamed;

public class MenuPresenter {
    private final android.widget.ActionMenuView menuView;

    public MenuPresenter(android.widget.ActionMenuView menuView) {
        this.menuView = menuView;
    }

    /** Opens the overflow menu; false when there is nothing to show or it is shown already. */
    public boolean showOverflowMenu() {
        return menuView.showOverflowMenu();
    }
}
