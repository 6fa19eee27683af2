/*
 * One item of a shipment: commodity id and name, description, length, width, height and weight,
 * dimension weight, actual volume and weight, piece count and the chargeable basis. Every field
 * has a plain getter and setter. The class computes nothing, so dimensionWeight, actual_volume and
 * actual_weight hold whatever the caller set and are not kept in step with the dimensions.
 * Serializable lets a whole package be put in an intent extra or bundle.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

/**
 * chargeable is "volume" or "weight".
 */
public class Package implements Serializable {
    public int id;
    /**
     * commodity_id and commodityName are set separately, and nothing ties one to the other.
     */
    public int commodity_id;
    public String commodityName;
    public String description;
    public double length;
    public double width_;
    public double height_;
    /**
     * The entered weight, separate from actual_weight below; the setters accept any double,
     * including zero or negatives.
     */
    public double weight_;
    public double dimensionWeight;
    public double actual_volume;
    public double actual_weight;
    /**
     * Piece count; nothing here keeps it positive.
     */
    public int pieces;
    /**
     * The choice is held as a plain string, so a value other than volume or weight is stored
     * unchecked.
     */
    public String chargeable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getWidth_() {
        return width_;
    }

    public void setWidth_(double width_) {
        this.width_ = width_;
    }

    public double getHeight_() {
        return height_;
    }

    public void setHeight_(double height_) {
        this.height_ = height_;
    }

    public double getWeight_() {
        return weight_;
    }

    public void setWeight_(double weight_) {
        this.weight_ = weight_;
    }

    public double getDimensionWeight() {
        return dimensionWeight;
    }

    public void setDimensionWeight(double dimensionWeight) {
        this.dimensionWeight = dimensionWeight;
    }

    public double getActual_volume() {
        return actual_volume;
    }

    public void setActual_volume(double actual_volume) {
        this.actual_volume = actual_volume;
    }

    public double getActual_weight() {
        return actual_weight;
    }

    public void setActual_weight(double actual_weight) {
        this.actual_weight = actual_weight;
    }

    public int getPieces() {
        return pieces;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public String getChargeable() {
        return chargeable;
    }

    public void setChargeable(String chargeable) {
        this.chargeable = chargeable;
    }
}
