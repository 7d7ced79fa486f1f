/*
 * Plain mutable holder for one menu row with no logic of its own: a flag, a text, an int image
 * value and a money string, all set through the constructors or setters and read back unchanged.
 */
package com.valsano.truckbroker.moudle.main.bean;

/**
 * One row of the "mine" menu: a title, an icon and an optional amount.
 */
public class InformationBean {

    private boolean needSpace;
    private String itemText;
    private int itemImage;
    /**
     * Null unless the four-argument constructor or setMoney supplies it, so readers must allow for
     * a row with no amount.
     */
    private String money;

    public InformationBean(boolean needSpace, String itemText, int itemImage) {
        this.needSpace = needSpace;
        this.itemText = itemText;
        this.itemImage = itemImage;
    }

    public InformationBean(boolean needSpace, String itemText, int itemImage, String money) {
        // Delegates the first three fields to the shorter constructor so both constructors fill
        // them the same way.
        this(needSpace, itemText, itemImage);
        this.money = money;
    }

    public boolean isNeedSpace() {
        return needSpace;
    }

    public void setNeedSpace(boolean needSpace) {
        this.needSpace = needSpace;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getItemImage() {
        return itemImage;
    }

    public void setItemImage(int itemImage) {
        this.itemImage = itemImage;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
