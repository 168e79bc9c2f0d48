/*
 * Carries one offer's headline, description, terms and two separate image addresses as read from
 * the server, plus a flag for customers who are not logged in.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * Bean for one offer on the offers screen. nonLoggedInImageLink is a primitive flag, so an offer
 * that omits it reads as false.
 */
public class OfferList {

	public OfferList(){}

	private String headline;

	private String description;

	private String imgLink;

	private String imageLinkM4D;

	/**
	 * Primitive, so it can never be null: a missing key and a JSON null both come out as false,
	 * and the value cannot tell whether the server sent it.
	 */
	private boolean nonLoggedInImageLink;

	private String termsAndConditions;

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImgLink() {
		return imgLink;
	}

	public void setImgLink(String imgLink) {
		this.imgLink = imgLink;
	}

	public String getImageLinkM4D() {
		return imageLinkM4D;
	}

	public void setImageLinkM4D(String imageLinkM4D) {
		this.imageLinkM4D = imageLinkM4D;
	}

	/**
	 * Whether the offer image links somewhere for customers who are not logged in.
	 */
	public boolean getNonLoggedInImageLink() {
		return nonLoggedInImageLink;
	}

	/**
	 * Jackson accepts the get prefix on this boolean getter, so the getter and this setter share
	 * the property name nonLoggedInImageLink.
	 */
	public void setNonLoggedInImageLink(boolean nonLoggedInImageLink) {
		this.nonLoggedInImageLink = nonLoggedInImageLink;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public void setTermsAndConditions(String termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}
}
