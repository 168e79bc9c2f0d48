/*
 * Keeps a single list of additional dayparts for the process, reached through the shared instance
 * that getInstance returns.
 */
package sg.com.brabera.mcdonalds.session;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.AdditionalDaypart;

public class DaypartStore {

    /**
     * Instance for this object
     */
    static DaypartStore instance = new DaypartStore();

    /**
     * Get an instance of this object
     * @return DaypartStore
     */
    public static DaypartStore getInstance(){
        return instance;
    }

    /**
     * Static, so every DaypartStore object, including ones built elsewhere, reads and writes this
     * same list.
     */
    private static List<AdditionalDaypart> dayparts;



    public void setDayparts(List<AdditionalDaypart> dayparts) {
        this.dayparts = dayparts;
    }

    public List<AdditionalDaypart> getDayparts(){
        return  this.dayparts;
    }


}
