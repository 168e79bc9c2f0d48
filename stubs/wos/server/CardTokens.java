// A stand-in of the card payment gateway's token service (Veritrans), a billing service that can't be had
// here. WosServer serves it at GET <base>/veritrans/tokens_enc, the call of the app's CardTokenClient (the
// setting cashless.external.RedirectURL of wos-data.json points at <base>/veritrans), and answers in the
// form ResponseVERITRANS reads. It declines every card (no token) unless a test approves cards with
// WosServer.approveCardTokens; an approved card gets a new token that ends in the card's last four digits,
// so the saved card's masked number (see Accounts.addCard) shows them; the card saved with it gets its expiry.
package wos.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;

final class CardTokens {

    static final String PATH = "/veritrans/tokens_enc";

    private final ObjectMapper mapper;
    private final SecureRandom random = new SecureRandom();
    volatile boolean approve;
    /** The expiry month and year of each card given a token. */
    private final Map<String, String[]> expiries = new ConcurrentHashMap<>();

    CardTokens(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /** The answer to the query of a token request (card_number, card_exp_month, card_exp_year, card_cvv). */
    byte[] answer(String rawQuery) throws IOException {
        Map<String, String> card = new HashMap<>();
        for (String pair : rawQuery != null ? rawQuery.split("&") : new String[0]) {
            int at = pair.indexOf('=');
            if (at > 0) {
                card.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        String number = card.getOrDefault("card_number", "");
        ObjectNode answer = mapper.createObjectNode();
        if (!number.matches("\\d{12,19}") || !approve) {
            answer.put("code", "400");
            answer.put("status", "failure");
            answer.put("message", number.matches("\\d{12,19}") ? "The card was declined" : "No valid card number");
        } else {
            answer.put("code", "200");
            answer.put("status", "success");
            answer.put("message", "A token was issued");
            String token = String.format("%012d", random.nextLong() & Long.MAX_VALUE).substring(0, 12)
                    + number.substring(number.length() - 4);
            expiries.put(token, new String[] {card.get("card_exp_month"), card.get("card_exp_year")});
            answer.putObject("data").put("token_id", token);
        }
        return mapper.writeValueAsBytes(answer);
    }

    /** Gives a saved card the expiry of the card its token was issued for. */
    void describe(CustomerTokenInfo card) {
        String[] expiry = expiries.get(card.getCustomerToken());
        if (expiry != null) {
            card.setCardExpiryMonth(expiry[0]);
            card.setCardExpiryYear(expiry[1]);
        }
    }
}
