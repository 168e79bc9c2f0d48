/*
 * A plain holder for a static page: a page code, description, external flag, publish date and
 * content, with JSON names taken from the getters.
 */
package sg.com.brabera.wos.rests.v2.data;

public class StaticPage {

	public StaticPage(){}
	
	/**
	 * Because this is a primitive int, a missing code reads as 0.
	 */
	private int pageCode;
	
	private String description;
	
	/**
	 * This Boolean wrapper stays null when absent, unlike the primitive flags elsewhere, so
	 * callers must check for null before unboxing.
	 */
	private Boolean externalPage;
	
	/**
	 * The publish date is stored as text, not as a Calendar.
	 */
	private String publishDate;
	
	private String pageContent;

	public String getPageContent() {
		return pageContent;
	}

	public void setPageContent(String pageContent) {
		this.pageContent = pageContent;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public Boolean getExternalPage() {
		return externalPage;
	}

	public void setExternalPage(Boolean externalPage) {
		this.externalPage = externalPage;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getPageCode() {
		return pageCode;
	}

	public void setPageCode(int pageCode) {
		this.pageCode = pageCode;
	}
	
}
