/*
 * Holds one transaction row as strings, filled from the tranjection columns id, main_cat, amount,
 * date and time by TransactionHistoryActivity and read back by its list adapter.
 */
package com.ralrero.luckywinearnrealmoney;

public class TransactionData {

    String id;
    /**
     * Holds the main_cat column.
     */
    String category;
    String amount;
    String date;
    String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
