// Stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends): the name of the WeChat friends platform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
