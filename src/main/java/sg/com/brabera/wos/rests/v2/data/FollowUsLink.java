/*
 * Holds one name and one address for the follow-us list as plain strings; either stays null when
 * the server omits it.
 */
package sg.com.brabera.wos.rests.v2.data;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Bean for one "follow us" link: the name the more menu lists it by and the address it opens.
 * The drawer shows its follow-us entry only when any links were loaded.
 * The JsonInclude annotation also lets Jackson write it without its null fields.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class FollowUsLink {

	public FollowUsLink(){}

	private String name;

	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
