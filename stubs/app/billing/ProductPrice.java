/*
 * Stand-in for the billing connector library (not served by the registry): the price of one
 * product. The stand-in knows no prices, so it never creates one.
 */
package app.billing;

public final class ProductPrice {
    public String currency;
    public Double priceAmount;
    public String freeTrialPeriod;
}
