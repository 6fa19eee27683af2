/*
 * A wallet transaction entry whose fields are set one by one through setters. Each underscored
 * field holds the value of the matching hyphenated key, for example reference_id from reference-id
 * and account_name from account-name. Amount and date stay strings as received, and Serializable
 * lets an entry be put in an intent extra.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

/**
 * Filled by hand from JSON with hyphenated keys ("reference-id", "request-id", "transaction-date", "account-name").
 */
public class WalletHistory implements Serializable {
    /**
     * id has a setter but no getter.
     */
    public int id;
    public String reference_id;
    public String request_id;
    public String transaction_date;
    public String amount;
    /**
     * type and status are free strings, and no set of values is enforced here.
     */
    public String type;
    public String status;
    public String account_name;

    public void setId(int id) {
        this.id = id;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }
}
