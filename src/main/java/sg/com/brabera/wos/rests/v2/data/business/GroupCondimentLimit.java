/*
 * Holds two boxed Integers with getter and setter pairs. Under NON_NULL inclusion an unset groupId
 * or limit is left out of the JSON, and nothing here checks that limit is non-negative.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Limit of a condiment group in a validated order: at most limit condiments of the group
 * (CondimentInfo.groupId) together. The boxed fields may be null when unset.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class GroupCondimentLimit {

	private Integer groupId;
	private Integer limit;

	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}
