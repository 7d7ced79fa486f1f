/*
 * Nested holder read from a JSON asset: a list of groups, each holding a list of cube entries with
 * a name, an int type and an int money. Unlike the response beans, it extends no base class.
 */
package com.valsano.truckbroker.moudle.main.bean;

import java.util.List;

/**
 * Menu of the "mine" and balance screens, read from a JSON asset: groups of entries.
 */
public class MineBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CubeBean> cube;

        public List<CubeBean> getCube() {
            return cube;
        }

        public void setCube(List<CubeBean> cube) {
            this.cube = cube;
        }

        public static class CubeBean {

            private String name;
            /**
             * A plain int with no checks on its value.
             */
            private int type;
            /**
             * An int here, while InformationBean keeps money as a String, so a value moved between
             * them needs a conversion.
             */
            private int money;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }
        }
    }
}
