/*
 * Holds one product-review response as plain data on a BaseVo subclass: several review counters, a
 * list of review entries, and a list of picture pairs for each entry. Nothing is computed here,
 * and each getter returns only what its setter stored. Ints read 0 and strings and lists read null
 * until set, so readers of evaluateList or pics must handle null as well as an empty list.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 商品评价（分页）及各类评价数 */
public class EvaluateVo extends BaseVo {
    /**
     * Kept apart from allQty and the other counters; no code here relates count to them or to the
     * size of evaluateList.
     */
    private int count;
    /**
     * The five Qty counters are independent ints, and nothing checks that goodQty, normalQty and
     * lowQty add up to allQty.
     */
    private int allQty;
    private int goodQty;
    private int normalQty;
    private int lowQty;
    private int hasPicsQty;
    private List<EvaluateListBean> evaluateList;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getAllQty() { return allQty; }
    public void setAllQty(int allQty) { this.allQty = allQty; }
    public int getGoodQty() { return goodQty; }
    public void setGoodQty(int goodQty) { this.goodQty = goodQty; }
    public int getNormalQty() { return normalQty; }
    public void setNormalQty(int normalQty) { this.normalQty = normalQty; }
    public int getLowQty() { return lowQty; }
    public void setLowQty(int lowQty) { this.lowQty = lowQty; }
    public int getHasPicsQty() { return hasPicsQty; }
    public void setHasPicsQty(int hasPicsQty) { this.hasPicsQty = hasPicsQty; }
    public List<EvaluateListBean> getEvaluateList() { return evaluateList; }
    public void setEvaluateList(List<EvaluateListBean> evaluateList) { this.evaluateList = evaluateList; }

    public static class EvaluateListBean {
        private String name;
        /**
         * Score is a float, so a rating such as 4.5 keeps its fraction.
         */
        private float score;
        private String content;
        private String attr;
        private String createTime;
        private List<PicsBean> pics;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public float getScore() { return score; }
        public void setScore(float score) { this.score = score; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getAttr() { return attr; }
        public void setAttr(String attr) { this.attr = attr; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public List<PicsBean> getPics() { return pics; }
        public void setPics(List<PicsBean> pics) { this.pics = pics; }

        public static class PicsBean {
            /**
             * Each PicsBean pairs two independent address strings, and neither falls back to the
             * other when one is null.
             */
            private String small;
            private String big;

            public String getSmall() { return small; }
            public void setSmall(String small) { this.small = small; }
            public String getBig() { return big; }
            public void setBig(String big) { this.big = big; }
        }
    }
}
