/*
 * Holds one goods line of an order detail: a kind, a whole-number weight, a size string and a
 * whole-number assessed price, set through the constructor or setters without checks.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

public class GoodsOfOrderDetail extends BaseBean{

    //种类
    private String kind;
    //重量
    private int weight;
    //长宽高
    private String lWH;
    //评估价
    private int freight;

    /**
     * The third argument becomes lWH; it is a single String, so length, width and height arrive
     * already combined.
     */
    public GoodsOfOrderDetail(String kind, int weight, String l, int freight) {
        this.kind = kind;
        this.weight = weight;
        lWH = l;
        this.freight = freight;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getlWH() {
        return lWH;
    }

    public void setlWH(String lWH) {
        this.lWH = lWH;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }
}
