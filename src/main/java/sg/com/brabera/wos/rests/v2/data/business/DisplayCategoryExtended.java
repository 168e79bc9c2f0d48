/*
 * Adds two day-part maps to DisplayCategory: one maps an integer day part to a category name, and
 * the other maps a day part to a list of product codes.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class DisplayCategoryExtended extends DisplayCategory {

	private Map<Integer, String> dayPartToCategoryNameMap;
	/**
	 * A SortedMap, so iterating it visits day parts in the map's key order.
	 */
	private SortedMap<Integer, List<String>> dayPartToProductCodesMap;	
	
	public Map<Integer, String> getDayPartToCategoryNameMap() {
		return dayPartToCategoryNameMap;
	}
	public void setDayPartToCategoryNameMap(
			Map<Integer, String> dayPartToCategoryNameMap) {
		this.dayPartToCategoryNameMap = dayPartToCategoryNameMap;
	}
	public SortedMap<Integer, List<String>> getDayPartToProductCodesMap() {
		return dayPartToProductCodesMap;
	}
	public void setDayPartToProductCodesMap(
			SortedMap<Integer, List<String>> dayPartToProductCodesMap) {
		this.dayPartToProductCodesMap = dayPartToProductCodesMap;
	}
}
