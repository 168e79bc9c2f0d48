package sg.com.brabera.mcdonalds.session;

/**
 * Lazily creates one DaypartStore. The check and the creation are not synchronised.
 */
public class DaypartStoreHolder {

    private static DaypartStore daypartStore;

    /**
     * Instance for this object
     */
    static DaypartStoreHolder instance = new DaypartStoreHolder();

    /**
     * Get an instance of this object
     * @return DaypartStoreHolder
     */
    public static DaypartStoreHolder getInstance() {
        return instance;
    }

    /**
     * Get the DaypartStore object, creating it on first use
     * @return the DaypartStore object
     */
    public DaypartStore getDaypartStore() {
        // The field is static, so the first call from any holder creates the store and later calls
        // reuse it.
        if (daypartStore == null) {
            daypartStore = new DaypartStore();
        }
        return daypartStore;
    }
}
