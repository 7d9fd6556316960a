/*
 * Pairs an integer amount with a Currency and formats amounts with comma thousands separators. The
 * instance getCostString and the static toCostString run the same digit-grouping loop; the static
 * one accepts a long.
 */
package com.syreto.calcofclans.models;

public class Cost {
    private int cost;
    private Currency currency;

    public Cost(int cost, Currency currency) {
        this.cost = cost;
        this.currency = currency;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public int getCost() {
        return cost;
    }

    public String getCostString() {
        String costStr = String.valueOf(cost);
        if (costStr.length() > 3) {

            StringBuilder builder = new StringBuilder(costStr.length() + costStr.length() % 3);
            // Walks the digits from the right and appends a comma after every third digit unless
            // it is the leftmost one, then reverses the result. For example, 1234567 builds
            // "765,432,1", which reverses to "1,234,567". Values of three digits or fewer skip the
            // loop and return unchanged.
            for (int i = 1; i <= costStr.length(); i++) {
                builder.append(costStr.charAt(costStr.length() - i));
                if (i % 3 == 0 && i > 1 && i < costStr.length()) {
                    builder.append(",");
                }
            }
            costStr = builder.reverse().toString();
        }

        return costStr;
    }

    public Currency getCurrency() {
        return currency;
    }

    public int getResId() {
        return currency.getResId();
    }

    public static String toCostString(long cost) {
        String costStr = String.valueOf(cost);
        if (costStr.length() > 3) {

            StringBuilder builder = new StringBuilder(costStr.length() + costStr.length() % 3);
            // Same right-to-left grouping as getCostString: for example, 1000000 builds
            // "000,000,1", which reverses to "1,000,000".
            for (int i = 1; i <= costStr.length(); i++) {
                builder.append(costStr.charAt(costStr.length() - i));
                if (i % 3 == 0 && i > 1 && i < costStr.length()) {
                    builder.append(",");
                }
            }
            costStr = builder.reverse().toString();
        }

        return costStr;
    }
}
