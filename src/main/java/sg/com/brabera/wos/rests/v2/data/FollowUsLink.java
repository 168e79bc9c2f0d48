package sg.com.brabera.wos.rests.v2.data;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Bean for one "follow us" link. The app only checks whether any links were loaded, to decide
 * whether the drawer shows its follow-us entry, so the bean carries no properties of its own.
 * The JsonInclude annotation also lets Jackson write it as an empty object.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class FollowUsLink {

	public FollowUsLink(){}
}
