package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.cashless.veritrans.ResponseVERITRANS;
import sg.com.brabera.mcdonalds.api.CardTokenClient;

/**
 * Has the Veritrans gateway turn card details into a card token. Null keys use the configured
 * merchant keys.
 */
public class VeritransPaymentTask extends CallbackTask<Void, Void, ResponseVERITRANS> {

    private final String cardCvv;

    private final String cardExpMonth;

    private final String cardExpYear;

    private final String cardNumber;

    private final String clientKey;

    private final String publicKey;

    public VeritransPaymentTask(TaskCallback<ResponseVERITRANS> callback, String cardCvv, String cardExpMonth,
            String cardExpYear, String cardNumber, String clientKey, String publicKey) {
        super(callback);
        this.cardCvv = cardCvv;
        this.cardExpMonth = cardExpMonth;
        this.cardExpYear = cardExpYear;
        this.cardNumber = cardNumber;
        this.clientKey = clientKey;
        this.publicKey = publicKey;
    }

    @Override
    protected ResponseVERITRANS runTask(Void... params) throws Exception {
        return CardTokenClient.createCardToken(cardCvv, cardExpMonth, cardExpYear, cardNumber, clientKey, publicKey);
    }
}
