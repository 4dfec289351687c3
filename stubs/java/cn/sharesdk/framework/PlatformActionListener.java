// Stand-in for ShareSDK's PlatformActionListener (cn.sharesdk.framework): the outcome of a share.
package cn.sharesdk.framework;

public interface PlatformActionListener {
    void onComplete(Platform platform);

    void onError(Platform platform, Throwable t);

    void onCancel(Platform platform);
}
