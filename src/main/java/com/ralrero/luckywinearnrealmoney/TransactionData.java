package com.ralrero.luckywinearnrealmoney;

public class TransactionData {

    String tran_a;
    String tran_b;
    String tran_c;
    String tran_d;
    String tran_e;

    public String getId() {
        return tran_a;
    }

    public void setId(String rsp_a) {
        this.tran_a = rsp_a;
    }

    public String getCategory() {
        return tran_b;
    }

    public void setCategory(String rsp_b) {
        this.tran_b = rsp_b;
    }

    public String getAmount() {
        return tran_c;
    }

    public void setAmount(String rsp_c) {
        this.tran_c = rsp_c;
    }

    public String getDate() {
        return tran_d;
    }

    public void setDate(String rsp_d) {
        this.tran_d = rsp_d;
    }

    public String getTime() {
        return tran_e;
    }

    public void setTime(String rsp_e) {
        this.tran_e = rsp_e;
    }
}
