/*
 * Keeps two shared catalogs, a primary MenuCatalog and a secondary StoreInfoHolder, and hands out
 * the one the current mode needs. getActiveCatalog picks the secondary one when MenuHelper reports
 * browse mode and the primary one otherwise, creating either lazily. Both fields are static, so
 * every CatalogHolder instance and the static methods share the same pair.
 */
package sg.com.brabera.mcdonalds.session;

import sg.com.brabera.mcdonalds.address.MenuHelper;

public class CatalogHolder {

    static CatalogHolder instance = new CatalogHolder();
    // primary and secondary
    private static MenuCatalog catalog;
    private static StoreInfoHolder secondaryState;

    public static CatalogHolder getInstance(){
        return instance;
    }

    /**
     * The primary becomes the fresh MenuCatalog singleton from MenuCatalog.reset, which also
     * empties its static category lists.
     */
    public static CatalogHolder reset(){
        instance = new CatalogHolder();
        catalog = MenuCatalog.reset();
        secondaryState = StoreInfoHolder.getInstance2();
        return instance;
    }

    public MenuCatalog getCatalog() {
        if (catalog == null) {
            this.catalog = new MenuCatalog();
        }
        return catalog;
    }

    public void setCatalog(MenuCatalog catalog) {
        this.catalog = catalog;
    }

    public StoreInfoHolder getSecondaryState() {
        if (secondaryState == null) {
            this.secondaryState = new StoreInfoHolder();
        }
        return secondaryState;
    }

    public void setSecondaryState(StoreInfoHolder secondaryState) {
        this.secondaryState = secondaryState;
    }

    public static MenuCatalog getActiveCatalog() {

        MenuCatalog activeCatalog;

        if (MenuHelper.isBrowseMode()) {
            if (secondaryState == null) {
                secondaryState = new StoreInfoHolder();
            }
            activeCatalog = secondaryState;
        } else {
            if (catalog == null) {
                catalog = new MenuCatalog();
            }
            activeCatalog = catalog;
        }

        return activeCatalog;

    }

}
