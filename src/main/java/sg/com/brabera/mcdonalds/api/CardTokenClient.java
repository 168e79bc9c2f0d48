/*
 * Requests a card token from an external payment endpoint. The four card fields are RSA-encrypted
 * with a public key, and the client key and public key fall back to stored config when not passed.
 * The fields are sent as query parameters of "<redirect url>/tokens_enc?client_key=…" through
 * ThirdPartyHttpClient.getJson. The JSON reply is parsed into ResponseVERITRANS.
 */
package sg.com.brabera.mcdonalds.api;

import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;

import java.util.HashMap;
import java.util.Map;

import sg.com.brabera.cashless.veritrans.ResponseVERITRANS;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.RsaEncryptor;

public class CardTokenClient {

    /**
     * Private constructor: the class is used only through its static method.
     */
    private CardTokenClient() {
    }

    @Trace(category = MetricCategory.NETWORK)
    public static ResponseVERITRANS createCardToken(String cardCvv, String cardExpMonth, String cardExpYear, String cardNumber,
                                                             String clientKey, String publicKey) throws Exception {
        // Only a null argument triggers the config lookup; a passed value, even an empty one, is
        // used as given.
        if (clientKey == null)
            clientKey = AppDataStore.getString(CommonUtil.ConfigKey.cashless_merchant_access_code);
        if (publicKey == null)
            publicKey = AppDataStore.getString(CommonUtil.ConfigKey.cashless_merchant_public_key);

        // Encryption happens only when a key is found from either source; each field is encrypted
        // separately with the same key.
        if (publicKey != null) {
            cardCvv = RsaEncryptor.encryptRsa(cardCvv, publicKey);
            cardExpMonth = RsaEncryptor.encryptRsa(cardExpMonth, publicKey);
            cardExpYear = RsaEncryptor.encryptRsa(cardExpYear, publicKey);
            cardNumber = RsaEncryptor.encryptRsa(cardNumber, publicKey);
        }

        String domainUrl = AppDataStore.getString(CommonUtil.ConfigKey.cashless_external_redirect_url);
        // Missing url or key become empty strings so the concatenation never inserts "null"; e.g.
        // no url and key "k" gives "/tokens_enc?client_key=k".
        if (domainUrl == null)
            domainUrl = "";
        if (clientKey == null)
            clientKey = "";
        String url = domainUrl + "/tokens_enc?client_key=" + clientKey;
        System.out.println("3rd party url: url");

        // getJson appends each entry as "&name=value" after client_key, which is why the url
        // already holds "?"; HashMap gives no fixed parameter order, and null values are skipped.
        Map<String, Object> params = new HashMap<>();
        params.put("card_cvv", cardCvv);
        params.put("card_exp_month", cardExpMonth);
        params.put("card_exp_year", cardExpYear);
        params.put("card_number", cardNumber);
        return ThirdPartyHttpClient.getJson(url, false, params, ResponseVERITRANS.class);
    }
}
