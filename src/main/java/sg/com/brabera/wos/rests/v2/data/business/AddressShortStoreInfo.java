package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Short form of a store found for an address. Nothing in the app reads its content yet, so it has
 * no properties of its own.
 * The JsonInclude annotation also lets Jackson write it as an empty object.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AddressShortStoreInfo {
}
