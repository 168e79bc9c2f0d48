/*
 * Couples a boxed image type code with an image address. imageType is not checked against any set
 * of codes, so any Integer, or null, is stored.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * An image of a product or nutrition class. imageType is the code of CommonUtil.ImageSize (1 for a
 * thumbnail, 2 for a large image).
 */
public class Image {

	private Integer imageType;

	private String imageUrl;

	public Integer getImageType() {
		return imageType;
	}

	public void setImageType(Integer imageType) {
		this.imageType = imageType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
