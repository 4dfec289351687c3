/*
 * One page of payment or team-income details together with the filter options for that page.
 * count, monthTotal and totalAmount summarise the result, search carries three sets of key/value
 * filter choices, and list holds the rows. Every member is a plain field with accessors and
 * nothing here computes totals, so summaries and rows are only as consistent as the values set
 * into them.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 收款 / 团队收益明细（分页）及筛选项 */
public class PayMentDetailVo extends BaseVo {
    private int count;
    /**
     * monthTotal is a double while totalAmount is a string, so they need different handling before
     * display or comparison; for example, a totalAmount of "12.50" must be parsed before it can be
     * added to monthTotal.
     */
    private double monthTotal;
    private String totalAmount;
    private SearchBean search;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public double getMonthTotal() { return monthTotal; }
    public void setMonthTotal(double monthTotal) { this.monthTotal = monthTotal; }
    public String getTotalAmount() { return totalAmount; }
    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }
    public SearchBean getSearch() { return search; }
    public void setSearch(SearchBean search) { this.search = search; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Groups the three filter choice lists; each list is null until set.
     */
    public static class SearchBean {
        private List<PayCodeBean> payCode;
        private List<PayStatusBean> payStatus;
        private List<QrCodeBean> qrCode;

        public List<PayCodeBean> getPayCode() { return payCode; }
        public void setPayCode(List<PayCodeBean> payCode) { this.payCode = payCode; }
        public List<PayStatusBean> getPayStatus() { return payStatus; }
        public void setPayStatus(List<PayStatusBean> payStatus) { this.payStatus = payStatus; }
        public List<QrCodeBean> getQrCode() { return qrCode; }
        public void setQrCode(List<QrCodeBean> qrCode) { this.qrCode = qrCode; }

        /**
         * PayCodeBean and PayStatusBean share the same String key and value shape but stay
         * separate types, so one cannot be passed where the other is expected.
         */
        public static class PayCodeBean {
            private String key;
            private String value;

            public String getKey() { return key; }
            public void setKey(String key) { this.key = key; }
            public String getValue() { return value; }
            public void setValue(String value) { this.value = value; }
        }

        public static class PayStatusBean {
            private String key;
            private String value;

            public String getKey() { return key; }
            public void setKey(String key) { this.key = key; }
            public String getValue() { return value; }
            public void setValue(String value) { this.value = value; }
        }

        /**
         * Unlike the other two filter types, the key here is an int, so a key of 0 and an unset
         * key look the same.
         */
        public static class QrCodeBean {
            private int key;
            private String value;

            public int getKey() { return key; }
            public void setKey(int key) { this.key = key; }
            public String getValue() { return value; }
            public void setValue(String value) { this.value = value; }
        }
    }

    /**
     * One detail row. amount, orderAmount and profit are strings that this class does not relate,
     * so a profit is never checked against its order amount.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String amount;
        /**
         * finishTime and time are separate strings; either may be null when unset.
         */
        private String finishTime;
        private String payTypeName;
        private String orderAmount;
        private String profit;
        private String time;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getFinishTime() { return finishTime; }
        public void setFinishTime(String finishTime) { this.finishTime = finishTime; }
        public String getPayTypeName() { return payTypeName; }
        public void setPayTypeName(String payTypeName) { this.payTypeName = payTypeName; }
        public String getOrderAmount() { return orderAmount; }
        public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
        public String getProfit() { return profit; }
        public void setProfit(String profit) { this.profit = profit; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
    }
}
