/*
 * Keeps the list of store locations in one shared instance; setLocations stores the caller's list
 * as given and getLocations returns it, null until set. reset swaps in a new, empty instance.
 */
package sg.com.brabera.mcdonalds.session;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.StoreLocationInfo;

public class StoreLocationState {

    static StoreLocationState instance = new StoreLocationState();

    private List<StoreLocationInfo> locations;

    public static StoreLocationState getInstance(){
		return instance;
	}

    public static StoreLocationState reset(){
        instance = new StoreLocationState();
        return instance;
    }
    public List<StoreLocationInfo> getLocations() {
        return locations;
    }

    public void setLocations(List<StoreLocationInfo> locations) {
        this.locations = locations;
    }
}
