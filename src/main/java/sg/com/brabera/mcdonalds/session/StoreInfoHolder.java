package sg.com.brabera.mcdonalds.session;

import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;

/**
 * Holds store information. The field is static, so every object shares one StoreInfo.
 */
public class StoreInfoHolder  extends MenuCatalog{

    /**
     * Instance for this object
     */
    static StoreInfoHolder instance2 = new StoreInfoHolder();

    /**
     * Create a new instance of this object and return it
     * @return StoreInfoHolder
     */
    public static StoreInfoHolder getInstance2() {
        // Each call replaces instance2 with a new object. The StoreInfo stays, because its field
        // is static.
        instance2 = new StoreInfoHolder();
        return instance2;
    }

    private static StoreInfo storeInfo;

    public StoreInfo getStoreInfo(){
        return this.storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo){
        this.storeInfo = storeInfo;
    }

}
