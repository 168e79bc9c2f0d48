/*
 * Carries the same three strings as Advertisement but in a separate class with no shared
 * supertype, so code handling both must convert between them. Fields are null until set, and the
 * setters store values unchecked.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * The advertisement shown in the lower left of the home screen; imageUrl is the address of its
 * image; type and extraId mean what they mean on an Advertisement.
 */
public class AdvertisementLeftBottom {

	private String type;

	private String extraId;

	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getExtraId() {
		return extraId;
	}

	public void setExtraId(String extraId) {
		this.extraId = extraId;
	}
}
