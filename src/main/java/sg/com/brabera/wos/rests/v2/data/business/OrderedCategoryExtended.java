/*
 * Gathers the variants of one category that differ by time group, keyed by time group id, so a
 * caller can pick the variant for the currently active time groups. The constructor copies the
 * shared identity and display fields, addTimeGroup records each variant's name, image and products
 * as a TimeGroup, and the two lookup methods test or select against a list of active ids.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sg.com.brabera.mcdonalds.util.StringUtils;

public class OrderedCategoryExtended extends OrderedCategory {

    /**
     * A TreeMap keeps ids in ascending order; under natural ordering a null time group id makes
     * containsKey and put throw NullPointerException.
     */
    private Map<Integer, TimeGroup> timeGroupIdToTimeGroupMap;

    private void init() {
        if (timeGroupIdToTimeGroupMap == null) {
            timeGroupIdToTimeGroupMap = new TreeMap<>();
        }
    }

    /**
     * Copies only id, color code and display order, leaving name, image and products null here.
     * The map is created first so addTimeGroup can be called right away.
     */
    public OrderedCategoryExtended(OrderedCategory orderedCategory) {
        init();

        super.setCategoryId(orderedCategory.getCategoryId());
        super.setColorCode(orderedCategory.getColorCode());
        super.setDisplayOrder(orderedCategory.getDisplayOrder());
    }

    /**
     * The first category seen for a time group id is stored; later ones with the same id leave the
     * map unchanged.
     */
    public void addTimeGroup(OrderedCategory orderedCategory) {
        if (timeGroupIdToTimeGroupMap.containsKey(orderedCategory.getTimeGroupId())) {
            timeGroupIdToTimeGroupMap.get(orderedCategory.getTimeGroupId());
        } else {
            TimeGroup timeGroup = new TimeGroup();
            timeGroup.setTimeGroupId(orderedCategory.getTimeGroupId());
            timeGroup.setCategoryName(orderedCategory.getCategoryName());
            timeGroup.setImageUrl(orderedCategory.getImageUrl());
            timeGroup.setProducts(orderedCategory.getProducts());
            timeGroupIdToTimeGroupMap.put(timeGroup.getTimeGroupId(), timeGroup);
        }
    }

    /**
     * Returns true as soon as any active id is a key; an empty list gives false.
     */
    public boolean containsActiveTimeGroup(List<Integer> activeTimeGroupIds) {
        boolean containActiveTimeGroupId = false;
        for (Integer timeGropuId : activeTimeGroupIds) {
            if (timeGroupIdToTimeGroupMap.containsKey(timeGropuId)) {
                containActiveTimeGroupId = true;
                break;
            }
        }
        return containActiveTimeGroupId;
    }

    /**
     * Checks active ids in the caller's order, not map order, skipping groups whose name
     * StringUtils.isBlankString reports blank. Example: ids [5, 3] with group 5 unnamed and group
     * 3 named returns group 3; null if none qualifies.
     */
    public TimeGroup getFirstMatchingTimeGroup(List<Integer> activeTimeGroupIds) {
        TimeGroup matchingTimeGroup = null;
        for (Integer timeGroupId : activeTimeGroupIds) {
            if (timeGroupIdToTimeGroupMap.containsKey(timeGroupId)) {
                TimeGroup timeGroup = timeGroupIdToTimeGroupMap.get(timeGroupId);
                if (!StringUtils.isBlankString(timeGroup.getCategoryName())) {
                    matchingTimeGroup = timeGroup;
                    break;
                }
            }
        }
        return matchingTimeGroup;
    }

    public Map<Integer, TimeGroup> getTimeGroupIdToTimeGroupMap() {
        return timeGroupIdToTimeGroupMap;
    }

    public void setTimeGroupIdToTimeGroupMap(Map<Integer, TimeGroup> timeGroupIdToTimeGroupMap) {
        this.timeGroupIdToTimeGroupMap = timeGroupIdToTimeGroupMap;
    }
}
