/*
 * An empty bean that keeps the message position typed. Keys sent for it are ignored when it is
 * read through JsonUtils, whose mapper does not fail on unknown properties.
 */
package sg.com.brabera.wos.rests.v2.data;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Bean for the message of a promo group advertisement. Nothing in the app reads its content yet,
 * so it has no properties of its own. The JsonInclude annotation lets Jackson write it as an empty
 * object.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class PromoGroupMessageInfo {

	public PromoGroupMessageInfo(){}
}
