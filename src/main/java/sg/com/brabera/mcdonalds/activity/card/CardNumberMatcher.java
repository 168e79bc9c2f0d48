/*
 * Picks an issuer code for a card number by testing it against a fixed, ordered list of regular
 * expressions. It returns the code at the same index as the first pattern that matches, or an
 * empty string when none does. The patterns are compiled once, into a static array, when
 * getInstance first creates the shared instance.
 */
package sg.com.brabera.mcdonalds.activity.card;

import java.util.regex.Pattern;

/**
 * Class to match card number to issuer code.
 */
public class CardNumberMatcher {

    private static CardNumberMatcher instance;

    /**
     * Order decides the result because the prefix patterns come first: "4026000000000000" stops at
     * index 0 and yields issuerCodes[0] rather than the Visa entry's "001".
     */
    private static final String[] patternSources = {
        "^(4026|417500|4405|4508|4844|4913|4917).+$", // Visa Electron
        "^(5018|5020|5038|5612|5893|6304|6759|6761|6762|6763|0604|6390).+$", // Maestro
        "^(5019).+$", // Dankort
        "^(636).+$", // InterPayment
        "^(62|88).+$", // UnionPay China

        "^4.{12}(?:.{3})?$", // Visa
        "^5[1-5].{14}$", // MasterCard
        "^3[47].{13}$", // American Express
        "^3(?:0[0-5]|[68].).{11}$", // Diners Club
        "^6(?:011|5.{2}).{12}$", // Discover
        "^(?:2131|1800|35.{3}).{11}$" // JCB
    };
    private static final int[] offsets = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    private static final String[] issuerCodes = { "", "", "", "", "", "001", "002", "", "", "", "007" };
    private static Pattern [] compiledPatterns;

    private CardNumberMatcher()
    {
        compiledPatterns = new Pattern[patternSources.length];
        for(int i=0;i<compiledPatterns.length;i++){
            compiledPatterns[i]=Pattern.compile(patternSources[i]);
        }

    }

    public static CardNumberMatcher getInstance() {
        if(instance == null) {
            instance = new CardNumberMatcher();
        }
        return instance;
    }

    /**
     * Find the corresponding issuer code for the card
     */
    public String findIssuerCode(String cardNumber) {
        for (int i = 0; i < compiledPatterns.length; i++) {
            if (compiledPatterns[i].matcher(cardNumber).matches()) {
                return issuerCodes[i];
            }
        }

        return "";
    }

}
