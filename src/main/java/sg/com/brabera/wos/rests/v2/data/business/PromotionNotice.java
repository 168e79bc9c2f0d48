package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A notice about a promotion in a validated order. Nothing in the app reads its content yet, so it
 * has no properties of its own.
 * The JsonInclude annotation also lets Jackson write it as an empty object.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class PromotionNotice {
}
