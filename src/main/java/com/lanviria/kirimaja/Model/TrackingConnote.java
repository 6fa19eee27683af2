/*
 * Holds the result of tracking one shipment: a HeaderData with shipper, consignee, route and
 * package fields, a message string, and an ordered list of MileTones entries. The classes are
 * plain holders whose getters and setters only read or assign public fields. Every field in the
 * nested classes, including dates, weight and coordinates, is a String, so callers parse what they
 * need and must allow for null.
 */
package com.lanviria.kirimaja.Model;

import java.util.List;

/**
 * header and miletones stay null until set, so callers should check both before use even when
 * message holds text.
 */
public class TrackingConnote {
    /**
     * Shipment header; the shipper and consignee fields run in parallel (name, address, city,
     * phone or telp), and nothing links them to the miletones list.
     */
    public static class HeaderData {
        /**
         * colly and weight are Strings, so a weight of "1.5" becomes 1.5 only after a parse such
         * as Double.parseDouble, which throws on null or non-numeric text.
         */
        public String colly;
        public String connote;
        public String consigneeaddress;
        public String consigneecity;
        public String consigneename;
        public String consigneephone;
        public String customer;
        /**
         * date and deliverydate are kept as text in whatever format they arrive in; no parsing or
         * ordering happens here.
         */
        public String date;
        public String deliverydate;
        public String deliveryname;
        public String dest;
        /**
         * Coordinates are Strings too, so a missing or blank value needs handling before any
         * numeric use.
         */
        public String latitude;
        public String longitude;
        /**
         * org_ keeps its trailing underscore as written; package_ needs one because package is a
         * reserved word in Java and cannot be a field name.
         */
        public String org_;
        public String package_;
        public String refcustomer;
        public String service;
        public String shipperaddress;
        public String shippercity;
        public String shippercontact;
        public String shippername;
        public String shippertelp;
        public String special;
        public String weight;

        public String getColly() {
            return colly;
        }

        public void setColly(String colly) {
            this.colly = colly;
        }

        public String getConnote() {
            return connote;
        }

        public void setConnote(String connote) {
            this.connote = connote;
        }

        public String getConsigneeaddress() {
            return consigneeaddress;
        }

        public void setConsigneeaddress(String consigneeaddress) {
            this.consigneeaddress = consigneeaddress;
        }

        public String getConsigneecity() {
            return consigneecity;
        }

        public void setConsigneecity(String consigneecity) {
            this.consigneecity = consigneecity;
        }

        public String getConsigneename() {
            return consigneename;
        }

        public void setConsigneename(String consigneename) {
            this.consigneename = consigneename;
        }

        public String getConsigneephone() {
            return consigneephone;
        }

        public void setConsigneephone(String consigneephone) {
            this.consigneephone = consigneephone;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        public String getDeliveryname() {
            return deliveryname;
        }

        public void setDeliveryname(String deliveryname) {
            this.deliveryname = deliveryname;
        }

        public String getDest() {
            return dest;
        }

        public void setDest(String dest) {
            this.dest = dest;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getOrg_() {
            return org_;
        }

        public void setOrg_(String org_) {
            this.org_ = org_;
        }

        public String getPackage_() {
            return package_;
        }

        public void setPackage_(String package_) {
            this.package_ = package_;
        }

        public String getRefcustomer() {
            return refcustomer;
        }

        public void setRefcustomer(String refcustomer) {
            this.refcustomer = refcustomer;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getShipperaddress() {
            return shipperaddress;
        }

        public void setShipperaddress(String shipperaddress) {
            this.shipperaddress = shipperaddress;
        }

        public String getShippercity() {
            return shippercity;
        }

        public void setShippercity(String shippercity) {
            this.shippercity = shippercity;
        }

        public String getShippercontact() {
            return shippercontact;
        }

        public void setShippercontact(String shippercontact) {
            this.shippercontact = shippercontact;
        }

        public String getShippername() {
            return shippername;
        }

        public void setShippername(String shippername) {
            this.shippername = shippername;
        }

        public String getShippertelp() {
            return shippertelp;
        }

        public void setShippertelp(String shippertelp) {
            this.shippertelp = shippertelp;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * One entry of the miletones list; every field, including step and stamp, is text, so sorting
     * by step or time needs parsing first.
     */
    public static class MileTones {
        /**
         * This header is a plain String, unrelated to the outer class's HeaderData field of the
         * same name.
         */
        public String header;
        public String keyword;
        public String remarks;
        public String stamp;
        public String status;
        public String step;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getStamp() {
            return stamp;
        }

        public void setStamp(String stamp) {
            this.stamp = stamp;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }
    }

    public HeaderData header;
    public String message;
    /**
     * Entries stay in the order of the list that was set; nothing here sorts them or removes
     * duplicates.
     */
    public List<MileTones> miletones;

    public HeaderData getHeader() {
        return header;
    }

    public void setHeader(HeaderData header) {
        this.header = header;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list, not a copy, so edits by the caller change this object's list.
     */
    public List<MileTones> getMiletones() {
        return miletones;
    }

    /**
     * Keeps the given reference; passing null leaves no list, and later changes to the passed list
     * are visible here.
     */
    public void setMiletones(List<MileTones> miletones) {
        this.miletones = miletones;
    }
}
