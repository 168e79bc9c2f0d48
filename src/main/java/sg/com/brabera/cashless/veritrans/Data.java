/*
 * Holds the token ID from the data section of a Veritrans response.
 */
package sg.com.brabera.cashless.veritrans;

public class Data {

    private String tokenId;

    public String getToken_id() {
        return tokenId;
    }

    public void setToken_id(String tokenId) {
        this.tokenId = tokenId;
    }
}
