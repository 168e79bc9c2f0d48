/*
 * Empty base type for cashless payment responses; ResponseVERITRANS extends it.
 */
package sg.com.brabera.cashless;

public class CashlessResponse {

}
