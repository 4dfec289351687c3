package com.valrabex.aiguzhe.gooddetails.entity;

/** 图片浏览数据（未使用） */
public class PicturesVo {
}
