/*
 * Holds one cargo entry: description, gross weight, cargo type code, package count, remark and a
 * price, all as Strings set at construction and changeable through setters. Nothing here parses or
 * validates them, so numeric text such as weight or package count is passed on exactly as given.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Adds only plain fields to BaseBean; nothing is overridden here, so equality and other behaviour
 * come from BaseBean or Object.
 */
public class GoodsBean extends BaseBean{
    //货物描述
    private String descriptionOfGoods;
    //货物重量
    private String goodsItemGrossWeight;
    //货物种类
    private String cargoTypeClassificationCode;
    //数量
    private String totalNumberOfPackages;
    //备注
    private String remark;
    //装车费、评估价
    private String thePrice;

    /**
     * Being the only constructor, it removes Java's default no-argument one, so every GoodsBean
     * must be built with all six values; a null passed for any of them is kept and later returned
     * by its getter unchanged.
     */
    public GoodsBean(String descriptionOfGoods, String goodsItemGrossWeight, String cargoTypeClassificationCode, String totalNumberOfPackages, String remark,String thePrice) {
        this.descriptionOfGoods = descriptionOfGoods;
        this.goodsItemGrossWeight = goodsItemGrossWeight;
        this.cargoTypeClassificationCode = cargoTypeClassificationCode;
        this.totalNumberOfPackages = totalNumberOfPackages;
        this.remark = remark;
        this.thePrice = thePrice;
    }

    public String getDescriptionOfGoods() {
        return descriptionOfGoods;
    }

    public void setDescriptionOfGoods(String descriptionOfGoods) {
        this.descriptionOfGoods = descriptionOfGoods;
    }

    public String getGoodsItemGrossWeight() {
        return goodsItemGrossWeight;
    }

    public void setGoodsItemGrossWeight(String goodsItemGrossWeight) {
        this.goodsItemGrossWeight = goodsItemGrossWeight;
    }

    public String getCargoTypeClassificationCode() {
        return cargoTypeClassificationCode;
    }

    public void setCargoTypeClassificationCode(String cargoTypeClassificationCode) {
        this.cargoTypeClassificationCode = cargoTypeClassificationCode;
    }

    public String getTotalNumberOfPackages() {
        return totalNumberOfPackages;
    }

    public void setTotalNumberOfPackages(String totalNumberOfPackages) {
        this.totalNumberOfPackages = totalNumberOfPackages;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getThePrice() {
        return thePrice;
    }

    public void setThePrice(String thePrice) {
        this.thePrice = thePrice;
    }
}
