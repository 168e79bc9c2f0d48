package sg.com.brabera.wos.rests.v2.data.business;

/**
 * The advertisement shown in the lower left of the home screen; imageUrl is the address of its
 * image.
 */
public class AdvertisementLeftBottom {

	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
