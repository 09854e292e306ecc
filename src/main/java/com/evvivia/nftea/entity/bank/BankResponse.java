package com.evvivia.nftea.entity.bank;

public class BankResponse {
    private int id;
    private String bank;
    private String bankAccount;
    private String bankEndName;
    private String bankName;
    private String hideBankName;
    private boolean available;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankEndName() {
        return bankEndName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getHideBankName() {
        return hideBankName;
    }

    public boolean isAvailable() {
        return available;
    }
}
